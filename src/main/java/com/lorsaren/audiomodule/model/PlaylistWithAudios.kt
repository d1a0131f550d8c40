package com.lorsaren.audiomodule.model

/**
 * Pairs a playlist with its audio items; the list may be empty.
 */
data class PlaylistWithAudios(
    val playlist: Playlist,
    val audios: List<AudiosItem>
)
