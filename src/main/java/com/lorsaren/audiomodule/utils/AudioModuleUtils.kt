package com.lorsaren.audiomodule.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.lorsaren.audiomodule.model.AudiosItem
import java.io.File

/**
 * maxRecentPlayedAudio is read at each trim, so a new value applies from the next play onward.
 */
object AudioModuleUtils {
    // How many recently played audios are kept, newest first.
    var maxRecentPlayedAudio = 20

    /** Enqueues the item's URL with Android's DownloadManager, to the app's download folder; -1 without a URL. */
    fun downloadAudio(context: Context, audiosItem: AudiosItem): Long {
        // Without a URL this returns before any request is built, so nothing is enqueued.
        val request = DownloadManager.Request(Uri.parse(audiosItem.url ?: return -1))
            .setTitle(audiosItem.title)
            .setDestinationUri(Uri.fromFile(File(toPathDownload(validateDownload(audiosItem.audioId), context))))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The returned value is DownloadManager's id for this download.
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}

/** A file name for an audio's download, made from its id. */
fun validateDownload(audioId: String): String = audioId.replace(Regex("[^A-Za-z0-9_-]"), "_") + ".mp3"

/** The path of a download's file in the app's download folder. */
fun toPathDownload(fileName: String, context: Context): String =
    File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, fileName).absolutePath

fun isPathExistDownload(path: String): Boolean = File(path).exists()
