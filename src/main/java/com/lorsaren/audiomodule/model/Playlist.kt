package com.lorsaren.audiomodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A null playlistId means a playlist not yet given an id.
 */
@Parcelize
data class Playlist(
    val playlistId: Int?,
    val playlistName: String,
    var image: String?
) : Parcelable
