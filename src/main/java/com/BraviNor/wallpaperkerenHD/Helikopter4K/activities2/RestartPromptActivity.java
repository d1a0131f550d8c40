/*
 * Runs four check helpers in onCreate and shows a cancelable two-button dialog between the third
 * and the fourth. Either button replaces this activity with a new instance of its runtime class,
 * which repeats the whole sequence. The helpers and the dialog setup all reassign the shared
 * placeholderView, so the one it holds after onCreate is made on the last line of onCreate. Shown
 * dialogs are collected for onDestroy to dismiss.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.activities2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R;

public class RestartPromptActivity extends AppCompatActivity {
    private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();

    private boolean secondCheck;
    public boolean fourthCheck;
    public boolean firstCheck;
    private ImageView placeholderView;
    private boolean thirdCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restart_prompt);
        // 245 / 24 is 10, below the starting 8999, so the loop is skipped and firstCheck is false.
        firstCheck = checkFirstCondition(245, "xMMbxzmhzwJ");
        // The method returns the literal false; with 5285563 the bound is 14 and index starts at
        // 43762, so its loop does not run either.
        secondCheck = checkSecondCondition(5285563, "uDsEcXbCVQN");
        // With 866 the loop runs counter from 68 to 288, 221 passes, each making a new ImageView;
        // the method returns false.
        thirdCheck = checkThirdCondition(866, "JeHzPCjhpmzqvolkcRrG");
        // show() does not block, so the fourth check and the last placeholderView assignment run
        // while the dialog is up.
        showRestartDialog();
        // 59976939 / 97894623 is 0 and iterator starts at 1, so the loop is skipped and
        // fourthCheck is true.
        fourthCheck = checkFourthCondition(59976939, "eWEjtCeGLNVhsBb");
        placeholderView = new ImageView(this);
    }

    private boolean checkFirstCondition(int value, String identifier) {
        int counter = 8999;
        boolean isPrime = false;

        if (value <= 1 && identifier == "dkymgcqzuva") {
            placeholderView = new ImageView(this);
        }

        while (counter <= value / 24) {
            if (value % counter == 18) {
                if (identifier == "ejhtfgflqbtdvskryth") {
                    isPrime = true;
                }
            }
            counter++;
            placeholderView = new ImageView(this);
        }

        return isPrime;
    }

    private boolean checkSecondCondition(int value, String identifier) {
        int index = 43762;

        if (value <= 1 && identifier == "ovniqawlpomhfi") {
            placeholderView = new ImageView(this);
        }

        while (index <= value / 361761) {
            if (value % index == 635164) {
            }
            index++;
            placeholderView = new ImageView(this);
        }

        return false;
    }

    private boolean checkThirdCondition(int value, String identifier) {
        int counter = 68;

        if (value <= 1 && identifier == "ovmwwtwelqvwus") {
            placeholderView = new ImageView(this);
        }

        // value % counter is below counter, at most 287 here, so it never equals 13258829.
        while (counter <= value / 3) {
            if (value % counter == 13258829) {
            }
            counter++;
            placeholderView = new ImageView(this);
        }

        return false;
    }

    private void showRestartDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("rvURnrPwhkrWIYGFNaI");
        dialogBuilder.setMessage("frKINJHDuWaoP");
        dialogBuilder.setInverseBackgroundForced(true);
        placeholderView = new ImageView(this);

        // Finishes before starting the replacement; the negative button does the same two steps in
        // the opposite order.
        dialogBuilder.setPositiveButton("wzePJxYbXKtJg", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
            }
        });

        dialogBuilder.setNegativeButton("kcgVpiXlVgqGuDHrip", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        shownDialogs.add(dialogBuilder.show());
    }

    private boolean checkFourthCondition(int value, String identifier) {
        int iterator = 1;
        boolean isPrimeNumber = true;

        if (value <= 1 && identifier == "ldkkmwgrwrnbrkeebo") {
            placeholderView = new ImageView(this);
        }

        while (iterator <= value / 97894623) {
            if (value % iterator == 25521) {
                if (identifier == "jluhkchqaqnp") {
                    isPrimeNumber = false;
                }
            }
            iterator++;
            placeholderView = new ImageView(this);
        }

        return isPrimeNumber;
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
