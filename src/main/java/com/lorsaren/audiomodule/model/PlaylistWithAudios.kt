/*
 * Loads a playlist together with its tracks: Room matches playlistId and audioId through the
 * playlist_audio table to fill audios.
 */
package com.lorsaren.audiomodule.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class PlaylistWithAudios(
    @Embedded val playlist: Playlist,
    @Relation(
        parentColumn = "playlistId",
        entityColumn = "audioId",
        associateBy = Junction(PlaylistAudioCrossRef::class)
    )
    val audios: List<AudiosItem>
)
