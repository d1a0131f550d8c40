/*
 * Holds one audio track: Gson fills it from JSON keys such as "_id", and Room stores it in table
 * "audio", keyed by audioId.
 */
package com.lorsaren.audiomodule.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so items can be passed in Intents and Bundles.
 */
@Parcelize
@Entity(tableName = "audio")
data class AudiosItem(
    @PrimaryKey @SerializedName("_id") val audioId: String = "1",
    @SerializedName("image") val image: String? = null,
    @SerializedName("artist") val artist: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("url") var url: String? = null,
    @SerializedName("lyric") var lyric: String? = null,

    ) : Parcelable
