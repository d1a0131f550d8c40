/*
 * Receives the favorite, playlist and share choices that showAudioMenu dispatches for one audio
 * item.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks

import com.lorsaren.audiomodule.model.AudiosItem

interface AudioMenuListener {
    fun onAddToFavorite(audiosItem: AudiosItem)
    fun onAddToPlaylist(audiosItem: AudiosItem)
    fun onShareAudio(audiosItem: AudiosItem)
}
