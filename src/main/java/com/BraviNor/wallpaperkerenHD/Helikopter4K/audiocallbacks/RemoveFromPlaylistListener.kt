/*
 * Receives the remove choice that showAudioPlaylistMenu dispatches for one audio item.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks

import com.lorsaren.audiomodule.model.AudiosItem

interface RemoveFromPlaylistListener {
    fun onRemoveFromPlaylist(audioItem: AudiosItem)
}
