/*
 * Receives the delete and rename choices that showPlaylistMenu dispatches for one playlist.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks

import com.lorsaren.audiomodule.model.Playlist

interface PlaylistActionListener {
    fun onDeletePlaylist(playlist: Playlist)
    fun onEditPlaylist(playlist: Playlist)
}
