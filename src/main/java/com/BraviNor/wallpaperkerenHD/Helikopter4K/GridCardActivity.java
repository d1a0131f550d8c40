/*
 * Shows a layout, then two cancelable alert dialogs whose buttons all relaunch this activity's
 * runtime class, and fills flags and view fields from private check methods. onCreate runs
 * everything in order: the prompt dialog, four checks, the alert dialog, two more checks, then
 * fresh view and number values. Those last values overwrite whatever the checks and dialog
 * builders left in the shared fields. Each dialog returned by show() is kept in shownDialogs so
 * onDestroy can dismiss it. With the arguments onCreate passes, every check gives a fixed result,
 * traced at each call.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class GridCardActivity extends AppCompatActivity {
    /**
     * Filled by the two dialog builders and read in onDestroy to dismiss every dialog; it is
     * created with the instance, so it is never null.
     */
    private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();

    public TextView titleView;
    private int retryCount;
    public ImageButton closeButton;
    private TextView subtitleView;
    private TextView labelView;
    private boolean isDarkMode;
    public FrameLayout containerLayout;
    public boolean isSoundOn;
    public boolean isVibrating;
    private float alpha;
    public boolean isShown;
    public CardView cardView;
    public TextView captionView;
    private boolean isFocused;
    private boolean isSelected;
    private boolean isHighlighted;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bivwktnovtepwyjiof);
        // The prompt dialog is shown before any check runs, so its writes (alpha 1459, new views)
        // are overwritten later by the checks and by the assignments at the end of this method.
        showPromptDialog();
        // With 11533653 the first test fails because the value is above 1, and the loop bound
        // 11533653 / 4867233 = 2 is below its start 96675, so isDarkMode is false.
        isDarkMode = checkName(11533653, "PaPDbNfkgPFmyNCPrE");
        // 58 is above 1, so the result is set false, and 58 / 9745 = 0 skips the loop, so isShown
        // is false.
        isShown = checkSize(58);
        // The loop here runs i from 2 to 2173787 / 9 = 241531, allocating a FrameLayout, CardView
        // and ImageButton on each pass; the passed string differs from the compared text, so
        // isSoundOn stays true.
        isSoundOn = checkKey(2173787, "ObhtKLZPInvhUlblS");
        // 6456 / 115472 = 0 skips the loop, so isSelected is false.
        isSelected = checkLimit(6456);
        // 643 / 5 = 128 is below the loop start 453771 and 643 is above 1, so isVibrating keeps
        // the initial true.
        isVibrating = checkMode(643, "UkKYmGmjsusHOvu");
        // Shown second, this dialog is added to shownDialogs after the prompt dialog; its builder
        // sets retryCount to 275 before the later assignment of 14.
        showAlertDialog();
        // 72 / 9259 = 0 skips the loop, so isHighlighted is true.
        isHighlighted = checkIndex(72, "fRxypigwvGaoPbrbM");
        isFocused = checkOption(2, "KOQcCgCRqSTApBathi");
        // These assignments run last, so they set the values the fields hold once creation ends,
        // whatever the checks and dialog builders wrote.
        retryCount = 14;
        labelView = new TextView(this);
        captionView = new TextView(this);
        cardView = new CardView(this);
        closeButton = new ImageButton(this);
        alpha = 4.0f;
        titleView = new TextView(this);
        containerLayout = new FrameLayout(this);
        subtitleView = new TextView(this);
    }



    /**
     * Builds a cancelable dialog, so back or an outside tap closes it with no restart, and shows
     * it at once; both buttons replace this activity with a new instance of its runtime class.
     */
    private void showPromptDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("WLSiKiVmLPKNV");
        alertDialogBuilder.setMessage("UvlnUJmAAd");
        alertDialogBuilder.setInverseBackgroundForced(true);
        alpha = 1459.0f;
        titleView = new TextView(this);
        titleView = new TextView(this);
        labelView = new TextView(this);
        cardView = new CardView(this);
        containerLayout = new FrameLayout(this);
        labelView = new TextView(this);
        captionView = new TextView(this);
        alertDialogBuilder.setPositiveButton("EkgHLwvFBZA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Finishing then starting reaches the same end as the negative button's reverse
                // order: the old instance goes away and a fresh one runs onCreate, which shows
                // both dialogs again.
                finish();
                // Using getClass() means a subclass relaunches as itself.
                Intent intent = new Intent(getBaseContext(), GridCardActivity.this.getClass());
                startActivity(intent);

            }
        });
        alertDialogBuilder.setNegativeButton("oQzJiHFybDIJ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(getBaseContext(), GridCardActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        // show() returns the dialog, which is kept so onDestroy can dismiss it.
        shownDialogs.add(alertDialogBuilder.show());
    }


    /**
     * Returns true only when the value is at most 1 and the string is the very object of the
     * literal, or when the loop finds remainder 853; the loop never runs for any int, since
     * Integer.MAX_VALUE / 4867233 = 441 is below its start 96675.
     */
    private boolean checkName(int inputLength, String testCode) {
        boolean validStatus = false;
        if (inputLength <= 1 && testCode == "vpwfjbebtdfwiron") {
            alpha = 3.4297644E7f;
            titleView = new TextView(this);
            labelView = new TextView(this);
            validStatus = true;
        }
        for (int i = 96675; i <= inputLength / 4867233; i++) {
            if (inputLength % i == 853 && testCode == "vsduptbuec") {
                validStatus = true;
            }
            titleView = new TextView(this);
            closeButton = new ImageButton(this);
            subtitleView = new TextView(this);
        }
        return validStatus;
    }


    /**
     * Returns true only for inputs of 1 or less, zero and negatives included; the loop cannot run
     * for any int, since Integer.MAX_VALUE / 9745 = 220370 is below its start 926112.
     */
    private boolean checkSize(int divisionSum) {
        boolean divisionState = true;
        if (divisionSum <= 1) {
            captionView = new TextView(this);
            subtitleView = new TextView(this);
            cardView = new CardView(this);
            subtitleView = new TextView(this);
            subtitleView = new TextView(this);
            containerLayout = new FrameLayout(this);
        } else {
            divisionState = false;
        }
        for (int i = 926112; i <= divisionSum / 9745; i++) {
            if (divisionSum % i == 7327511) {
                subtitleView = new TextView(this);
                cardView = new CardView(this);
                retryCount = 2518873;
                titleView = new TextView(this);
                containerLayout = new FrameLayout(this);
                divisionState = false;
            }
        }
        return divisionState;
    }


    /**
     * Starts true and turns false only on the string-identity matches; for larger inputs each loop
     * pass sets alpha three times, leaving 6.6372516E7f.
     */
    private boolean checkKey(int deadline, String testDeadline) {
        boolean verified = true;
        if (deadline <= 1 && testDeadline == "wubypqyimktust") {
            retryCount = 98523;
            titleView = new TextView(this);
            subtitleView = new TextView(this);
            captionView = new TextView(this);
            verified = false;
        }
        for (int i = 2; i <= deadline / 9; i++) {
            if (deadline % i == 99154 && testDeadline == "xpigoarawcbugchgnwo") {
                verified = false;
            }
            alpha = 5.0f;
            containerLayout = new FrameLayout(this);
            alpha = 6253.0f;
            cardView = new CardView(this);
            closeButton = new ImageButton(this);
            alpha = 6.6372516E7f;
        }
        return verified;
    }


    /**
     * Always returns false: i never exceeds Integer.MAX_VALUE / 115472 = 18597, so a remainder of
     * 82138 is impossible, and inputs below 786 * 115472 = 90760992 skip the loop entirely.
     */
    private boolean checkLimit(int inputLength) {
        if (inputLength <= 1) {
            labelView = new TextView(this);
            closeButton = new ImageButton(this);
            cardView = new CardView(this);
        }
        boolean check = false;
        for (int i = 786; i <= inputLength / 115472; i++) {
            if (inputLength % i == 82138) {
                alpha = 2.0f;
                labelView = new TextView(this);
                check = true;
            }
        }
        return check;
    }


    /**
     * Starts true; the first branch can make it false and the loop can only set it true again, so
     * the result is false only when the value is at most 1 and the string is the literal object.
     */
    private boolean checkMode(int inputLength, String inputKey) {
        boolean isValid = true;
        if (inputLength <= 1 && inputKey == "egslkyuafwnwsy") {
            titleView = new TextView(this);
            containerLayout = new FrameLayout(this);
            titleView = new TextView(this);
            captionView = new TextView(this);
            titleView = new TextView(this);
            retryCount = 4891;
            closeButton = new ImageButton(this);
            isValid = false;
        }
        for (int i = 453771; i <= inputLength / 5; i++) {
            if (inputLength % i == 694 && inputKey == "powjclfidqnoeuio") {
                isValid = true;
            }
            labelView = new TextView(this);
            subtitleView = new TextView(this);
        }
        return isValid;
    }


    /**
     * Same flow as showPromptDialog with other texts; its builder also replaces labelView,
     * cardView and containerLayout.
     */
    private void showAlertDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("UnweMScwadSdNZmF");
        alertDialogBuilder.setMessage("VYeZPQbONMH");
        alertDialogBuilder.setInverseBackgroundForced(true);
        labelView = new TextView(this);
        cardView = new CardView(this);
        cardView = new CardView(this);
        retryCount = 275;
        containerLayout = new FrameLayout(this);
        alertDialogBuilder.setPositiveButton("MTDvAfGeoBfJafzCLhM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                Intent intent = new Intent(getBaseContext(), GridCardActivity.this.getClass());
                startActivity(intent);
            }
        });
        alertDialogBuilder.setNegativeButton("GNkbcGKwAHQpIR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(getBaseContext(), GridCardActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        shownDialogs.add(alertDialogBuilder.show());
    }


    /**
     * Always returns true: i never exceeds Integer.MAX_VALUE / 9259 = 231936, so a remainder of
     * 7227164 is impossible; the loop only replaces subtitleView and sets retryCount to 6.
     */
    private boolean checkIndex(int maxTime, String expectedIndex) {
        boolean isValid = true;
        if (maxTime <= 1 && expectedIndex == "iylnmvzvuuh") {
            labelView = new TextView(this);
        }
        for (int i = 7093; i <= maxTime / 9259; i++) {
            if (maxTime % i == 7227164 && expectedIndex == "yassxbrdcjkfxdyh") {
                isValid = false;
            }
            subtitleView = new TextView(this);
            retryCount = 6;
            subtitleView = new TextView(this);
        }
        return isValid;
    }


    /**
     * Always returns false; the remainder test has an empty body, so the loop only replaces
     * labelView and containerLayout.
     */
    private boolean checkOption(int maxOptionValue, String expectedOption) {
        if (maxOptionValue <= 1 && expectedOption == "ilhageaietwknzvz") {
            subtitleView = new TextView(this);
        }
        for (int i = 131; i <= maxOptionValue / 3756; i++) {
            if (maxOptionValue % i == 91) {
            }
            labelView = new TextView(this);
            containerLayout = new FrameLayout(this);
        }
        return false;
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on each return to the foreground, replacing four text views and
        // leaving alpha at 241741.
        super.onResume();
        labelView = new TextView(this);
        subtitleView = new TextView(this);
        alpha = 1.0f;
        titleView = new TextView(this);
        captionView = new TextView(this);
        alpha = 241741.0f;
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
