/*
 * Wraps each PlaylistWithAudios it receives in Resource.Success and emits it to the downstream
 * collector. It keeps no state, so each emission is independent.
 */
package com.lorsaren.audiomodule.data

import com.lorsaren.audiomodule.model.PlaylistWithAudios
import kotlinx.coroutines.flow.FlowCollector

class AudiosByPlaylistIdFlowCollector(
    private val collector: FlowCollector<Resource.Success<PlaylistWithAudios>>
) : FlowCollector<PlaylistWithAudios> {
    override suspend fun emit(value: PlaylistWithAudios) {
        collector.emit(
            Resource.Success(
                data = value
            )
        )
    }
}
