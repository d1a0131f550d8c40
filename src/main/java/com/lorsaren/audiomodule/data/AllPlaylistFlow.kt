/*
 * Re-emits every playlist list from the wrapped flow as a Resource.Success. Each upstream value
 * passes through AllPlaylistFlowCollector on its way to the caller's collector.
 */
package com.lorsaren.audiomodule.data

import com.lorsaren.audiomodule.model.Playlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllPlaylistFlow(
    private val flow: Flow<List<Playlist>>
) : Flow<Resource.Success<List<Playlist>>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<List<Playlist>>>) {
            // One adapter is created per collect call and wraps that call's collector.
            flow.collect(
                AllPlaylistFlowCollector(collector)
            )
    }
}
