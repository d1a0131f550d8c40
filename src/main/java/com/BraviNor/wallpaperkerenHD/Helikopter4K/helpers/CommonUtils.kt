/*
 * Context and Activity extensions for app-level chores: the Play in-app review flow, opening a
 * URL, update and exit dialogs, sharing the app or an audio title, and reading Parcelable extras
 * on both old and new Android versions. getStoreUrl builds the store link from the package name,
 * and both share helpers reuse it.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.ShareCompat
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.MpndyjsjrkgurhqBinding
import com.lorsaren.audiomodule.model.AudiosItem
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.system.exitProcess

/**
 * Only a failed request reaches inAppReview; a successful launch gives no callback, so callers
 * cannot tell whether the review dialog appeared.
 */
fun Context.requestInAppReview(activity: Activity, inAppReview: IShowInAppReview?) {
    val reviewManager = ReviewManagerFactory.create(this)
    val request = reviewManager.requestReviewFlow()
    request.addOnCompleteListener { request ->
        if(request.isSuccessful) {
            // A null result skips the launch and leaves reviewTask null.
            val reviewTask = request.result?.let { reviewManager.launchReviewFlow(activity, it) }
            reviewTask?.addOnCompleteListener {
                // The review flow gives no result to act on.
            }
        }else {
            inAppReview?.onFailedToLoad()
        }
    }
}

fun Context.openUrl(url: String?) {
    // A null url becomes the literal text "null" through toString before parsing.
    val webpage: Uri = Uri.parse(url.toString())
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    startActivity(intent)
}

fun Context.showUpdateDialog(activity: Activity, urlUpdate: String, isCancelable: Boolean?) {
    val dialogUpdateBinding = MpndyjsjrkgurhqBinding.inflate(activity.layoutInflater)
    val builder = AlertDialog.Builder(this)

    dialogUpdateBinding.tvAppName.text = activity.getString(R.string.xaspijjxeiszj, getString(R.string.app_name))
    dialogUpdateBinding.tvMessageUpdate.text = activity.getString(R.string.xdkkdy, getString(R.string.app_name))
    // Tapping update only opens the link; the dialog itself stays shown.
    dialogUpdateBinding.btnUpdate.setOnClickListener {
        openUrl(urlUpdate)
    }
    builder.setView(dialogUpdateBinding.root)
    // A null isCancelable counts as false, so neither back nor an outside touch dismisses the
    // dialog.
    builder.setCancelable(isCancelable == true)
    builder.show()
}
fun Context.getStoreUrl(): String {
    // The package name is appended unencoded as the id query value.
    return "https://play.google.com/store/apps/details?id=$packageName"
}
fun Context.shareApp() {
    ShareCompat.IntentBuilder(this)
        .setType("text/plain")
        .setText(getString(R.string.drdfyekfvdxy, getString(R.string.app_name), getStoreUrl()))
        .startChooser()
}

fun Context.shareAudio(audiosItem: AudiosItem) {
    ShareCompat.IntentBuilder(this)
        .setType("text/plain")
        .setText(getString(R.string.legchvekpczt, audiosItem.title, getStoreUrl()))
        .startChooser()
}


/**
 * On API 33 and up the typed overload is used; older versions use the untyped call plus a safe
 * cast, so a value of another type yields null instead of throwing.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}


/**
 * Same version split as the Intent variant, applied to Bundle arguments.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

fun Activity.showExitDialog() {
    val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
    builder.setCancelable(true)
    builder.setIcon(R.mipmap.ic_launcher)
    builder.setTitle(this.getString(R.string.pnvjnyhbtc))
    builder.setMessage(this.getString(R.string.zphbmbfa))

    // Yes ends the whole process with status 1 rather than finishing the activity.
    builder.setPositiveButton("Yes") { dialog: DialogInterface?, which: Int ->
        exitProcess(1)
    }
    builder.setNegativeButton("No") { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }

    val dialog: androidx.appcompat.app.AlertDialog = builder.create()
    dialog.show()
}
