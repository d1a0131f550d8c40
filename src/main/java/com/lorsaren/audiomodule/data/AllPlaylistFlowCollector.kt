/*
 * Wraps each incoming playlist list in Resource.Success and emits it downstream. An empty list
 * still arrives as a Success holding an empty list.
 */
package com.lorsaren.audiomodule.data

import com.lorsaren.audiomodule.model.Playlist
import kotlinx.coroutines.flow.FlowCollector

class AllPlaylistFlowCollector(
    private val collector: FlowCollector<Resource.Success<List<Playlist>>>
) : FlowCollector<List<Playlist>> {
    override suspend fun emit(value: List<Playlist>) {
        collector.emit(
            Resource.Success(
                data = value
            )
        )
    }
}
