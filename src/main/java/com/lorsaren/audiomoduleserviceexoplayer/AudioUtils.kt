package com.lorsaren.audiomoduleserviceexoplayer

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import org.koin.core.context.GlobalContext

object AudioUtils {
    // The app's player screen, opened from the playback notification.
    var detailAudioActivity: Class<out Activity>? = null

    // Media session name for the recently played list.
    const val recentPlayedName = "recentPlayed"

    /**
     * Starts the playback service and hands it [listAudio] to play from [startTrackIndex]; the tapped
     * [audiosItem] is recorded as recently played and becomes the item now playing. An index below 0
     * (the item has no URL) plays nothing.
     */
    fun playAudio(
        startTrackIndex: Int,
        mediaSessionTag: String,
        listAudio: List<AudiosItem>,
        audiosItem: AudiosItem,
        activity: Activity,
    ) {
        // Returns before any side effect: no service, no recently played entry, no current item.
        if (startTrackIndex < 0) return
        val koin = GlobalContext.get()
        // The application context, so the service and its binding do not depend on the activity.
        val context = activity.applicationContext
        val intent = Intent(context, AudioService::class.java)
        // Started before binding, so the service keeps running after the unbind below.
        context.startService(intent)
        context.bindService(intent, object : ServiceConnection {
            // Called later on the main thread, after the two lines that follow have already run.
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                (service as AudioService.BinderAudioService).getService
                    .playAudios(mediaSessionTag, listAudio, startTrackIndex)
                // The service stays, started; this connection only hands the queue over.
                context.unbindService(this)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }, Context.BIND_AUTO_CREATE)
        // Recorded when tapped, before the service has the queue.
        koin.get<AudioViewModel>().addAudioToRecentPlayed(audiosItem)
        // Set on the calling thread, which must be the main thread.
        koin.get<AudioPlayerViewModel>().currentPlaying.value = audiosItem
    }
}

