/*
 * Reports a tap on an audio item with its index, or on its options with a view.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks

import android.view.View
import com.lorsaren.audiomodule.model.AudiosItem

interface AudioItemListener {
    fun onItemClicked(audiosItem: AudiosItem, indexAudio: Int)
    fun onOptionClicked(audiosItem: AudiosItem, view: View)
}
