/*
 * Reports a playlist chosen as the add target, or a request to create one.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks

import com.lorsaren.audiomodule.model.Playlist

interface PlaylistPickerListener {
    fun onAddToPlaylist(playlist: Playlist)
    fun onCreatePlaylist()
}
