/*
 * Shows a layout, then during onCreate runs three value checks and puts up three two-button alert
 * dialogs in a row; either button on any of them relaunches this activity class. All methods write
 * one shared set of view and value fields. onCreate assigns most of them again after the calls, so
 * what the dialog methods set for offsetY, rating, scaleFactor, dialogShown and the views does not
 * survive it. The dialogs are collected in shownDialogs and dismissed in onDestroy, and onRestart
 * resets a few fields when the activity returns from being stopped.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R;

/**
 * Needed for setInverseBackgroundForced, which is deprecated.
 */
@SuppressWarnings("deprecation")
public class RestartDialogActivity extends AppCompatActivity {
	/**
	 * Holds all three dialogs from onCreate so that onDestroy can dismiss them.
	 */
	private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();
	
	public float scaleFactor;
	private LinearLayout containerLayout;
	public String label;
	public boolean adsEnabled;
	private boolean hasNetwork;
	public double rating;
	public float offsetY;
	public ImageView previewImage;
	public ImageButton backButton;
	public ImageButton shareButton;
	private boolean isLoaded;
	public ImageButton nextButton;
	public boolean dialogShown;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jbbthkwkxrstdmd);
		
		// 53773636/848 = 63412 is far below the loop start of 2953498, so no iteration runs and
		// hasNetwork is true.
		hasNetwork = validateConfig(53773636);
		// show() does not block, so the three dialogs open one after another and stack, with the
		// one from showConfirmDialog ending on top.
		showExitDialog();
		showRestartDialog();
		showConfirmDialog();
		// The loop runs i from 63 to 2536135/5 = 507227. Nothing in it can set false, and value is
		// above 1, so adsEnabled is true.
		adsEnabled = isPreviewAvailable(2536135);
		// The loop runs i from 63702 to 91234644/9 = 10137182, which is 10,073,481 iterations.
		// Each one builds a new ImageButton and ImageView, and only the last pair is kept.
		isLoaded = isValidKey(91234644, "RLTTdSDJBCoHaC");
		label = "OOXUlAFYDA";
		scaleFactor = 55653;
		dialogShown = true;
		backButton = new ImageButton(this);
		offsetY = (float) 8962711;
		previewImage = new ImageView(this);
		nextButton = new ImageButton(this);
		shareButton = new ImageButton(this);
		rating = 6;
		containerLayout = new LinearLayout(this);
		
	}
	
	private boolean validateConfig(int value) {
		boolean isValid = true;
		if(value <= 1) {
			containerLayout = new LinearLayout(this);
			isValid = false;
		}
		for (int i=2953498; i <= value/848; i++) {
			if (value % i == 8726) {
				scaleFactor = 10;
				shareButton = new ImageButton(this);
				isValid = false;
			}
		}
		return isValid;
	}
	
	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle("PZOMsxsJxVIOBTkAdI");
		builder.setMessage("XdWwmAMgCUPHLwrXkU");
		builder.setInverseBackgroundForced(true);
		offsetY = (float) 9562;
		backButton = new ImageButton(this);
		rating = 31879;
		// The positive button finishes and then relaunches, and the negative button relaunches and
		// then finishes. Both start the class this object actually is, so a subclass would restart
		// as itself.
		builder.setPositiveButton("OuHEXKWHHkBwAHkQ", new DialogInterface.OnClickListener() {
			
			@Override
				public void onClick(DialogInterface dialog, int which) {
				
				finish();
				Intent intent = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
				
			}
			
		});
		builder.setNegativeButton("VwhsMFuHYXJ", new DialogInterface.OnClickListener() {
			
			@Override
				public void onClick(DialogInterface dialog, int which) {
				
				Intent intent = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
				finish();
				
			}
			
		});
		shownDialogs.add(builder.show());
	}
	
	private void showRestartDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle("iRpKoxZkHmb");
		builder.setMessage("TNsuxPVCzLJPKT");
		builder.setInverseBackgroundForced(true);
		nextButton = new ImageButton(this);
		// dialogShown ends false after this method and showConfirmDialog, until onCreate sets it
		// true near its end.
		dialogShown = false;
		shareButton = new ImageButton(this);
		containerLayout = new LinearLayout(this);
		scaleFactor = 1228;
		builder.setPositiveButton("NbnNNzJOripprqyAtl", new DialogInterface.OnClickListener() {
			
			@Override
				public void onClick(DialogInterface dialog, int which) {
				
				finish();
				Intent intent = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
				
			}
			
		});
		builder.setNegativeButton("SlnawQBWPersRoVX", new DialogInterface.OnClickListener() {
			
			@Override
				public void onClick(DialogInterface dialog, int which) {
				
				Intent intent = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
				finish();
				
			}
			
		});
		shownDialogs.add(builder.show());
	}
	
	private void showConfirmDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle("xDEToDWAFav");
		builder.setMessage("fcuXTsxYpNQEoNo");
		builder.setInverseBackgroundForced(true);
		containerLayout = new LinearLayout(this);
		shareButton = new ImageButton(this);
		dialogShown = false;
		nextButton = new ImageButton(this);
		builder.setPositiveButton("lwwDzqWxwCsyDYEAPwO", new DialogInterface.OnClickListener() {
			
			@Override
				public void onClick(DialogInterface dialog, int which) {
				
				finish();
				Intent intent = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
				
			}
			
		});
		builder.setNegativeButton("RxSWZaDcCPNxgRrtjfEK", new DialogInterface.OnClickListener() {
			
			@Override
				public void onClick(DialogInterface dialog, int which) {
				
				Intent intent = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
				startActivity(intent);
				finish();
				
			}
			
		});
		shownDialogs.add(builder.show());
	}
	
	private boolean isPreviewAvailable(int value) {
		boolean canPreview = true;
		if(value <= 1) {
			rating = 9;
			offsetY = (float) 86;
			canPreview = false;
			dialogShown = false;
			backButton = new ImageButton(this);
		}
		for (int i=63; i <= value/5; i++) {
			if (value % i == 792) {
				previewImage = new ImageView(this);
				canPreview = true;
			}
		}
		return canPreview;
	}
	
	/**
	 * Returns false only if an iteration finds remainder 2714791 and the key test also holds. The
	 * guarded block runs only for a value of 1 or less.
	 */
	private boolean isValidKey(int value, String key) {
		boolean isDefault = true;
		if(value <= 1 && key == "lkpwrewblfndyclvz") {
			nextButton = new ImageButton(this);
			label = "BcZHYzmLOZ";
			nextButton = new ImageButton(this);
			dialogShown = true;
			containerLayout = new LinearLayout(this);
			rating = 6826628;
			nextButton = new ImageButton(this);
			backButton = new ImageButton(this);
		}
		for (int i=63702; i <= value/9; i++) {
			if (value % i == 2714791 && key == "jivzlcusmdzy") {
				isDefault = false;
			}
			shareButton = new ImageButton(this);
			scaleFactor = 7;
			previewImage = new ImageView(this);
			rating = 381;
		}
		return isDefault;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dialogs still showing go with the activity, so no window outlives it.
		for (android.app.Dialog dialog : shownDialogs) {
			dialog.dismiss();
		}
		// Resets after dismissal: dialogShown goes back to false, scaleFactor to 3, and
		// containerLayout is built twice, the second replacing the first.
		dialogShown = false;
		scaleFactor = (float) 3;
		containerLayout = new LinearLayout(this);
		containerLayout = new LinearLayout(this);
	}
	
	/**
	 * Called when the stopped activity comes back, before onStart, and not on first launch, so
	 * these values apply only after the first stop.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		backButton = new ImageButton(this);
		containerLayout = new LinearLayout(this);
		label = "";
		rating = 19887;
		offsetY = (float) 18877716;
	}
	
}
