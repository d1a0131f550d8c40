/*
 * Keeps whatever list MainActivity pushes through setListAudiosItem and passes it to the adapter
 * once onViewCreated has built one. The options menu adds a SearchView that filters the adapter,
 * and a share-app action. Each row plays the filtered queue or opens a menu whose actions go to
 * AudioViewModel; adding to a playlist loads the playlists once, lets the user pick or create one,
 * and writes through the view model.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.AudioItemListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.AudioMenuListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.PlaylistPickerListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.TextSubmitListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.DmpfpiBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.playFrom
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.shareApp
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.shareAudio
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showAudioMenu
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showPlaylistNameDialog
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showPlaylistPicker
import com.prinerex.adswrapper.AdsManagerWrapper
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.model.Playlist
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Lists the audios that MainActivity hands over, with search, playback, and a menu per audio that
 * adds it to the favourites or a playlist, or shares it.
 */
class HomeFragment : Fragment() {

    private lateinit var binding: DmpfpiBinding
    /**
     * Replaced on every onViewCreated; the search listener and setListAudiosItem reach the current
     * one.
     */
    private lateinit var audioAdapter: AudioListAdapter
    private val audioViewModel: AudioViewModel by inject()
    private val adsManager: AdsManagerWrapper by inject()

    // Kept for when the list arrives before the view exists.
    private var listAudiosItem: List<AudiosItem>? = null

    /**
     * Can be called at any point: the list is always stored, and it reaches the adapter now only
     * if one exists, else when onViewCreated runs.
     */
    fun setListAudiosItem(listAudiosItem: List<AudiosItem>) {
        this.listAudiosItem = listAudiosItem
        // Without this check an early call would throw UninitializedPropertyAccessException on the
        // lateinit adapter.
        if (::audioAdapter.isInitialized) audioAdapter.setListAudiosItem(listAudiosItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Both menus go into the same Menu, and actionSearch must be in one of them, or the cast
        // below fails.
        inflater.inflate(R.menu.sdwozmbwwoyxq, menu)
        inflater.inflate(R.menu.menu_home, menu)
        // As in the favourites: the list is filtered on submit, and a cleared query restores it.
        (menu.findItem(R.id.actionSearch).actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Filter.filter runs the filtering on a worker thread and publishes the result to
                // the list afterwards.
                audioAdapter.filter.filter(query)
                // Returning true marks the submit as handled, so the SearchView does not fire its
                // own search intent.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isEmpty()) audioAdapter.filter.filter(newText)
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionShareApp) {
            requireContext().shareApp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DmpfpiBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        audioAdapter = AudioListAdapter(requireActivity(), requireContext(), audioViewModel, adsManager)
        audioAdapter.setAudioItemListener(object : AudioItemListener {
            override fun onItemClicked(audiosItem: AudiosItem, indexAudio: Int) =
                audioAdapter.playFrom(audiosItem, "home", requireActivity())

            override fun onOptionClicked(audiosItem: AudiosItem, view: View) {
                // Each menu action goes straight to the view model, except adding to a playlist,
                // which needs a choice first.
                PopupMenu(requireContext(), view).showAudioMenu(audiosItem, object : AudioMenuListener {
                    override fun onAddToFavorite(audiosItem: AudiosItem) = audioViewModel.addAudioToFavorite(audiosItem)

                    override fun onAddToPlaylist(audiosItem: AudiosItem) = pickPlaylist(audiosItem)

                    override fun onShareAudio(audiosItem: AudiosItem) = requireContext().shareAudio(audiosItem)
                })
            }
        })
        binding.rvAudio.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAudio.setHasFixedSize(true)
        binding.rvAudio.adapter = audioAdapter
        // Applies a list that arrived before the view existed, or reapplies the last one when the
        // view is recreated.
        listAudiosItem?.let { audioAdapter.setListAudiosItem(it) }
    }

    /** Adds the audio to a playlist that the user picks, or lets the user create one. */
    private fun pickPlaylist(audiosItem: AudiosItem) {
        // Launched in the view's scope, so the coroutine is cancelled if the view is destroyed
        // before the playlists arrive.
        viewLifecycleOwner.lifecycleScope.launch {
            // Takes only the first emission and requires it to be Resource.Success, otherwise a
            // ClassCastException ends the coroutine; the picker shows this snapshot and does not
            // update while open.
            val playlists = (audioViewModel.getAllPlaylist().first() as Resource.Success).data
            requireContext().showPlaylistPicker(playlists, object : PlaylistPickerListener {
                override fun onAddToPlaylist(playlist: Playlist) {
                    // A playlist without an id is skipped, and nothing is added.
                    playlist.playlistId?.let { audioViewModel.addAudioToPlaylist(it, audiosItem) }
                }

                override fun onCreatePlaylist() {
                    // Starts from an empty name; a blank one is dropped by the dialog.
                    requireContext().showPlaylistNameDialog("", object : TextSubmitListener {
                        override fun onSubmit(data: String) = audioViewModel.createPlaylist(data)
                    })
                }
            })
        }
    }
}
