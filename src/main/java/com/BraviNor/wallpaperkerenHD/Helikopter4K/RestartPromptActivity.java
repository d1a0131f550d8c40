/*
 * Shows three cancelable alert dialogs one after another as soon as the screen is created, and
 * each offers two buttons that both close this screen and launch a new copy of the same activity.
 * Between the dialogs, onCreate calls private check methods whose boolean results go into the flag
 * fields, and these calls also overwrite the shared fields thickness, ratio, messageView and
 * contentFrame. Every dialog shown is recorded in a list so that onDestroy can dismiss any that
 * are still on screen.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class RestartPromptActivity extends AppCompatActivity {
    /**
     * Holds every dialog this activity has shown, in the order shown. Entries are added by the
     * three show methods and read only by onDestroy.
     */
    private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();
    
    /**
     * Several methods replace this with a new TextView, and each replacement drops the previous
     * instance. The final assignment in onCreate decides which instance remains.
     */
    public TextView messageView;
    private boolean isReady;
    public float thickness;
    
    /**
     * Like messageView, this is replaced many times. Only the instance from the last assignment in
     * onCreate is kept.
     */
    public FrameLayout contentFrame;
    public boolean isActive;
    private double ratio;
    private boolean isEnabled;
    private boolean isVisible;
    private boolean isRunning;
    private boolean isLoaded;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any dialog is built, so the dialogs appear over this content.
        setContentView(R.layout.sggkgiabjwxoenpzqk);
        
        isVisible = computeVisibility(8823123);
        isLoaded = validateLoad(9, "imFOlPRCsYZXbKjD");
        // The dialogs are not chained to each other. All three are shown during onCreate, with
        // each later one appearing over the earlier ones.
        showRestartDialog();
        isRunning = checkRunning(392900);
        isEnabled = checkEnabled(17074, "jmieERQWkWkdCmPdHcUZ");
        
        isActive = checkActive(96762586);
        showRetryDialog();
        showConfirmDialog();
        
        isReady = checkReady(1647115, "yYWTdCOnmRTOREafMBr");
        // These assignments run after all the helpers, so ratio ends at 554633, thickness at 3,
        // and both views are fresh instances whatever the helpers set.
        ratio = 554633;
        messageView = new TextView(RestartPromptActivity.this);
        contentFrame = new FrameLayout(RestartPromptActivity.this);
        thickness = 3;
    }
    
    
    /**
     * Returns true at once for values of 1 or below. Otherwise it tries each n from 81496 up to
     * configured/12 and returns true if any n leaves remainder 81. For 8823123 that range is 81496
     * to 735260, and each hit replaces contentFrame.
     */
    private boolean computeVisibility(int configured) {
        if (configured <= 1) {
            thickness = 674;
            messageView = new TextView(RestartPromptActivity.this);
            return true;
        }
        boolean visible = false;
        for (int n = 81496; n <= configured/12; n++) {
            if (configured % n == 81) {
                contentFrame = new FrameLayout(RestartPromptActivity.this);
                
                visible = true;
            }
        }
        return visible;
    }
    
    /**
     * Returns false only when config is 1 or less and the string check passes, and true otherwise.
     * With the call's config of 9, 9/6543 is 0, which is below the loop start of 72483, so the
     * loop body does not run.
     */
    private boolean validateLoad(int config, String resultSet) {
        if (config <= 1 && resultSet == "qnvdozatznnlmedajmzz") {
            contentFrame = new FrameLayout(RestartPromptActivity.this);

            return false;
        }
        for (int n = 72483; n <= config/6543; n++) {
            thickness = 43;
        }
        return true;
    }

    
    

    /**
     * Builds a cancelable dialog, shows it at once and stores it in shownDialogs. As side effects
     * it also sets thickness to 9896 and ratio to 534.
     */
    private void showRestartDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(RestartPromptActivity.this);
        alert.setCancelable(true);
        alert.setTitle("lGxVjfFETOleeMw");
        alert.setMessage("IBHYMkArur");
        alert.setInverseBackgroundForced(true);
        
        thickness = 9896;
        messageView = new TextView(RestartPromptActivity.this);
        ratio = 534;
        alert.setPositiveButton("iixdNjaKBGgAAHbp", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)


            {
                // The positive button finishes first and then starts a new instance of this same
                // class. The negative button below does the same two steps in the opposite order.
                finish();
                Intent newIntent = new Intent(RestartPromptActivity.this.getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(newIntent);
            }
        });
        alert.setNegativeButton("VKgOpFozXt", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

                Intent newIntent = new Intent(RestartPromptActivity.this.getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(newIntent);
                finish();
            }
        });


        // Calling create and then show puts the dialog on screen immediately. Adding it afterwards
        // to shownDialogs lets onDestroy dismiss it if the activity ends while it is visible.
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);

    }
    
    /**
     * Returns true in every case. An input of 1 or below also sets thickness to 2 and replaces
     * contentFrame. For 392900 the loop runs n from 375 to 4092.
     */
    private boolean checkRunning(int result) {
        if (result <= 1) {
            thickness = 2;
            contentFrame = new FrameLayout(RestartPromptActivity.this);
        }
        for (int n = 375; n <= result/96; n++) {
            if (result % n == 46172749) {
                ratio = 646572;
            }
        }
        return true;
    }
    
    /**
     * Starts from true and can turn false only inside the loop. With the call's 17074, 17074/77549
     * is 0, below the start of 36686586, so the loop is skipped and true is returned.
     */
    private boolean checkEnabled(int result, String config) {
        if (result <= 1 && config == "uahbzdskxusx") {
            ratio = 9.3622483E7;
            contentFrame = new FrameLayout(RestartPromptActivity.this);

            return true;
        }
        boolean enabled = true;
        for (int n = 36686586; n <= result/77549; n++) {
            if (result % n == 373633 && config == "nekkjosaxyhdohwfx") {
                enabled = false;
            }
            messageView = new TextView(RestartPromptActivity.this);
            contentFrame = new FrameLayout(RestartPromptActivity.this);
            thickness = 538;
        }
        return enabled;
    }
    
    /**
     * Returns false for input of 1 or below, and also when no n in the loop leaves remainder 71. A
     * hit sets thickness and returns true at once. For 96762586 the upper bound is 96762586/2884 =
     * 33551, under the start of 41325326, so the result is false.
     */
    private boolean checkActive(int config) {
        if (config <= 1) {
            contentFrame = new FrameLayout(RestartPromptActivity.this);

            return false;
        }
        for (int n = 41325326; n <= config/2884; n++) {
            if (config % n == 71) {
                thickness = 7.613607E6F;

                return true;
            }
        }
        return false;
    }
    
    /**
     * Has the same shape as showRestartDialog with its own texts. contentFrame is replaced twice
     * in a row, so only the second instance is kept.
     */
    private void showRetryDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(RestartPromptActivity.this);
        alert.setCancelable(true);
        alert.setTitle("DlMZgIvjNyLXnkPKyf");
        alert.setMessage("MoXTiKjNRtZLDXxn");
        alert.setInverseBackgroundForced(true);
        
        contentFrame = new FrameLayout(RestartPromptActivity.this);
        contentFrame = new FrameLayout(RestartPromptActivity.this);
        alert.setPositiveButton("pAWpJYMFVMrXAEu", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
                Intent newIntent = new Intent(RestartPromptActivity.this.getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(newIntent);
            }
        });
        alert.setNegativeButton("PMCPsMeJHEPwVZJ", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

                Intent newIntent = new Intent(RestartPromptActivity.this.getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(newIntent);
                finish();
            }
        });


        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);
        
    }
    
    /**
     * The third dialog, shown last in onCreate. Its buttons relaunch the activity the same way as
     * the other two.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(RestartPromptActivity.this);
        alert.setCancelable(true);
        alert.setTitle("mBfpLjzPmKOKo");
        alert.setMessage("IHZknraqUfxW");
        alert.setInverseBackgroundForced(true);
        
        messageView = new TextView(RestartPromptActivity.this);
        contentFrame = new FrameLayout(RestartPromptActivity.this);
        contentFrame = new FrameLayout(RestartPromptActivity.this);
        alert.setPositiveButton("VCcgybVddOp", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
                Intent newIntent = new Intent(RestartPromptActivity.this.getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(newIntent);
            }
        });
        alert.setNegativeButton("eVOtVpOJgQpaPntQlmvZ", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

                Intent newIntent = new Intent(RestartPromptActivity.this.getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(newIntent);
                finish();
            }
        });


        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        shownDialogs.add(alertDialog);
        
    }
    
    /**
     * Returns false only in the guarded low-input case. For 1647115 the bound 1647115/57 = 28896
     * lies below 66671158, so the loop does not run and the result is true.
     */
    private boolean checkReady(int result, String resultSet) {
        if (result <= 1 && resultSet == "rwkhncsqelzifyggkth") {
            messageView = new TextView(RestartPromptActivity.this);
            messageView = new TextView(RestartPromptActivity.this);
            thickness = 28;

            return false;
        }
        for (int n = 66671158; n <= result/57; n++) {
            thickness = 72;
            ratio = 9;
            contentFrame = new FrameLayout(RestartPromptActivity.this);
        }
        return true;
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
