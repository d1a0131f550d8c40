/*
 * Receives the remove choice that showDownloadMenu dispatches for one audio item.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks

import com.lorsaren.audiomodule.model.AudiosItem

interface RemoveFromDownloadListener {
    fun onRemoveFromDownload(audioItem: AudiosItem)
}
