/*
 * Defines a playlist row in Room's "playlist" table that can also be passed as a Parcelable.
 */
package com.lorsaren.audiomodule.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A null playlistId lets Room generate the key on insert.
 */
@Parcelize
@Entity(tableName = "playlist")
data class Playlist(
    @PrimaryKey(autoGenerate = true) val playlistId: Int?,
    val playlistName: String,
    var image: String?
) : Parcelable
