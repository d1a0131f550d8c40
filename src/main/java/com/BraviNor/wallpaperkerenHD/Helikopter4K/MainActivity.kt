/*
 * Hosts the main screen: a bottom navigation bar swaps five fragments into one container, and a
 * mini player view shows the audio service's player. When the activity starts, it starts and binds
 * the audio service, and attaches that service's player to the mini player once connected. The
 * mini player stays hidden until the player view model reports a current item. Successfully loaded
 * audio data fills the config store, which the banner setup then reads, and hands the home
 * fragment its list. Launch extras can trigger an update dialog, and on Android 13 and later
 * notification permission is requested with code 2.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.ActivityMainBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.ui.audiodownload.AudioDownloadFragment
import com.BraviNor.wallpaperkerenHD.Helikopter4K.favorite.FavoriteAudioFragment
import com.BraviNor.wallpaperkerenHD.Helikopter4K.ui.home.HomeFragment
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.list.AudioListFragment
import com.BraviNor.wallpaperkerenHD.Helikopter4K.ui.playlist.PlaylistFragment
import com.BraviNor.wallpaperkerenHD.Helikopter4K.player.audio.AudioPlayerActivity
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.RemoteConfigStore
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.parcelable
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.requestInAppReview
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showExitDialog
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showUpdateDialog
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.core.CallbackAds
import com.prinerex.core.SizeBanner
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import com.lorsaren.audiomoduleserviceexoplayer.AudioPlayerViewModel
import com.lorsaren.audiomoduleserviceexoplayer.AudioService
import com.lorsaren.configapp.domain.ConfigApp
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity() {
    private var configApp: ConfigApp? = null
    private lateinit var audioService: AudioService
    /**
     * Holds what bindService returned in onStart, so onDestroy unbinds only after a bind the
     * system accepted.
     */
    private var isServiceBound = false

    private val audioViewModel: AudioViewModel by inject()
    private val audioPlayerViewModel: AudioPlayerViewModel by inject()
    private val adsManager: AdsManagerWrapper by inject()

    private lateinit var binding: ActivityMainBinding
    private lateinit var homeFragment: HomeFragment
    private lateinit var favoriteFragment: FavoriteAudioFragment
    private lateinit var downloadFragment: AudioDownloadFragment
    private lateinit var playlistFragment: PlaylistFragment
    private lateinit var recentPlayedFragment: AudioListFragment

    /**
     * On connect, the binder is cast to the service's own binder type, which throws if another
     * binder arrives. The service instance is stored and its player is attached to the mini player
     * view.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as AudioService.BinderAudioService
            audioService = binder.getService
            binding.playerView.player = audioService.player
        }

        // The binding stays registered when the service goes away, so onDestroy still unbinds it.
        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or wrong-typed extra yields null.
        configApp = intent.parcelable(IntentKeys.CONFIG_APP_KEY)

        // Must run before showFragment and the navigation listener, because they read lateinit
        // fragment fields that would otherwise throw UninitializedPropertyAccessException.
        initFragments()
        showFragment(homeFragment)

        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.actionDownload -> showFragment(downloadFragment)
                R.id.actionFavorite -> showFragment(favoriteFragment)
                R.id.actionHome -> showFragment(homeFragment)
                R.id.actionPlaylist -> showFragment(playlistFragment)
                R.id.actionRecentPlayed -> showFragment(recentPlayedFragment)
            }
            // Returning true marks the tapped item as selected, even for an id none of the
            // branches above handles.
            true
        }

        binding.playerView.apply {
            // Hidden until the first currentPlaying emission below makes it visible.
            visibility = View.GONE
            showController()
        }

        val tvTitleMiniPlayer = findViewById<TextView>(R.id.tvTitleMiniPlayer).apply {
            isSelected = true
        }

        val tvArtistMiniPlayer = findViewById<TextView>(R.id.tvArtistMiniPlayer)
        // The observer is bound to this activity's lifecycle. Each new item sets the title, artist
        // and cover image, and the first one also reveals the mini player.
        audioPlayerViewModel.currentPlaying.observe(this@MainActivity) { item ->
            binding.playerView.visibility = View.VISIBLE
            tvTitleMiniPlayer.text = item.title
            tvArtistMiniPlayer.text = item.artist
            Glide
                .with(this@MainActivity)
                .load(item.image)
                .dontTransform()
                .into(binding.playerView.findViewById<ImageView>(R.id.imgMiniPlayer)
            )
        }

        binding.playerView.setOnClickListener {
            startActivity(Intent(this@MainActivity, AudioPlayerActivity::class.java))
        }

        adsManager.loadInterstitial(this@MainActivity)

        // Only a Success result is acted on, and other states are ignored. The config store must
        // be filled before setUpBanner, because the banner choice reads its values. A null audio
        // list leaves the home fragment untouched.
        audioViewModel.getData(this@MainActivity.packageName).observe(this@MainActivity) { resource ->
            if (resource is Resource.Success) {
                RemoteConfigStore.mapFromAudioModel(resource.data)
                setUpBanner()

                resource.data.audios?.let { listAudiosItem ->
                    homeFragment.setListAudiosItem(listAudiosItem)
                }
            }
        }

        requestInAppReview(this@MainActivity, null)
        // A null configApp or a null redirect URL skips the dialog, even when isOnRedirect is
        // true.
        if(configApp?.isOnRedirect == true) {
            configApp?.urlRedirect?.let { urlRedirect ->
                showUpdateDialog(this@MainActivity, urlRedirect, configApp?.isOnRedirectAppCancelable)
            }
        }

        requestNotificationPermission()
    }

    private fun initFragments() {
        // New instances are created on every onCreate, so fragment state is not reused across
        // activity recreation.
        homeFragment = HomeFragment()
        favoriteFragment = FavoriteAudioFragment()
        downloadFragment = AudioDownloadFragment()
        recentPlayedFragment = AudioListFragment()
        playlistFragment = PlaylistFragment()
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // Each switch replaces the container content and pushes a back stack entry, so
            // repeated taps add entries.
            replace(R.id.container, fragment)
            addToBackStack(null)
            commit()
        }
    }

    private fun setUpBanner() {
        if (RemoteConfigStore.isShowBannerHome) {
            // The comparison is exact and case-sensitive. "Top" puts the banner at the top, while
            // any other value, such as "top" or "Bottom", falls through to the bottom banner.
            if (RemoteConfigStore.positionBannerHome == "Top")
                adsManager.showBanner(this@MainActivity, binding.topBanner, SizeBanner.SMALL, null)
            else
                adsManager.showBanner(
                    this@MainActivity,
                    binding.bottomBanner,
                    SizeBanner.SMALL,
                    object : CallbackAds() {
                        override fun onAdFailedToLoad(error: String) {
                            // Banner load failures are ignored.
                        }
                    })
        }
    }

    override fun onStart() {
        super.onStart()
        // Starting the service before binding keeps it running on its own after this activity
        // unbinds. BIND_AUTO_CREATE creates it if it does not yet exist.
        Intent(this@MainActivity, AudioService::class.java).also { intent ->
            startService(intent)
            isServiceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code 2 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isServiceBound) {
            unbindService(serviceConnection)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 2) {
            // An empty result array, as when the request is interrupted, counts as denied and
            // shows the toast.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Every requested permission was granted.
            } else {
                Toast.makeText(
                    this@MainActivity,
                    getString(R.string.notification_permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The default back handling is never called, so a back press shows the exit dialog instead of
     * popping the fragment back stack.
     */
    override fun onBackPressed() { showExitDialog() }
}
