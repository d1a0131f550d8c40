/*
 * Collects the playlists with their audios for the life of the view and replaces the adapter's
 * list on each success. The adapter's callbacks open PlaylistActivity for a row, or a popup menu
 * that leads to a delete confirmation or a rename dialog, and the floating button opens the same
 * name dialog for a new playlist. Each change is sent to AudioViewModel.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.ui.playlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.IListPlaylistAdapter
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.DeleteConfirmationListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.PlaylistActionListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.TextSubmitListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.FragmentPlaylistBinding
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showDeleteConfirmation
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showPlaylistMenu
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.showPlaylistNameDialog
import com.BraviNor.wallpaperkerenHD.Helikopter4K.playlist.audio.PlaylistActivity
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.Playlist
import com.lorsaren.audiomodule.model.PlaylistWithAudios
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Lists the playlists with their audio counts; creates, renames and deletes them, and opens one.
 */
class PlaylistFragment : Fragment() {

    /**
     * Set in onCreateView and read only afterwards, in onViewCreated.
     */
    private lateinit var binding: FragmentPlaylistBinding
    private val audioViewModel: AudioViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlaylistBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A local adapter is enough, since only the RecyclerView and the collector below hold it.
        val playlistAdapter = PlaylistAdapter(object : IListPlaylistAdapter {
            override fun onItemClicked(playlistWithAudios: PlaylistWithAudios) {
                // PlaylistActivity reads the selected id from this shared field, so it has to be
                // set before the activity starts; a playlist without an id opens nothing.
                PlaylistActivity.idPlaylistSelected = playlistWithAudios.playlist.playlistId ?: return
                startActivity(Intent(requireContext(), PlaylistActivity::class.java))
            }

            override fun onOptionClicked(playlist: Playlist, view: View) {
                // The id is taken once here and captured by both actions; without one, no menu
                // appears.
                val playlistId = playlist.playlistId ?: return
                PopupMenu(requireContext(), view).showPlaylistMenu(playlist, object : PlaylistActionListener {
                    override fun onDeletePlaylist(playlist: Playlist) {
                        requireContext().showDeleteConfirmation(object : DeleteConfirmationListener {
                            override fun onDeleteConfirmation() = audioViewModel.deletePlaylist(playlistId)
                        })
                    }

                    override fun onEditPlaylist(playlist: Playlist) {
                        requireContext().showPlaylistNameDialog(playlist.playlistName, object : TextSubmitListener {
                            // The dialog starts from the current name and drops blank input, so a
                            // rename never sets an empty name.
                            override fun onSubmit(data: String) = audioViewModel.renamePlaylist(playlistId, data)
                        })
                    }
                })
            }
        })
        binding.rvPlaylist.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlaylist.adapter = playlistAdapter

        binding.fabCreatePlaylist.setOnClickListener {
            requireContext().showPlaylistNameDialog("", object : TextSubmitListener {
                override fun onSubmit(data: String) = audioViewModel.createPlaylist(data)
            })
        }

        // collect does not return while the flow stays open, so it runs until the view's scope is
        // cancelled; only Success emissions reach the adapter, and others are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            audioViewModel.getAllPlaylistWithAudios().collect {
                if (it is Resource.Success) playlistAdapter.listPlaylist = it.data
            }
        }
    }
}
