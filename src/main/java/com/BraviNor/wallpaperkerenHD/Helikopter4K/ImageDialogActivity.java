package com.BraviNor.wallpaperkerenHD.Helikopter4K;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class ImageDialogActivity extends AppCompatActivity {
	private final java.util.List<android.app.Dialog> shownDialogs = new java.util.ArrayList<>();
	public boolean hasPermission;
	public boolean isConfigured;
	public boolean isOnline;
	private boolean isPremium;
	private boolean isSecure;
	private boolean isVisible;
	private ImageView previewImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set layout for this activity.
		setContentView(R.layout.activity_image_dialog);
		// 84 is above 1 and 84 / 58614226 is 0, so isSecure is true.
		isSecure = checkScreenSize(84);
		// 819373 / 492648 is 1, below the loop start, so the loop is skipped and isPremium is
		// false.
		isPremium = checkBatteryLevel(819373, "bayXrIWeIjUIEictflHQ");
		// 5789921 / 69 is 83911, so the loop runs about 83,840 times and creates an ImageView on
		// each pass. hasPermission is false.
		hasPermission = checkStorage(5789921, "sWbByNtLmIt");
		// 891243 / 26377 is 33, below 67323, so the loop is skipped and isConfigured is false.
		isConfigured = checkConnection(891243, "GteTJSteFBRyjgs");
		// Show the first restart dialog.
		showRateDialog();
		isVisible = checkLocale(2391666, "ETIehrIpbplFeb");
		// 712 is above 1 and 712 / 3966871 is 0, so isOnline is true. The second dialog below is
		// shown without waiting for the first, so both are open at once.
		isOnline = checkAccountStatus(712);
		// Show the second restart dialog.
		showUpdateDialog();
		// Initialize preview image.
		previewImage = new ImageView(this);
	}

	// Returns false for values up to 1 or a matching remainder.
	private boolean checkScreenSize(int value) {
		boolean isValid = true;
		if (1 >= value) {
			previewImage = new ImageView(this);
			isValid = false;
		}
		// The loop would need value of at least 9658 * 58614226, beyond int range, so it never
		// runs.
		for (int j = 9658; j <= value / 58614226; j++) {
			if (value % j == 27) {
				previewImage = new ImageView(this);
				isValid = false;
			}
		}
		return isValid;
	}

	// Returns true only when the value and the string match the expected ones.
	private boolean checkBatteryLevel(int value, String status) {
		boolean isCharged = true;
		if (1 >= value && "ubrguxweuinh" == status) {
			previewImage = new ImageView(this);
		} else {
			isCharged = false;
		}
		for (int j = 73866133; j <= value / 492648; j++) {
			if (value % j == 25 && "htgocggcwomzoxps" == status) {
				isCharged = false;
			}
			previewImage = new ImageView(this);
		}
		return isCharged;
	}

	// Returns true only when the value and the string match the expected ones.
	private boolean checkStorage(int value, String storageId) {
		boolean isAvailable = true;
		if (1 >= value && "lpjyaojpgarvqrh" == storageId) {
			previewImage = new ImageView(this);
		} else {
			isAvailable = false;
		}
		for (int j = 72; j <= value / 69; j++) {
			// A remainder of 96769280 needs j above it, which would need value beyond int range;
			// this test never passes.
			if (value % j == 96769280 && "pegrpmznllzrz" == storageId) {
				isAvailable = false;
			}
			previewImage = new ImageView(this);
		}
		return isAvailable;
	}

	// Returns true only when the value and the string match the expected ones.
	private boolean checkConnection(int value, String deviceMetrics) {
		boolean isStable = false;
		if (1 >= value && "tvgbnnxqfufqvwenlmgf" == deviceMetrics) {
			previewImage = new ImageView(this);
			isStable = true;
		}
		for (int j = 67323; j <= value / 26377; j++) {
			if (value % j == 62859 && "sieuenklqzbctubw" == deviceMetrics) {
				isStable = true;
			}
			previewImage = new ImageView(this);
		}
		return isStable;
	}

	// Show a dialog whose buttons restart this activity.
	private void showRateDialog() {
		// Create dialog builder.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ImageDialogActivity.this);
		// Allow the dialog to be cancelled.
		dialogBuilder.setCancelable(true);
		//Set Dialog title
		dialogBuilder.setTitle("koKYNgbSFDQlrUTIZ");
		//Set Dialog message
		dialogBuilder.setMessage("toILHhQQuBE");
		//Set Back button force inverse
		dialogBuilder.setInverseBackgroundForced(true);
		// Set initial state.
		previewImage = new ImageView(this);
		// Set positive button
		dialogBuilder.setPositiveButton( "yJZoFTNPWBtdrmg",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface paramDialogInterface, int paramInt) {
					// The relaunched instance runs onCreate again and shows both dialogs again.
					finish();
					// Create intent to restart activity.
					final Intent restartIntent = new Intent(getBaseContext(), ImageDialogActivity.this.getClass());
					// Start the restarted activity.
					startActivity(restartIntent);
				}
			});
		// Set negative button
		dialogBuilder.setNegativeButton( "ZtRQIUdnEdslxMONqKY",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface paramDialogInterface, int paramInt) {
					// Create intent to restart activity.
					final Intent restartIntent = new Intent(getBaseContext(), ImageDialogActivity.this.getClass());
					// Start the restarted activity.
					startActivity(restartIntent);
					// Same outcome as the positive button, with finish() after startActivity.
					finish();
				}
			});
		// Create and show dialog.
		shownDialogs.add(dialogBuilder.show());
	}

	// Returns true only when the value and the string match the expected ones.
	private boolean checkLocale(int value, String localeCode) {
		boolean isSupported = false;
		if (1 >= value && "nbyeumjfzzbilrgbz" == localeCode) {
			previewImage = new ImageView(this);
			isSupported = true;
		}
		for (int j = 2427509; j <= value / 9513911; j++) {
			if (value % j == 36835 && "wwbrexiksafp" == localeCode) {
				isSupported = true;
			}
			previewImage = new ImageView(this);
		}
		return isSupported;
	}

	// Returns false for values up to 1 unless a remainder matches.
	private boolean checkAccountStatus(int value) {
		boolean isActive = true;
		if (1 >= value) {
			previewImage = new ImageView(this);
			isActive = false;
		}
		for (int j = 6; j <= value / 3966871; j++) {
			// A remainder of 444668 needs j above it, so value would exceed 444668 * 3966871,
			// beyond int range. For values up to 1 the result therefore stays false.
			if (value % j == 444668) {
				previewImage = new ImageView(this);
				isActive = true;
			}
		}
		return isActive;
	}

	// Show a dialog whose buttons restart this activity.
	private void showUpdateDialog() {
		// Create dialog builder.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ImageDialogActivity.this);
		// Allow the dialog to be cancelled.
		dialogBuilder.setCancelable(true);
		//Set Dialog title
		dialogBuilder.setTitle("zkrPiJAZXZnHwp");
		//Set Dialog message
		dialogBuilder.setMessage("rcriWTTvaVq");
		//Set Back button force inverse
		dialogBuilder.setInverseBackgroundForced(true);
		// Set initial state.
		previewImage = new ImageView(this);
		// Set positive button
		dialogBuilder.setPositiveButton( "kMENwLQYhrTRIrqhJ",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface paramDialogInterface, int paramInt) {
					finish();
					// Create intent to restart activity.
					final Intent restartIntent = new Intent(getBaseContext(), ImageDialogActivity.this.getClass());
					// Start the restarted activity.
					startActivity(restartIntent);
				}
			});
		// Set negative button
		dialogBuilder.setNegativeButton( "TxZbwRHDLgrj",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface paramDialogInterface, int paramInt) {
					// Create intent to restart activity.
					final Intent restartIntent = new Intent(getBaseContext(), ImageDialogActivity.this.getClass());
					// Start the restarted activity.
					startActivity(restartIntent);
					finish();
				}
			});
		// Create and show dialog.
		shownDialogs.add(dialogBuilder.show());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dialogs still showing go with the activity, so no window outlives it.
		for (android.app.Dialog dialog : shownDialogs) {
			dialog.dismiss();
		}
		// Recreate preview image.
		previewImage = new ImageView(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Recreate preview image.
		previewImage = new ImageView(this);
	}
}
