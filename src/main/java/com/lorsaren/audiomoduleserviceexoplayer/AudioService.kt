/*
 * Runs audio playback as an Android service that is both started and bound. onCreate builds the
 * ExoPlayer and adds a listener that publishes the current queue item to AudioPlayerViewModel on
 * each transition. It also builds a PlayerNotificationManager whose callbacks move the service
 * into and out of the foreground. playAudios, reached through the binder, replaces the queue, the
 * media session and the player's items together, so queue indexes match player indexes. onDestroy
 * detaches the notification before releasing the session and the player.
 */
package com.lorsaren.audiomoduleserviceexoplayer

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.lorsaren.audiomodule.model.AudiosItem
import org.koin.android.ext.android.inject

/**
 * The notification id and channel id are handed to PlayerNotificationManager, which creates the
 * channel from the name and description resources.
 */
private const val NOTIFICATION_ID = 1
private const val CHANNEL_ID = "audio_playback"

/**
 * Started and bound: owns the one ExoPlayer, plays the queue it is handed, shows the media
 * notification, and publishes the item now playing to AudioPlayerViewModel.
 */
class AudioService : Service() {
    /**
     * This is public so that bound callers and tests can read the player state; only onCreate
     * assigns it.
     */
    lateinit var player: ExoPlayer
        private set

    private val playerViewModel: AudioPlayerViewModel by inject()
    private val binder = BinderAudioService()
    /**
     * The queue is kept in step with the player's media items, and both the listener and the
     * description adapter index into it with currentMediaItemIndex.
     */
    private var queue: List<AudiosItem> = emptyList()
    private var mediaSession: MediaSessionCompat? = null
    private lateinit var notificationManager: PlayerNotificationManager

    /**
     * onBind returns this binder, and callers cast the IBinder to it to reach the service
     * instance.
     */
    inner class BinderAudioService : Binder() {
        val getService: AudioService get() = this@AudioService
    }

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayer.Builder(this).build()
        player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // getOrNull ignores an index with no matching queue item, so nothing is published
                // for it.
                queue.getOrNull(player.currentMediaItemIndex)?.let { playerViewModel.currentPlaying.value = it }
            }
        })
        notificationManager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL_ID)
            .setChannelNameResourceId(R.string.channel_name)
            .setChannelDescriptionResourceId(R.string.channel_desc)
            .setSmallIconResourceId(R.drawable.ic_baseline_music_note_24)
            .setMediaDescriptionAdapter(DescriptionAdapter())
            .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                    // An ongoing notification promotes the service to the foreground; otherwise
                    // the service leaves the foreground but keeps the notification shown.
                    if (ongoing) startForeground(notificationId, notification) else stopForeground(false)
                }

                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    // Cancelling the notification stops the service entirely, which leads to
                    // onDestroy and the release of the player.
                    stopForeground(true)
                    stopSelf()
                }
            })
            .build()
        notificationManager.setPlayer(player)
    }

    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it unless it
     * is started again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onBind(intent: Intent?): IBinder = binder

    /** Plays [listAudio] from [startIndex], under a media session named [mediaSessionTag]. */
    fun playAudios(mediaSessionTag: String, listAudio: List<AudiosItem>, startIndex: Int) {
        // The queue is replaced before setMediaItems, so any transition callback the new items
        // trigger reads the new list.
        queue = listAudio
        // The previous session is released before a new one is made, so only one session stays
        // open.
        mediaSession?.release()
        mediaSession = MediaSessionCompat(this, mediaSessionTag).also {
            it.isActive = true
            notificationManager.setMediaSessionToken(it.sessionToken)
        }
        // Playback starts at position 0 of the item at startIndex; for example, startIndex 2 with
        // three items starts the third one.
        player.setMediaItems(listAudio.map { it.toMediaItem() }, startIndex, 0L)
        player.prepare()
        player.play()
    }

    private fun AudiosItem.toMediaItem() = MediaItem.Builder()
        .setMediaId(audioId)
        .setUri(url)
        .setMediaMetadata(MediaMetadata.Builder().setTitle(title).setArtist(artist).build())
        .build()

    override fun onDestroy() {
        // The player is detached from the notification manager before it is released.
        notificationManager.setPlayer(null)
        mediaSession?.release()
        player.release()
        super.onDestroy()
    }

    private inner class DescriptionAdapter : PlayerNotificationManager.MediaDescriptionAdapter {
        /**
         * The notification reads the same queue index as the listener, so it and the view model
         * describe the same item.
         */
        private fun current() = queue.getOrNull(player.currentMediaItemIndex)

        override fun getCurrentContentTitle(player: Player): CharSequence = current()?.title.orEmpty()

        override fun getCurrentContentText(player: Player): CharSequence? = current()?.artist

        // Tapping the notification opens the app's player screen.
        override fun createCurrentContentIntent(player: Player): PendingIntent? =
            AudioUtils.detailAudioActivity?.let {
                // With no player screen registered, no PendingIntent is made and tapping does
                // nothing.
                PendingIntent.getActivity(
                    this@AudioService, 0, Intent(this@AudioService, it),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        /**
         * No artwork is loaded, so the notification has no large icon.
         */
        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = null
    }
}
