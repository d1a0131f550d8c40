/*
 * Shows a cancelable two-button dialog as soon as the activity is created. Either button ends this
 * activity and starts a fresh instance of the same runtime class, whose onCreate shows the dialog
 * again. The helpers and lifecycle methods all write the shared fields statusText, counter, ratio
 * and progressBar, so the order of calls decides their final values.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.activities2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R;

public class ProgressRestartActivity extends AppCompatActivity {
    /**
     * Gets one entry per onCreate, from showRestartDialog, and onDestroy dismisses every entry.
     */
    private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();

    public String statusText;
    public boolean enabledFlag;
    public ProgressBar progressBar;
    public double ratio;
    private ImageButton actionButton;
    public boolean readyFlag;
    private int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_restart);
        // With 520, limit / 7594 is 0 while divisor starts at 350, so the loop body never runs and
        // enabledFlag ends false.
        enabledFlag = checkStateFlag(520);
        // show() does not block, so the lines below run right after the dialog appears. They
        // overwrite the ratio (3.1248649E7) and counter (85887854) set inside showRestartDialog,
        // leaving 68.0 and 37844.
        showRestartDialog();
        // 873743 / 89699872 is 0, below the loop start 477916, so the loop is skipped; 873743 is
        // not ≤ 1, so the result stays true.
        readyFlag = checkReadyState(873743, "WVprBDNsRK");

        actionButton = new ImageButton(this);
        ratio = 68.0;
        counter = 37844;
        statusText = "cvncmFNJGQraqGcyIxln";
        progressBar = new ProgressBar(this);
    }

    private boolean checkStateFlag(int limit) {
        int divisor = 350;
        boolean isPrimeFlag = false;

        if (limit <= 1) {
            actionButton = new ImageButton(this);
            progressBar = new ProgressBar(this);
            statusText = "xFBArBUmlS";
        }

        // A remainder is smaller than its divisor, so the test below can match only once divisor
        // exceeds 67584.
        while (divisor <= limit / 7594) {
            if (limit % divisor == 67584) {
                progressBar = new ProgressBar(this);
                statusText = "KDJwgOGEAg";
                progressBar = new ProgressBar(this);
                counter = 7131;
                isPrimeFlag = true;
            }
            divisor++;
        }

        return isPrimeFlag;
    }

    private void showRestartDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("BKBCAnxitLZLkLYxVg");
        dialogBuilder.setMessage("uPjumVoMjmtJYBdn");
        dialogBuilder.setInverseBackgroundForced(true);
        ratio = 3.1248649E7;
        counter = 85887854;

        // Finishes first, then starts the new instance; getClass() gives the runtime class, so a
        // subclass restarts as itself.
        dialogBuilder.setPositiveButton("hiLPYgNrvW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), ProgressRestartActivity.this.getClass());
                startActivity(intent);
            }
        });

        // Same outcome as the positive button in reverse order: the new instance is requested
        // before this one finishes.
        dialogBuilder.setNegativeButton("gNiMKCycpG", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), ProgressRestartActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        shownDialogs.add(dialogBuilder.show());
    }

    private boolean checkReadyState(int value, String identifier) {
        boolean isReadyState = true;
        if (value <= 1 && identifier == "ewlnnixaxvdcz") {
            isReadyState = false;
            statusText = "xHcIFZpgFqtpWgTmbo";
            ratio = 35.0;
        }

        for (int i = 477916; i <= value / 89699872; i++) {
            if (value % i == 23872) {
                if (identifier == "twjigyavlrz") {
                    isReadyState = false;
                }
            }
            counter = 59329769;
            ratio = 1244.0;
        }

        return isReadyState;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to the foreground, turning ratio 68.0 into 1.0
        // and clearing statusText.
        ratio = 1.0;
        progressBar = new ProgressBar(this);
        statusText = "";
        progressBar = new ProgressBar(this);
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
