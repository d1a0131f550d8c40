/*
 * Links playlists to tracks; the composite key lets a track appear only once per playlist, and
 * createdAt records when it was added.
 */
package com.lorsaren.audiomodule.model

import androidx.room.Entity
import java.util.Date

@Entity(tableName = "playlist_audio", primaryKeys = ["playlistId", "audioId"])
data class PlaylistAudioCrossRef(
    val playlistId: Int,
    val audioId: String,
    var createdAt: Long? = Date().time
)
