package com.lorsaren.audiomodule.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The audios and the screen settings that the backend serves for the app; one row is kept.
 */
@Entity(tableName = "audio_model")
data class AudioModel(
    @PrimaryKey val modelId: Int = 0,
    val audios: List<AudiosItem>? = null,
    val isShowBannerHome: Boolean = false,
    val positionBannerHome: String? = null,
    val isShowNativeHome: Boolean = false,
    val sizeNativeHome: String? = null,
    val intervalNativeHome: Int = 0,
    val isShowBannerDetail: Boolean = false,
    val isCanDownload: Boolean = false,
)
