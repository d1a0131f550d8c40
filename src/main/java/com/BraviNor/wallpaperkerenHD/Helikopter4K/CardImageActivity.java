/*
 * Shows one two-button alert dialog on creation, then fills a set of fields from three numeric
 * checks and from fixed assignments; this class never reads those fields again. Either button
 * finishes this activity and starts a new instance of the same class, which runs onCreate and
 * shows the dialog again. Each dialog created is recorded in shownDialogs, and onDestroy dismisses
 * every recorded one.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class CardImageActivity extends AppCompatActivity {
    /**
     * Holds each dialog that showDialog creates so onDestroy can dismiss it; entries are only
     * appended and never removed.
     */
    private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();

    private float scale;
    private boolean ready;
    private boolean initFlag;
    public double ratio;
    public String label;
    private ImageView iconView;
    public boolean loadOk;
    public ImageView previewImage;
    public CardView cardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dhksiqjerukgysvtvkbm);
        // Runs before the assignments below, so the scale and iconView values set inside
        // showDialog are overwritten here, and scale ends at 91383.
        showDialog();
        // With 4955242 the loop bound is 4955242 / 464 = 10679, below the start of 59131, so no
        // iteration runs and ready becomes true.
        ready = checkImageLimit(4955242);
        // 49732 is above 1, so the && stops before the string test, and 49732 / 41952 = 1 is below
        // the loop start, so loadOk is true.
        loadOk = checkKeyed(49732, "QylTVJKQuQYYjL");
        // 83 fails the number <= 1 test, so checkTagged takes its else branch and returns false;
        // 83 / 23 = 3 keeps its loop from running.
        initFlag = checkTagged(83, "JjUmwcUEuGjko");
        ratio = 2;
        cardView = new CardView(this);
        scale = 91383;
        iconView = new ImageView(this);
        label = "lWPrKRMbcZzaCXHsQR";
        previewImage = new ImageView(this);
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("eUmqEGXuPvmWNdC");
        builder.setMessage("qMDvwyzzzEaYUT");
        builder.setInverseBackgroundForced(true);
        iconView = new ImageView(this);
        scale = 725;
        // The positive button finishes first and then starts the new instance; the negative button
        // makes the same two calls in the opposite order, and both end with one new instance.
        builder.setPositiveButton("aqRDIBWPhKdNg", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent mainActivityIntent = new Intent(getBaseContext(), CardImageActivity.this.getClass());
                startActivity(mainActivityIntent);
            }
        });
        builder.setNegativeButton("nECKJrVGpasCc", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent mainActivityIntent = new Intent(getBaseContext(), CardImageActivity.this.getClass());
                startActivity(mainActivityIntent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);
    }

    private boolean checkImageLimit(int number) {
        boolean valid = true;
        if (number <= 1) {
            valid = false;
            scale = 46;
            iconView = new ImageView(this);
            previewImage = new ImageView(this);
            scale = 3031284;
        }

        // Integer division sets the bound, so the loop runs only when number is at least 59131 *
        // 464 = 27436784.
        for (int i = 59131; i <= number / 464; i++) {
            if (number % i == 1797) {
                previewImage = new ImageView(this);
                valid = false;
            }
        }
        return valid;
    }

    private boolean checkKeyed(int number, String key) {
        boolean valid = true;
        if (number <= 1 && key == "urgipdriarl") {
            valid = false;
            scale = 41664384;
            ratio = 91466182;
            label = "loCXbNdStuUTXQT";
            cardView = new CardView(this);
            ratio = 396;
        }

        for (int i = 61684913; i <= number / 41952; i++) {
            if (number % i == 2246162 && key == "rflxcbrsrtfklvmgnq") {
                valid = true;
            }
            scale = 25251;
            iconView = new ImageView(this);
        }
        return valid;
    }

    private boolean checkTagged(int number, String tag) {
        boolean valid = true;
        if (number <= 1 && tag == "hszaujyweuk") {
            valid = true;
            ratio = 2748;
        } else {
            valid = false;
        }

        for (int i = 96; i <= number / 23; i++) {
            if (number % i == 8627 && tag == "mzftylsbxgphiqlpcra") {
                valid = false;
            }
            ratio = 2981529;
            label = "OYzEhCqVGfTssG";
        }
        return valid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing go with the activity, so no window outlives it.
        for (android.app.Dialog dialog : shownDialogs) {
            dialog.dismiss();
        }
    }
}
