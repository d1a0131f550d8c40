/*
 * Marks a favourite track by holding its AudiosItem columns; using audioId as the key allows one
 * row per track.
 */
package com.lorsaren.audiomodule.model

import androidx.room.Embedded
import androidx.room.Entity
import java.util.Date

@Entity(tableName = "favorite_audio", primaryKeys = ["audioId"])
data class FavoriteAudio(
    @Embedded val audiosItem: AudiosItem,
    val createdAt: Long? = Date().time,
)
