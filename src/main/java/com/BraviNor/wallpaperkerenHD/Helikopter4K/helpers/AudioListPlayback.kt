package com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers

import android.app.Activity
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomoduleserviceexoplayer.AudioUtils

/**
 * Plays the listed items that have a URL, from the tapped one; as in the other lists, an item
 * without a URL is not in that queue and plays nothing.
 */
fun AudioListAdapter.playFrom(audiosItem: AudiosItem, mediaSessionTag: String, activity: Activity) {
    // The index passed is into this filtered list, not the adapter. With one URL-less item before
    // it, the item at position 3 is index 2.
    val listAudioFiltered = listAudiosItem.filter { !it.url.isNullOrEmpty() }
    AudioUtils.playAudio(listAudioFiltered.indexOf(audiosItem), mediaSessionTag, listAudioFiltered, audiosItem, activity)
}
