package com.lorsaren.audiomodule.model

import java.util.Date

/**
 * createdAt defaults to the construction time, in epoch milliseconds, unless given.
 */
data class FavoriteAudio(
    val audiosItem: AudiosItem,
    val createdAt: Long? = Date().time,
)
