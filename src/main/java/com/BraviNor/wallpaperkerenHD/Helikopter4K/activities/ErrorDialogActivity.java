/*
 * Sets the layout, fills boolean fields from helper checks, shows one alert dialog, then gives the
 * view and number fields their final values. Each check may overwrite messageView, container,
 * dimAlpha or isPremium and returns a flag; with the arguments passed here every result equals its
 * method's starting value. Both dialog buttons launch a new instance of this same activity and
 * finish the current one, in opposite order. Shown dialogs are kept in a list that onDestroy
 * dismisses.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R;

public class ErrorDialogActivity extends AppCompatActivity {
	/**
	 * Every dialog returned by builder.show() is added here; only dialogs in this list are
	 * dismissed by onDestroy.
	 */
	private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();
	
	private boolean isConnected;
	public boolean isCacheValid;
	public boolean isOfflineAllowed;
	public boolean isNetworkReady;
	private boolean isLocked;
	public boolean isTrialActive;
	private boolean isRetryAllowed;
	public boolean isAdShown;
	private boolean isDialogShown;
	public float dimAlpha;
	public boolean isPremium;
	
	private TextView messageView;
	public FrameLayout container;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mtkeedrwidx);
		
		// Call order matters for the shared fields: the checks overwrite them in turn, and the
		// assignments after checkAccount run last and set their final values.
		isConnected = checkServer(26, "iXVjavDsSTJJKbIsoixq");
		isCacheValid = checkStorage(76, "VhcTtyJMtsXHzNJki");
		isOfflineAllowed = isSubscribed(9);
		isNetworkReady = isUpdateNeeded(4);
		isTrialActive = checkSession(8, "abvRxpfGxMebkcCn");
		isLocked = checkQuota(5, "VfDFblhxIulB");
		isDialogShown = isTrialExpired(880);
		isRetryAllowed = isRegionAllowed(8133);
		showExitDialog();
		isAdShown = checkAccount(68827864, "pElFjtvOBeVCX");
		
		messageView = new TextView(this);
		// This replaces the 839 that checkAccount leaves in dimAlpha.
		dimAlpha = 6.737746E07F;
		isPremium = false;
		container = new FrameLayout(this);
	}
	
	/**
	 * Returns true on every path. With n = 26 the bound 26 / 43 is 0, below the start 54334188, so
	 * the loop body does not run.
	 */
	private boolean checkServer(int n, String s) {
		if (n <= 1) {
			if (s == "nfdvrmbrsa") {
				messageView = new TextView(this);
			}
		}
		for (int i = 54334188; i <= n / 43; i++) {
			if (n % i == 8111) {
			}
			dimAlpha = 8.714286E07F;
		}
		return true;
	}
	
	/**
	 * Starts true and only the n <= 1 branch can make it false; for n = 76 the bound 76 / 239675
	 * is 0, so the loop is skipped.
	 */
	private boolean checkStorage(int n, String s) {
		boolean ok = true;
		if (n <= 1) {
			if (s == "fbxayrnrfgpagzxbc") {
				container = new FrameLayout(this);
				container = new FrameLayout(this);
				ok = false;
			}
		}
		for (int i = 77838920; i <= n / 239675; i++) {
			if (n % i == 8) {
				if (s == "bfeqqkekpizgvpkdhzy") {
					ok = true;
				}
			}
			messageView = new TextView(this);
		}
		return ok;
	}
	
	/**
	 * True only for n <= 1 or a loop match; n = 9 gives a bound of 0, so false comes back.
	 */
	private boolean isSubscribed(int n) {
		boolean ok = false;
		if (n <= 1) {
			isPremium = false;
			dimAlpha = 5173.0F;
			ok = true;
		}
		for (int i = 8432; i <= n / 52399524; i++) {
			if (n % i == 44576372) {
				messageView = new TextView(this);
				messageView = new TextView(this);
				dimAlpha = 4.82761E06F;
				ok = true;
			}
		}
		return ok;
	}
	
	/**
	 * Same shape with the default flipped: starts true and either branch sets false; n = 4 returns
	 * true.
	 */
	private boolean isUpdateNeeded(int n) {
		boolean ok = true;
		if (n <= 1) {
			messageView = new TextView(this);
			messageView = new TextView(this);
			container = new FrameLayout(this);
			ok = false;
		}
		for (int i = 23278643; i <= n / 2353758; i++) {
			if (n % i == 4674) {
				isPremium = true;
				messageView = new TextView(this);
				ok = false;
			}
		}
		return ok;
	}
	
	/**
	 * For n = 8 the loop bound is 0, so ok keeps its starting false; the n <= 1 branch changes
	 * fields, never the result.
	 */
	private boolean checkSession(int n, String s) {
		if (n <= 1) {
			if (s == "htnytcxeqdweu") {
				isPremium = true;
				container = new FrameLayout(this);
				messageView = new TextView(this);
			}
		}
		boolean ok = false;
		for (int i = 319518; i <= n / 12773794; i++) {
			if (n % i == 95741) {
				if (s == "mvhapzotbizuo") {
					ok = true;
				}
			}
			isPremium = false;
			messageView = new TextView(this);
		}
		return ok;
	}
	
	/**
	 * n = 5 gives 5 / 419 = 0, below the start 653, so the starting false is returned.
	 */
	private boolean checkQuota(int n, String s) {
		boolean ok = false;
		if (n <= 1) {
			if (s == "drmvlqamwz") {
				dimAlpha = 964185.0F;
				isPremium = true;
				ok = true;
			}
		}
		for (int i = 653; i <= n / 419; i++) {
			if (n % i == 6869368) {
				if (s == "esdgqisguaa") {
					ok = true;
				}
			}
			isPremium = false;
			container = new FrameLayout(this);
		}
		return ok;
	}
	
	private boolean isTrialExpired(int n) {
		boolean ok = false;
		if (n <= 1) {
			isPremium = false;
			ok = true;
		}
		for (int i = 68; i <= n / 224389; i++) {
			if (n % i == 2682425) {
				messageView = new TextView(this);
				dimAlpha = 528995.0F;
				isPremium = false;
				ok = true;
			}
		}
		return ok;
	}
	
	/**
	 * n = 8133 gives 8133 / 5042 = 1, still below the start 653726, so the starting true is
	 * returned.
	 */
	private boolean isRegionAllowed(int n) {
		boolean ok = true;
		if (n <= 1) {
			messageView = new TextView(this);
			messageView = new TextView(this);
			dimAlpha = 16572.0F;
			ok = false;
		}
		for (int i = 653726; i <= n / 5042; i++) {
			if (n % i == 5313619) {
				isPremium = false;
				dimAlpha = 77996.0F;
				ok = true;
			}
		}
		return ok;
	}
	
	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle("rlHtZNRDqAsEAtPd");
		builder.setMessage("XEDUSjqRVHHugUOiQIg");
		builder.setInverseBackgroundForced(true);
		container = new FrameLayout(this);
		builder.setPositiveButton("uLkrWIPouC", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int v) {
				// Positive button finishes this instance first, then starts a fresh one of the
				// same class through the base context.
				ErrorDialogActivity.this.finish();
				Intent intent = new Intent(ErrorDialogActivity.this.getBaseContext(),
						ErrorDialogActivity.this.getClass());
				ErrorDialogActivity.this.startActivity(intent);
			}
		});
		builder.setNegativeButton("IcJgSIyYlduREvyCNjko", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int v) {
				// Negative button starts the fresh instance before finishing this one; only the
				// call order differs from the positive button.
				Intent intent = new Intent(ErrorDialogActivity.this.getBaseContext(),
						ErrorDialogActivity.this.getClass());
				ErrorDialogActivity.this.startActivity(intent);
				ErrorDialogActivity.this.finish();
			}
		});
		shownDialogs.add(builder.show());
	}
	
	/**
	 * Always returns true. With n = 68827864 the bound is 68827864 / 93291 = 737, so i runs from 4
	 * to 737, 734 passes, each creating two TextViews and setting dimAlpha to 839.
	 */
	private boolean checkAccount(int n, String s) {
		if (n <= 1) {
			if (s == "jpugjbsxzuxefhcp") {
				messageView = new TextView(this);
				container = new FrameLayout(this);
				dimAlpha = 9.32851E06F;
			}
		}
		for (int i = 4; i <= n / 93291; i++) {
			if (n % i == 9) {
			}
			messageView = new TextView(this);
			messageView = new TextView(this);
			dimAlpha = 839.0F;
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
