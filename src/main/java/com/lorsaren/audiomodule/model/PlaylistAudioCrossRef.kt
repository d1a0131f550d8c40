package com.lorsaren.audiomodule.model

import java.util.Date

/**
 * Links one playlist to one audio by id; createdAt defaults to construction time.
 */
data class PlaylistAudioCrossRef(
    val playlistId: Int,
    val audioId: String,
    var createdAt: Long? = Date().time
)
