/*
 * Turns the wrapped flow of playlists-with-audios lists into a flow of Resource.Success values.
 * Each emission is delegated to AllPlaylistWithAudiosFlowCollector, which forwards to the caller's
 * collector.
 */
package com.lorsaren.audiomodule.data

import com.lorsaren.audiomodule.model.PlaylistWithAudios
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllPlaylistWithAudiosFlow(
    private val flow: Flow<List<PlaylistWithAudios>>
) : Flow<Resource.Success<List<PlaylistWithAudios>>> {
    override suspend fun collect(
        collector: FlowCollector<Resource.Success<List<PlaylistWithAudios>>>
    ) {
            // Suspends until the upstream flow completes, so this collect ends only when the
            // upstream does.
            flow.collect(
                AllPlaylistWithAudiosFlowCollector(collector)
            )
    }
}
