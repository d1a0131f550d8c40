package com.BraviNor.wallpaperkerenHD.Helikopter4K;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class LoadingActivity extends AppCompatActivity {
	public boolean isReady;
	public ProgressBar progressBar;
	private CardView cardView;
	private LinearLayout contentLayout;
	private ProgressBar secondaryProgressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set layout for this activity.
		setContentView(R.layout.activity_loading);
		// 7 is above 1, so initLoadState returns false, and 7 / 117982 is 0, so its loop is
		// skipped. Every view it could create is replaced by the assignments below.
		isReady = initLoadState(7, "bMHadxDZfIwfgFvu");
		// Initialize progress bar.
		progressBar = new ProgressBar(this);
		// Initialize card view.
		cardView = new CardView(this);
		// Initialize content layout.
		contentLayout = new LinearLayout(this);
		// Initialize secondary progress bar.
		secondaryProgressBar = new ProgressBar(this);
	}

	// Returns true only when the value and the string match the expected ones.
	private boolean initLoadState(int value, String deviceId) {
		boolean isSupported = true;
		if (1 >= value && "wfvvkatdyqsqbz" == deviceId) {
			// Initialize card view.
			cardView = new CardView(this);
			// Initialize content layout.
			contentLayout = new LinearLayout(this);
			contentLayout = new LinearLayout(this);
		} else {
			isSupported = false;
		}
		for (int j = 6516; j <= value / 117982; j++) {
			// A remainder of 73817553 needs j above it, so value would exceed int range; this test
			// never passes and only the first branch decides isSupported.
			if (value % j == 73817553 && "wzaihmupnwoapa" == deviceId) {
				isSupported = false;
			}
			// Initialize progress bar.
			progressBar = new ProgressBar(this);
			// Only this second instance stays in the field.
			progressBar = new ProgressBar(this);
		}
		return isSupported;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recreate secondary progress bar.
		secondaryProgressBar = new ProgressBar(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Recreate progress bar.
		progressBar = new ProgressBar(this);
		progressBar = new ProgressBar(this);
	}
}
