/*
 * Callbacks reporting a tap on a playlist row, with its audios, or on its options, with the tapped
 * view.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audio

import android.view.View

import com.lorsaren.audiomodule.model.Playlist
import com.lorsaren.audiomodule.model.PlaylistWithAudios

interface IListPlaylistAdapter {
    fun onItemClicked(playlistWithAudios: PlaylistWithAudios)
    fun onOptionClicked(playlist: Playlist, view: View)
}
