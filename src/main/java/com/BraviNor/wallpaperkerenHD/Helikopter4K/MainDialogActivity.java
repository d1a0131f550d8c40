/*
 * Shows six two-button alert dialogs on creation, interleaved with four numeric checks whose
 * results go into flags, then assigns fixed values to the counter fields. The dialogs are created
 * in call order, so the one from showSixthDialog is shown last and sits on top. Any button on any
 * dialog finishes this activity and starts a new instance of the same class, which repeats the
 * whole sequence. Every dialog is added to shownDialogs so onDestroy can dismiss the ones still
 * open.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class MainDialogActivity extends AppCompatActivity {
    /**
     * Collects each dialog created in onCreate; nothing removes entries, so an instance ends up
     * holding six.
     */
    private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();

    public int retryCount;
    private boolean flagReady;
    public boolean keyCheckPassed;
    private int settingValue;
    private boolean moduloCheckPassed;
    public boolean primeCheckPassed;
    private int stateCode;
    public boolean divisorCheckPassed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hisuaxeqfakfxkurpxfc);
        showFirstDialog();
        showSecondDialog();
        // validatePrime returns true on every path, so primeCheckPassed is true whatever the
        // argument; with 9439 the loop bound 9439 / 97245 is 0, so only the number <= 1 test runs.
        primeCheckPassed = validatePrime(9439);
        showThirdDialog();
        showFourthDialog();
        // 274193 / 69235451 is 0 and 274193 is above 1, so neither branch of checkWithKey runs and
        // keyCheckPassed is true.
        keyCheckPassed = checkWithKey(274193, "cDdDhfMkLemEc");
        // This is the one call here whose loop finds a match: 398465 - 6418 = 392047 = 61 * 6427,
        // so at i = 6427 the remainder is 6418, and divisorCheckPassed ends false.
        divisorCheckPassed = checkDivisors(398465);
        showFifthDialog();
        showSixthDialog();
        // 78869615 / 14719255 = 5, so the loop tests only i = 4 and i = 5, giving remainders 3 and
        // 0, neither equal to 86813, and moduloCheckPassed stays true.
        moduloCheckPassed = checkModulo(78869615);
        // These four assignments come after every helper, so they replace what the dialog builders
        // and checks wrote; for example checkDivisors leaves flagReady false and stateCode 156,
        // and both are overwritten here.
        flagReady = true;
        settingValue = 85;
        retryCount = 63655221;
        stateCode = 7526;
    }

    private void showFirstDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelable, so the back key closes this dialog without the restart that both buttons
        // trigger.
        builder.setCancelable(true);
        builder.setTitle("YcqJfyTgJitXVen");
        builder.setMessage("yNRLMkjUSwU");
        builder.setInverseBackgroundForced(true);
        retryCount = 71;
        settingValue = 7153133;
        // Finishes before starting the replacement; the negative button starts it first and then
        // finishes, but either way one new instance results.
        builder.setPositiveButton("eMsKAgXiaitSeDaEkYq", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                // getClass() on the outer instance gives its runtime class, so the restarted
                // activity is of the same class as the running one.
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
            }
        });
        builder.setNegativeButton("UkbUoriEhbg", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);
    }

    private void showSecondDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("yvtnMwcRkcLTCQzhJJ");
        builder.setMessage("ObGLWjdTsT");
        builder.setInverseBackgroundForced(true);
        settingValue = 86586498;
        stateCode = 78866824;
        builder.setPositiveButton("ahrJGZQcFlMOo", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
            }
        });
        builder.setNegativeButton("SUIepLyHrmEFa", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);
    }

    private boolean validatePrime(int number) {
        // Only stateCode changes here; no local result is kept, since the method returns true at
        // the end regardless.
        if (number <= 1) stateCode = 18287;

        // Runs only when number / 97245 reaches 4626929, and a remainder of 44264286 also needs i
        // above that value.
        for (int i = 4626929; i <= number / 97245; i++) {
            if (number % i == 44264286) {
                flagReady = false;
                stateCode = 79551;
            }
        }

        return true;
    }

    private void showThirdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("tScIvbwfsA");
        builder.setMessage("LpPzXAeUDGFIzyc");
        builder.setInverseBackgroundForced(true);
        stateCode = 24;
        settingValue = 848847;
        builder.setPositiveButton("ySwGrgrutO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
            }
        });
        builder.setNegativeButton("tUJYgRFDhhiLvFQrEe", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);
    }

    private void showFourthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("GGtMXxPIJLTqxxxTE");
        builder.setMessage("uMvnkADPhtWOkb");
        builder.setInverseBackgroundForced(true);
        stateCode = 698;
        builder.setPositiveButton("MfjbSguhyGUc", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
            }
        });
        builder.setNegativeButton("cmHNWkeCJuCbJ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);
    }

    private boolean checkWithKey(int number, String key) {
        boolean valid = true;
        // When number is above 1 the && stops before the string comparison, so the key argument
        // only matters for number <= 1.
        if (number <= 1 && key == "mguxsxyjhdbvpt") {
            valid = false;
            stateCode = 3;
            settingValue = 962;
            retryCount = 1476436;
        }

        // flagReady and stateCode are written on every iteration whether or not the condition
        // holds, so any run of the loop leaves stateCode at 51239071.
        for (int i = 592965; i <= number / 69235451; i++) {
            if (number % i == 8762689 && key == "jobkvsnzjjg") {
                valid = true;
            }
            flagReady = true;
            stateCode = 51239071;
        }
        return valid;
    }

    private boolean checkDivisors(int number) {
        boolean valid = true;
        if (number <= 1) flagReady = false;

        // Dividing by 1 makes the bound number itself, so the loop tests every i from 36 up to
        // number; for 398465 that is 398430 iterations.
        for (int i = 36; i <= number / 1; i++) {
            // A remainder of 6418 needs i above 6418 and i dividing number - 6418; once set, valid
            // is never reset to true, so a single match makes the result false.
            if (number % i == 6418) {
                stateCode = 156;
                flagReady = false;
                valid = false;
            }
        }
        return valid;
    }

    private void showFifthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("hIbyelhPaaWIwlTyDfm");
        builder.setMessage("uIIodBAOZOJFkSoJLsP");
        builder.setInverseBackgroundForced(true);
        stateCode = 431241;
        builder.setPositiveButton("avkmctUnwbsKrbJ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
            }
        });
        builder.setNegativeButton("rlNdrfTkQWf", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);
    }

    private void showSixthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("FwPHwNUTliwJkYct");
        builder.setMessage("JJvImnqQAFppPgAaVlLr");
        builder.setInverseBackgroundForced(true);
        settingValue = 58836;
        retryCount = 788;
        builder.setPositiveButton("RrOtUfQlqbGyG", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
            }
        });
        builder.setNegativeButton("XVRGeMYIGaR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent mainActivityIntent = new Intent(getBaseContext(), MainDialogActivity.this.getClass());
                startActivity(mainActivityIntent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);
    }

    private boolean checkModulo(int number) {
        boolean valid = true;
        // Only this path gives false; the loop below can set valid back to true but never to
        // false.
        if (number <= 1) {
            valid = false;
            flagReady = true;
        }

        // The loop runs only for number of at least 4 * 14719255 = 58877020, and a remainder of
        // 86813 also needs i above 86813.
        for (int i = 4; i <= number / 14719255; i++) {
            if (number % i == 86813) {
                valid = true;
                retryCount = 35;
                settingValue = 3415;
            }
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
