package com.lorsaren.audiomodule.model

import java.util.Date

/**
 * createdAt defaults to construction time in epoch milliseconds, so omitting it records now.
 */
data class RecentPlayedAudio(
    val audiosItem: AudiosItem,
    val createdAt: Long? = Date().time,
)
