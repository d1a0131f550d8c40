package com.lorsaren.audiomodule.model

import java.util.Date

/**
 * Defaults mark a fresh entry: reqDownload -1 and not done, stamped at construction.
 */
data class DownloadedAudio(
    val audiosItem: AudiosItem,
    val reqDownload: Long? = -1L,
    val isDoneDownload: Boolean = false,
    val createdAt: Long? = Date().time
)
