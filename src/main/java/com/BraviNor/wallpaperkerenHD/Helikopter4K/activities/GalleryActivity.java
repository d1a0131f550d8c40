/*
 * Sets its layout, runs two flag checks and shows two cancelable alert dialogs back to back before
 * filling its view and number fields. Each dialog's buttons relaunch this same activity and finish
 * the current one, in opposite orders. Both dialogs go into a list that onDestroy dismisses. The
 * helpers, onCreate and onResume all write the same fields, so the last writer in lifecycle order
 * decides each value.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R;

public class GalleryActivity extends AppCompatActivity {
	/**
	 * Holds the dialogs from showRetryDialog and showInfoDialog so onDestroy can dismiss each.
	 */
	private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();
	
	private boolean isReady;
	private boolean isVisible;
	private float scale;
	private int selectedIndex;
	private float aspectRatio;
	private int itemCount;
	
	public TextView titleView;
	public float opacity;
	
	private CardView card;
	private ImageView thumbnail;
	private FrameLayout overlay;
	private ProgressBar spinner;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kyyhzgqclqdgonuwdv);
		
		// n = 22666 gives a loop bound of 22666 / 403997 = 0, so the loop never runs and isReady
		// is false.
		isReady = validateSize(22666, "EuekdjYKcBXwXdkdWe");
		showRetryDialog();
		showInfoDialog();
		// The bound 48 / 55380042 is 0, so isVisible is false.
		isVisible = isPremium(48);
		
		// These run after both dialog methods, so they replace every view, itemCount,
		// selectedIndex, opacity and aspectRatio those methods set.
		card = new CardView(this);
		scale = 4415.0F;
		selectedIndex = 176;
		opacity = 2199.0F;
		spinner = new ProgressBar(this);
		thumbnail = new ImageView(this);
		overlay = new FrameLayout(this);
		aspectRatio = 3.5792824E07F;
		titleView = new TextView(this);
		itemCount = 1855;
	}
	
	/**
	 * Returns true only when a loop pass finds n % i == 76 with the matching string; the n <= 1
	 * branch only resets fields.
	 */
	private boolean validateSize(int n, String s) {
		if (n <= 1) {
			if (s == "rbtdoehclskdu") {
				card = new CardView(this);
				card = new CardView(this);
				opacity = 15.0F;
				itemCount = 35;
				thumbnail = new ImageView(this);
			}
		}
		boolean ok = false;
		for (int i = 36; i <= n / 403997; i++) {
			if (n % i == 76) {
				if (s == "umqngafscghgwhv") {
					ok = true;
				}
			}
			// Every pass replaces overlay, thumbnail and spinner and sets itemCount and scale,
			// whether or not it matched.
			overlay = new FrameLayout(this);
			overlay = new FrameLayout(this);
			thumbnail = new ImageView(this);
			itemCount = 17624;
			scale = 9.85609E06F;
			spinner = new ProgressBar(this);
		}
		return ok;
	}
	
	private void showRetryDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle("bZuhwgrjYvzCm");
		builder.setMessage("wbZlXlFzUxPmg");
		builder.setInverseBackgroundForced(true);
		titleView = new TextView(this);
		spinner = new ProgressBar(this);
		thumbnail = new ImageView(this);
		itemCount = 6962291;
		card = new CardView(this);
		selectedIndex = 67856157;
		titleView = new TextView(this);
		opacity = 949.0F;
		builder.setPositiveButton("CWTaCvgrhRiEpulEUfG", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int v) {
				// Finishes first, then starts a new instance of this class.
				GalleryActivity.this.finish();
				Intent intent = new Intent(GalleryActivity.this.getBaseContext(),
						GalleryActivity.this.getClass());
				GalleryActivity.this.startActivity(intent);
			}
		});
		builder.setNegativeButton("uPkCJoVqWthZkgDpezRL", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int v) {
				// Starts the new instance before finishing this one.
				Intent intent = new Intent(GalleryActivity.this.getBaseContext(),
						GalleryActivity.this.getClass());
				GalleryActivity.this.startActivity(intent);
				GalleryActivity.this.finish();
			}
		});
		shownDialogs.add(builder.show());
	}
	
	/**
	 * Same structure as showRetryDialog with its own texts; before the buttons it resets spinner,
	 * thumbnail, titleView, aspectRatio and itemCount.
	 */
	private void showInfoDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle("tWmKAJjWVYnyRdH");
		builder.setMessage("lGpAinWYBAqV");
		builder.setInverseBackgroundForced(true);
		spinner = new ProgressBar(this);
		aspectRatio = 752.0F;
		thumbnail = new ImageView(this);
		itemCount = 58;
		titleView = new TextView(this);
		thumbnail = new ImageView(this);
		builder.setPositiveButton("GvjfeiblDtuHnqBKU", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int v) {
				GalleryActivity.this.finish();
				Intent intent = new Intent(GalleryActivity.this.getBaseContext(),
						GalleryActivity.this.getClass());
				GalleryActivity.this.startActivity(intent);
			}
		});
		builder.setNegativeButton("YvEXBBnTzIhYIU", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int v) {
				Intent intent = new Intent(GalleryActivity.this.getBaseContext(),
						GalleryActivity.this.getClass());
				GalleryActivity.this.startActivity(intent);
				GalleryActivity.this.finish();
			}
		});
		shownDialogs.add(builder.show());
	}
	
	private boolean isPremium(int n) {
		boolean ok = false;
		if (n <= 1) {
			aspectRatio = 5.0F;
			card = new CardView(this);
			opacity = 95547.0F;
			itemCount = 8213;
			ok = true;
		}
		for (int i = 414835; i <= n / 55380042; i++) {
			if (n % i == 55761) {
				scale = 6.0F;
				spinner = new ProgressBar(this);
				ok = true;
			}
		}
		return ok;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		scale = 1398.0F;
		selectedIndex = 679696;
		thumbnail = new ImageView(this);
		card = new CardView(this);
		opacity = 81.0F;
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
