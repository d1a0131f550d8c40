/*
 * Forwards each PlaylistWithAudios list downstream wrapped in Resource.Success, with no filtering.
 * Empty lists are passed on unchanged inside Success.
 */
package com.lorsaren.audiomodule.data

import com.lorsaren.audiomodule.model.PlaylistWithAudios
import kotlinx.coroutines.flow.FlowCollector

class AllPlaylistWithAudiosFlowCollector(
    private val collector: FlowCollector<Resource.Success<List<PlaylistWithAudios>>>
) : FlowCollector<List<PlaylistWithAudios>> {
    override suspend fun emit(value: List<PlaylistWithAudios>) {
        collector.emit(
            Resource.Success(
                data = value
            )
        )
    }
}
