/*
 * Turns each favourite-state value into the favourite button's look and action. True shows the
 * filled icon and makes a click remove the track; false shows the empty icon and makes a click add
 * it. Each emission replaces the previous click listener, so a click acts on the last state
 * received.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.player.audio

import androidx.appcompat.content.res.AppCompatResources

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.lorsaren.audiomodule.model.AudiosItem

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteStateCollector(
    private val activity: AudioPlayerActivity,
    private val audiosItem: AudiosItem
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.btnFavorite.apply {
            val actionFavorite = if (value) {
                R.drawable.ic_favorite_on
            } else {
                R.drawable.ic_favorite_off
            }
            setImageDrawable(
                AppCompatResources.getDrawable(
                    activity,
                    actionFavorite
                )
            )
            // The listener captures this emission's value, so the next emission must install a new
            // listener to reverse the action.
            setOnClickListener {
                if (!value) activity.audioViewModel.addAudioToFavorite(audiosItem)
                else activity.audioViewModel.deleteAudioFromFavorite(audiosItem.audioId)
            }
        }
    }
}
