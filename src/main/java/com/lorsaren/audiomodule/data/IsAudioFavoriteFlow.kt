/*
 * Converts a flow of lists into a Boolean flow. IsAudioFavoriteFlowCollector maps each list to
 * whether it holds any elements.
 */
package com.lorsaren.audiomodule.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsAudioFavoriteFlow(
    private val flow: Flow<List<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                IsAudioFavoriteFlowCollector(collector)
            )
    }
}
