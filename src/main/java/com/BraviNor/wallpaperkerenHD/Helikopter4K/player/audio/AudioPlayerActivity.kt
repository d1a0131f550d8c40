/*
 * Shows the track that the audio service is playing and keeps the screen in step with it. onStart
 * starts and binds the service, and once it connects its player is handed to the on-screen player
 * view; onDestroy unbinds it. Each new value of the player view model's current track redraws the
 * title, artist, artwork and image/lyric pager, tints the action bar from the artwork's dominant
 * colour, and restarts collection of that track's favourite state. FavoriteStateCollector turns
 * that state into the favourite button's icon and click action.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.player.audio

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioDetailAdapter
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.ActivityAudioPlayerBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.RemoteConfigStore
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.UiHelper
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.core.SizeBanner
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import com.lorsaren.audiomoduleserviceexoplayer.AudioPlayerViewModel
import com.lorsaren.audiomoduleserviceexoplayer.AudioService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class AudioPlayerActivity : AppCompatActivity() {

    lateinit var binding: ActivityAudioPlayerBinding
    private val playerViewModel: AudioPlayerViewModel by inject()
    /**
     * Not private because FavoriteStateCollector calls the add and delete favourite methods on it.
     */
    internal val audioViewModel: AudioViewModel by inject()
    private val adsManager: AdsManagerWrapper by inject()
    private var isServiceBound = false
    private lateinit var audioService: AudioService
    private lateinit var pagerAdapter: AudioDetailAdapter
    /**
     * Holds only the collection for the track on screen, so observeFavorite can cancel it when the
     * track changes.
     */
    private var favoriteJob: Job? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast assumes the service's binder is AudioService.BinderAudioService; any other
            // binder type throws ClassCastException here.
            val binder = service as AudioService.BinderAudioService
            // audioService is lateinit and is assigned only here, so it must not be read before
            // the connection arrives.
            audioService = binder.getService
            binding.playerView.player = audioService.player
        }

        // The binding stays registered when the service goes away, so onDestroy still unbinds it.
        override fun onServiceDisconnected(name: ComponentName?) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            title = getString(R.string.audio_player_title)
            setDisplayHomeAsUpEnabled(true)
            elevation = 0f
        }
        // The title is set first because tintActionBarTitle wraps whatever title is current in a
        // colour span.
        tintActionBarTitle(R.color.black)
        // The adapter is created before the observer is registered because setUiAudio writes into
        // pagerAdapter as soon as a track arrives.
        pagerAdapter = AudioDetailAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // Tied to this activity's lifecycle, so track changes are delivered only while it is
        // started, and the latest track is redelivered when it starts again.
        playerViewModel.currentPlaying.observe(this) { setUiAudio(it) }
        binding.playerView.showController()
        // The bottom banner is requested only when the remote config flag allows it.
        if (RemoteConfigStore.isShowBannerDetail()) {
            adsManager.showBanner(this, binding.bottomBanner, SizeBanner.SMALL, null)
        }
    }

    private fun setUiAudio(audiosItem: AudiosItem) {
        pagerAdapter.setData(audiosItem.image, audiosItem.lyric)
        // Links the dot tabs to the pager after the new pages are set; the empty lambda leaves
        // each tab without text or icon.
        TabLayoutMediator(binding.tabDots, binding.viewPager) { _, _ -> }.attach()
        binding.apply {
            tvTitle.text = audiosItem.title
            tvArtist.text = audiosItem.artist
            Glide.with(this@AudioPlayerActivity)
                .load(audiosItem.image)
                .dontTransform()
                .into(image)
        }
        // A second load is needed as a Bitmap because Palette works on bitmaps; the CustomTarget
        // is not tied to a view.
        Glide.with(this)
            .asBitmap()
            .load(audiosItem.image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // generate runs asynchronously, and its result may be null. In that case
                    // setColorToolbar receives null and leaves the toolbar as it is. When there is
                    // no dominant swatch, colorPrimary is used instead.
                    Palette.from(resource).generate {
                        setColorToolbar(
                            it?.getDominantColor(
                                ContextCompat.getColor(
                                    this@AudioPlayerActivity,
                                    R.color.colorPrimary
                                )
                            )
                        )
                    }
                }

                // No bitmap is kept after onResourceReady, so there is nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
        observeFavorite(audiosItem)
    }

    // Only the current track's favourite state is collected; the previous collection is cancelled.
    private fun observeFavorite(audiosItem: AudiosItem) {
        favoriteJob?.cancel()
        // lifecycleScope also cancels this collection when the activity is destroyed.
        favoriteJob = lifecycleScope.launch {
            audioViewModel.isAudioFavorite(audiosItem.audioId)
                .collect(FavoriteStateCollector(this@AudioPlayerActivity, audiosItem))
        }
    }

    override fun onStart() {
        super.onStart()
        Intent(this, AudioService::class.java).apply {
            // Starting the service as well as binding to it lets playback outlive this binding,
            // because a started service keeps running after its clients unbind.
            startService(this)
            // Records whether the bind succeeded, so onDestroy unbinds only a connection that
            // exists.
            isServiceBound = bindService(this, serviceConnection, BIND_AUTO_CREATE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isServiceBound) {
            unbindService(serviceConnection)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The activity closes on the up arrow, but the superclass result is still returned.
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Recolours the status bar with the palette colour passed through UiHelper.manipulateColor.
     * The title colour is chosen by whether that colour is dark, so the text stays readable on it.
     */
    private fun setColorToolbar(colorPallet: Int?) {
        supportActionBar?.let {
            if (colorPallet != null) {
                it.setBackgroundDrawable(ColorDrawable(colorPallet))
                window?.statusBarColor = UiHelper.manipulateColor(colorPallet, 0.8f)
                if (UiHelper.isColorDark(colorPallet)) {
                    tintActionBarTitle(R.color.toolbar_text_on_dark)
                } else {
                    tintActionBarTitle(R.color.toolbar_text_on_light)
                }
            }
        }
    }

    /**
     * Re-applies the colour by rebuilding the title and subtitle as spanned text and tinting the
     * back arrow to match.
     */
    private fun tintActionBarTitle(color: Int) {
        val colorInt = ContextCompat.getColor(this, color)
        val s: Spannable = SpannableString(supportActionBar?.title)
        // The span covers the whole text. For example, a six-character title gets a span over 0 to
        // 6.
        s.setSpan(
            ForegroundColorSpan(colorInt),
            0,
            s.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val actionBar = supportActionBar
        actionBar?.title = s
        if (actionBar?.subtitle != null) {
            val sub: Spannable = SpannableString(actionBar.subtitle)
            sub.setSpan(
                ForegroundColorSpan(colorInt),
                0,
                sub.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            actionBar.subtitle = sub
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // SRC_ATOP paints the colour over only the arrow's opaque pixels, so the arrow's shape is
        // kept.
        val upArrow = ContextCompat.getDrawable(this, com.onesignal.R.drawable.abc_ic_ab_back_material)
        if (upArrow != null) {
            with(upArrow) {
                colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
            }
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }
}
