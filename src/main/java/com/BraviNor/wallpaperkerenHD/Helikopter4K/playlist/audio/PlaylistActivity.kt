/*
 * Shows the audios of one playlist, whose id is read from the companion field idPlaylistSelected,
 * so that field must be set before this screen starts. onCreate builds the adapter with item-click
 * and option-menu listeners, attaches it to the RecyclerView, then collects the view model's flow
 * for that playlist id. The progress bar is toggled from that flow, and the list is handed to the
 * adapter on success. A click starts playback through AudioUtils and then opens the player screen;
 * the popup option asks the view model to delete the audio from the playlist.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.playlist.audio

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.AudioItemListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.RemoveFromPlaylistListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.IntentKeys
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.ActivityPlaylistBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showAudioPlaylistMenu
import com.BraviNor.wallpaperkerenHD.Helikopter4K.player.audio.AudioPlayerActivity
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import com.prinerex.adswrapper.AdsManagerWrapper
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import com.lorsaren.audiomoduleserviceexoplayer.AudioUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Date

class PlaylistActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlaylistBinding
    private lateinit var audioAdapter: AudioListAdapter
    private val audioViewModel : AudioViewModel by inject()
    private val adsManager : AdsManagerWrapper by inject()

    /**
     * As a companion var this value is shared by every instance. It is read once when collection
     * starts and again on each removal, so changing it while the screen is open would point
     * removals at another playlist than the one shown.
     */
    companion object {
        // Id of the playlist whose audios this screen shows
        var idPlaylistSelected: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.let {
            it.title = getString(R.string.title_playlist)
            it.setDisplayHomeAsUpEnabled(true)
        }

        audioAdapter =
            AudioListAdapter(this, this, audioViewModel, adsManager).apply {
                setAudioItemListener(object : AudioItemListener {
                    override fun onItemClicked(audiosItem: AudiosItem, indexAudio: Int) {
                        // Only items with a non-null, non-empty url reach the player. Because of
                        // that, the adapter's indexAudio is not used and the position is
                        // recomputed in the filtered list. For example, with [A (no url), B, C],
                        // tapping C gives index 1 here.
                        val audios = listAudiosItem.filter { it.url?.isNotEmpty() ?: false }
                        // indexOf compares with equals and gives -1 if the tapped item was
                        // filtered out for lacking a url.
                        val audiosItemSelected = audios.indexOf(audiosItem)
                        // The queue name joins "playlist" with the current time in milliseconds,
                        // so each tap passes a different name.
                        AudioUtils.playAudio(audiosItemSelected,"playlist" + Date().time ,audios, audiosItem, this@PlaylistActivity)
                        openAudioPlayer(audiosItem)
                    }

                    override fun onOptionClicked(audiosItem: AudiosItem, view: View) {
                        PopupMenu(this@PlaylistActivity, view).showAudioPlaylistMenu(audiosItem,
                            object : RemoveFromPlaylistListener {
                                override fun onRemoveFromPlaylist(audioItem : AudiosItem) {
                                    audioViewModel.deleteAudioFromPlaylist(idPlaylistSelected, audiosItem.audioId)
                                }
                            }
                        )
                    }
                })
            }

        binding.rvAudio.apply {
            layoutManager = LinearLayoutManager(this@PlaylistActivity)
            setHasFixedSize(true)
            adapter = audioAdapter
        }

        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed. Error
        // and other states change nothing, so the view keeps whatever loading state it last had.
        lifecycleScope.launch {
            audioViewModel.getAudiosByPlaylistId(idPlaylistSelected).collect {
                when(it) {
                    is Resource.Loading -> {
                        setLoading(true)
                    }

                    is Resource.Success -> {
                        setLoading(false)
                        // Each Success emission replaces the adapter's whole list.
                        audioAdapter.setListAudiosItem(it.data.audios)
                    }

                    is Resource.Error -> {
                        Unit
                    }

                    else -> {
                        Unit
                    }
                }
            }
        }
    }

    /**
     * Exactly one of the progress bar and the list is visible after any call.
     */
    fun setLoading(isLoading : Boolean) {
        if(isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.rvAudio.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.rvAudio.visibility = View.VISIBLE
        }
    }

    /**
     * The player screen receives the clicked item under IntentKeys.EXTRA_AUDIO_KEY.
     */
    fun openAudioPlayer(audiosItem: AudiosItem) {
        Intent(this, AudioPlayerActivity::class.java).apply {
            putExtra(IntentKeys.EXTRA_AUDIO_KEY, audiosItem)
            startActivity(this)
        }
    }

    /**
     * The Up arrow finishes the activity, but the result still comes from the base implementation
     * for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
