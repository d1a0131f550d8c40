/*
 * Shows a preview layout, sets flags from fixed arguments and puts up a two-button alert dialog
 * during onCreate; either button relaunches this activity class. The check methods and the dialog
 * builder all write the same view and value fields. onCreate assigns most of those fields again
 * afterwards, so the values left once it ends come from its own later lines. The shown dialog is
 * kept in shownDialogs so that onDestroy can dismiss it.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R;

/**
 * The suppression covers setInverseBackgroundForced, a deprecated builder call used below.
 */
@SuppressWarnings("deprecation")
public class PreviewDialogActivity extends AppCompatActivity {
	/**
	 * Filled only by showPermissionDialog and read by onDestroy.
	 */
	private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();
	
	public String message;
	private double scale;
	private ImageButton closeButton;
	private ImageButton actionButton;
	public boolean isSelected;
	public ImageView iconView;
	private FrameLayout rootLayout;
	public boolean showHints;
	public TextView titleText;
	public boolean isDarkMode;
	public boolean isFavorite;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xojumoqsrjqqkmufk);
		
		// 5770/683 = 8 is below the loop start of 95, so the loop never runs and isFavorite is
		// false.
		isFavorite = checkOrientation(5770, "dgKgGEjRItv");
		showPermissionDialog();
		// checkDisplay returns true for any input, since enableDarkMode is never reassigned. Here
		// its loop runs i from 12943 to 18507502/7 = 2643928, which is 2,630,986 remainder tests
		// inside onCreate.
		isDarkMode = checkDisplay(18507502);
		// 7/7 = 1 is below 739, so no iteration runs and showHints is true.
		showHints = checkLayout(7, "WBeVsDDgNBozTRmxsv");
		actionButton = new ImageButton(this);
		isSelected = false;
		closeButton = new ImageButton(this);
		iconView = new ImageView(this);
		rootLayout = new FrameLayout(this);
		message = "jarFlBXAGAswrdzuwcQq";
		scale = 91682430;
		titleText = new TextView(this);
		
	}
	
	private boolean checkOrientation(int value, String name) {
		boolean lockOrientation = false;
		if(value <= 1 && name == "svfgyszjgzwhajvo") {
			iconView = new ImageView(this);
			iconView = new ImageView(this);
			actionButton = new ImageButton(this);
			rootLayout = new FrameLayout(this);
			closeButton = new ImageButton(this);
		}
		for (int i=95; i <= value/683; i++) {
			if (value % i == 184 && name == "uckhjfnoyxikazx") {
				lockOrientation = true;
			}
			titleText = new TextView(this);
			isSelected = false;
			scale = 3;
			closeButton = new ImageButton(this);
			titleText = new TextView(this);
			message = "rpFIyytiIkOa";
		}
		return lockOrientation;
	}
	
	private void showPermissionDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Because the dialog is cancelable, the back key closes it without running either
		// listener.
		builder.setCancelable(true);
		builder.setTitle("UaErtBKrktcLV");
		builder.setMessage("oVMFRcFjOarMDd");
		builder.setInverseBackgroundForced(true);
		scale = 47682;
		isSelected = true;
		message = "bYNatkzOTQivg";
		titleText = new TextView(this);
		actionButton = new ImageButton(this);
		// Finishes first and then starts a new instance of the runtime class, so the dialog
		// appears again in the new instance's onCreate.
		builder.setPositiveButton("xjAxybXFcDlySXRKyB", new DialogInterface.OnClickListener() {
			
			@Override
				public void onClick(DialogInterface dialog, int which) {
				
				finish();
				Intent intent = new Intent(getBaseContext(), PreviewDialogActivity.this.getClass());
				startActivity(intent);
				
			}
			
		});
		// Same relaunch with the order swapped: the new activity is started before this one
		// finishes.
		builder.setNegativeButton("iTTGwGrcenOWbdvJb", new DialogInterface.OnClickListener() {
			
			@Override
				public void onClick(DialogInterface dialog, int which) {
				
				Intent intent = new Intent(getBaseContext(), PreviewDialogActivity.this.getClass());
				startActivity(intent);
				finish();
				
			}
			
		});
		// show() returns at once without waiting for a button, so onCreate carries on while the
		// dialog is up.
		shownDialogs.add(builder.show());
	}
	
	private boolean checkDisplay(int value) {
		boolean enableDarkMode = true;
		if(value <= 1) {
			closeButton = new ImageButton(this);
			titleText = new TextView(this);
			actionButton = new ImageButton(this);
		}
		for (int i=12943; i <= value/7; i++) {
			if (value % i == 672) {
				isSelected = false;
				message = "lEOIGbjvVwDBLdhGt";
				scale = 3;
				actionButton = new ImageButton(this);
				scale = 18064964;
				iconView = new ImageView(this);
				closeButton = new ImageButton(this);
			}
		}
		return enableDarkMode;
	}
	
	private boolean checkLayout(int value, String name) {
		boolean showLayout = true;
		if(value <= 1 && name == "qpexxmftawo") {
			closeButton = new ImageButton(this);
			iconView = new ImageView(this);
			titleText = new TextView(this);
			rootLayout = new FrameLayout(this);
		}
		for (int i=739; i <= value/7; i++) {
			if (value % i == 32226 && name == "xvcioojvbsunehmbo") {
				showLayout = false;
			}
			message = "ZRZzkwtfCdOnNkSBcAs";
			closeButton = new ImageButton(this);
			message = "yWyfQAfRykUCa";
			scale = 81552471;
			isSelected = false;
			actionButton = new ImageButton(this);
		}
		return showLayout;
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
