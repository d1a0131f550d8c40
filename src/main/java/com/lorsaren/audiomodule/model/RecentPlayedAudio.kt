/*
 * Logs a played track by holding its AudiosItem columns; audioId is the key, so there is one row
 * per track, with a createdAt timestamp.
 */
package com.lorsaren.audiomodule.model

import androidx.room.Embedded
import androidx.room.Entity
import java.util.Date

@Entity(tableName = "recent_played_audio", primaryKeys = ["audioId"])
data class RecentPlayedAudio(
    @Embedded val audiosItem: AudiosItem,
    val createdAt: Long? = Date().time,
)
