/*
 * Stores a download row that holds all AudiosItem columns and is keyed by the embedded audioId.
 */
package com.lorsaren.audiomodule.model

import androidx.room.Embedded
import androidx.room.Entity
import java.util.Date

/**
 * createdAt defaults to the construction time in epoch milliseconds.
 */
@Entity(tableName = "downloaded_audio", primaryKeys = ["audioId"])
data class DownloadedAudio(
    @Embedded val audiosItem: AudiosItem,
    val reqDownload: Long? = -1L,
    val isDoneDownload: Boolean = false,
    val createdAt: Long? = Date().time
)
