/*
 * Receives the remove choice that showFavoriteMenu dispatches for one audio item.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks

import com.lorsaren.audiomodule.model.AudiosItem

interface RemoveFromFavoriteListener {
    fun onRemoveFromFavorite(audioItem: AudiosItem)
}
