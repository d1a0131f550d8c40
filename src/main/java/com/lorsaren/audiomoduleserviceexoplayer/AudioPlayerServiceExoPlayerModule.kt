package com.lorsaren.audiomoduleserviceexoplayer

import org.koin.dsl.module

/** The playback module's Koin module: one AudioPlayerViewModel for the service and the screens. */
val audioPlayerServiceExoPlayerModule = module {
    // single, so the service and the screens share one currentPlaying.
    single { AudioPlayerViewModel() }
}
