/*
 * Adapts a flow of single PlaylistWithAudios values into Resource.Success values. Each value goes
 * through AudiosByPlaylistIdFlowCollector, and collection runs until the upstream flow ends.
 */
package com.lorsaren.audiomodule.data

import com.lorsaren.audiomodule.model.PlaylistWithAudios
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AudiosByPlaylistIdFlow(
    private val flow: Flow<PlaylistWithAudios>
) : Flow<Resource.Success<PlaylistWithAudios>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<PlaylistWithAudios>>) {
            flow.collect(
                AudiosByPlaylistIdFlowCollector(collector)
            )
    }
}
