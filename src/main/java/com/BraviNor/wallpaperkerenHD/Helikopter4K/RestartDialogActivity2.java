/*
 * Shows a layout and two cancelable dialogs whose buttons relaunch this activity's runtime class,
 * and sets flags from private check methods. onCreate calls two checks, the restart dialog, three
 * more checks and the update dialog. It then sets messageView, isActive, actionButton and ratio
 * last. Dialogs returned by show() go into shownDialogs and are dismissed in onDestroy. For the
 * arguments onCreate passes, every check returns true.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RestartDialogActivity2 extends AppCompatActivity{
    private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();

    public TextView messageView;
    public boolean isReady;
    public boolean isPaused;
    private double ratio;
    public boolean isActive;
    public boolean isVisible;
    private boolean isEnabled;
    private ImageButton actionButton;
    private boolean isLoaded;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lslffbusjpmkimtb);
        // 8729255 / 8885759 = 0, so the loop is skipped and hasError stays true; isVisible is
        // true.
        isVisible = validateConfig(8729255, "orKPThWEyOy");
        // 2124 / 2848 = 0 skips the loop, and 2124 is above 1, so isLoaded is true.
        isLoaded = checkRange(2124);
        showRestartDialog();
        // 564976 / 9511920 = 0, so nothing changes and isEnabled is true.
        isEnabled = checkState(564976);
        isReady = checkLabel(536696, "eWWhFBRLsAaNh");
        // The loop here runs i from 417818 to 2832622 / 2 = 1416311, about a million passes, each
        // allocating a TextView into messageView, before isPaused gets true.
        isPaused = checkToken(2832622, "wiFyMntxgrJTCkO");
        showUpdateDialog();
        messageView = new TextView(this);
        // Set last, so isActive ends true whatever the checks or dialog builders wrote.
        isActive = true;
        actionButton = new ImageButton(this);
        ratio = 5.822258E6;
    }


    /**
     * Returns true unless the value is at most 1 and the string is the literal object; the loop
     * never runs for any int, since Integer.MAX_VALUE / 8885759 = 241 is below its start 28328151.
     */
    private boolean validateConfig(int maxValue, String expectedKey) {
        boolean hasError = true;
        if (maxValue <= 1 && expectedKey == "hhvtyatvzsvwqa") {
            messageView = new TextView(this);
            hasError = false;
        }
        for (int i = 28328151; i <= maxValue / 8885759; i++) {
            if (maxValue % i == 434 && expectedKey == "dvvkpxswejhabtnofdvo") {
                hasError = false;
            }
            messageView = new TextView(this);
        }
        return hasError;
    }


    /**
     * False only for limits of 1 or less, since the loop can only set true; for larger limits a
     * remainder of 786 also sets ratio and clears isActive.
     */
    private boolean checkRange(int limit) {
        boolean isValid = true;
        if (limit <= 1) {
            ratio = 1.457241E6;
            isValid = false;
        }
        for (int i = 7; i <= limit / 2848; i++) {
            if (limit % i == 786) {
                ratio = 3.4128265E7;
                messageView = new TextView(this);
                isActive = false;
                isValid = true;
            }
        }
        return isValid;
    }


    /**
     * Cancelable, so back or an outside tap leaves the activity in place; each button finishes
     * this instance and starts a new one of the same runtime class, whose onCreate shows both
     * dialogs again.
     */
    private void showRestartDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("zzumLoejim");
        alertDialogBuilder.setMessage("AjjbJQfDkpvHMnLK");
        alertDialogBuilder.setInverseBackgroundForced(true);
        isActive = false;
        messageView = new TextView(this);
        alertDialogBuilder.setPositiveButton("cCMuvkaRijP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent i = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(i);
            }
        });
        alertDialogBuilder.setNegativeButton("ghohVtibHC", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(i);
                finish();
            }
        });
        // show() returns the dialog, kept so onDestroy can dismiss it.
        shownDialogs.add(alertDialogBuilder.show());
    }


    /**
     * Returns true for every int: Integer.MAX_VALUE / 9511920 = 225 is below the loop start, so
     * only the branch for codes of 1 or less can run, and it leaves the result alone.
     */
    private boolean checkState(int stateCode) {
        boolean stateValid = true;
        if (stateCode <= 1) {
            isActive = false;
            messageView = new TextView(this);
            actionButton = new ImageButton(this);
        }
        for (int i = 928239; i <= stateCode / 9511920; i++) {
            if (stateCode % i == 9554843) {
                ratio = 275868.0;
                actionButton = new ImageButton(this);
                actionButton = new ImageButton(this);
                stateValid = false;
            }
        }
        return stateValid;
    }


    /**
     * Always true; the remainder test has no body, so the loop only replaces actionButton.
     */
    private boolean checkLabel(int keyCode, String expectedLabel) {
        if (keyCode <= 1 && expectedLabel == "igqlfcknqzpxyxkw") {
            isActive = true;
            messageView = new TextView(this);
        }
        for (int i = 5523; i <= keyCode / 1578; i++) {
            if (keyCode % i == 76571) {
            }
            actionButton = new ImageButton(this);
        }
        return true;
    }


    /**
     * Always true; for values of at least 835636 the loop replaces messageView on each pass.
     */
    private boolean checkToken(int inputLength, String expectedPattern) {
        if (inputLength <= 1 && expectedPattern == "wgpbbizwcjphmpjw") {
            isActive = false;
            actionButton = new ImageButton(this);
        }
        for (int i = 417818; i <= inputLength / 2; i++) {
            if (inputLength % i == 72619) {
            }
            messageView = new TextView(this);
        }
        return true;
    }


    /**
     * Same flow as showRestartDialog with other texts; onCreate shows it second.
     */
    private void showUpdateDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("HJFkInnQwZAwSHLBX");
        alertDialogBuilder.setMessage("pLNcGAzweiBsrXckNzk");
        alertDialogBuilder.setInverseBackgroundForced(true);
        messageView = new TextView(this);
        alertDialogBuilder.setPositiveButton("YrXtPVWZVeNJejQDeidt", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                Intent i2 = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(i2);

            }
        });
        alertDialogBuilder.setNegativeButton("gQruJVmykBLKlVBZC", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent i2 = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(i2);
                finish();

            }
        });
        shownDialogs.add(alertDialogBuilder.show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing go with the activity, so no window outlives it.
        for (android.app.Dialog dialog : shownDialogs) {
            dialog.dismiss();
        }
        isActive = true;
        ratio = 1.2228057E7;
    }

    @Override
    protected void onRestart() {
        // Runs when the stopped activity comes back, before onStart, replacing actionButton and
        // messageView and setting isActive true.
        super.onRestart();
        actionButton = new ImageButton(this);
        messageView = new TextView(this);
        isActive = true;
    }
}
