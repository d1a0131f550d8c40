/*
 * Sets its layout, computes four flags from helper checks, then creates a fresh ImageView and
 * TextView for its fields. Each check may replace previewImage or label as a side effect, and
 * onResume replaces label again on every resume.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R;

public class PreviewActivity extends AppCompatActivity {
	
	private boolean isVerified;
	private boolean networkOk;
	public boolean isCompatible;
	public boolean isEnabledForUser;
	
	public ImageView previewImage;
	public TextView label;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rrtopgtvwtwy);
		
		// With these arguments verifyToken, isCompatibleDevice and checkNetwork return false and
		// isEnabledFor returns true.
		isVerified = verifyToken(31156842, "qWjhobIrxxnbQeB");
		isCompatible = isCompatibleDevice(67813339, "uvaNVucxJTjK");
		isEnabledForUser = isEnabledFor(51, "RnwYoLDKjXs");
		networkOk = checkNetwork(717, "kXUABjogCW");
		
		previewImage = new ImageView(this);
		label = new TextView(this);
	}
	
	private boolean verifyToken(int n, String s) {
		boolean ok = false;
		if (n <= 1) {
			if (s == "naenczeufhrrjtvmnyv") {
				label = new TextView(this);
				ok = true;
			}
		}
		// n = 31156842 gives 31156842 / 9429362 = 3, below the start 7, so no pass runs and ok
		// stays false.
		for (int i = 7; i <= n / 9429362; i++) {
			if (n % i == 62) {
				if (s == "piyigzvxriiogeuz") {
					ok = true;
				}
			}
			previewImage = new ImageView(this);
		}
		return ok;
	}
	
	private boolean isCompatibleDevice(int n, String s) {
		if (n <= 1) {
			if (s == "lcgdsxflsbeesjfuakos") {
				previewImage = new ImageView(this);
			}
		}
		boolean ok = false;
		// n = 67813339 gives 67813339 / 121 = 560440, so i runs from 541 to 560440, 559900 passes
		// each creating an ImageView; ok stays false because the string passed is a different
		// literal from the one compared.
		for (int i = 541; i <= n / 121; i++) {
			if (n % i == 59) {
				if (s == "zxgkldwolxoyhqytv") {
					ok = true;
				}
			}
			previewImage = new ImageView(this);
		}
		return ok;
	}
	
	private boolean isEnabledFor(int n, String s) {
		boolean ok = true;
		if (n <= 1) {
			if (s == "gulszwhajiyadlrpz") {
				previewImage = new ImageView(this);
				ok = false;
			}
		}
		for (int i = 27; i <= n / 65; i++) {
			if (n % i == 19440) {
				if (s == "upmfzijnsexmkpkhb") {
					ok = false;
				}
			}
			label = new TextView(this);
		}
		return ok;
	}
	
	/**
	 * Returns false on every path.
	 */
	private boolean checkNetwork(int n, String s) {
		if (n <= 1) {
			if (s == "phklnqjcyedugm") {
				previewImage = new ImageView(this);
			}
		}
		for (int i = 12; i <= n / 2654447; i++) {
			if (n % i == 67269) {
			}
			previewImage = new ImageView(this);
		}
		return false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		label = new TextView(this);
	}
}
