/*
 * Converts a flow of lists into a Boolean flow. IsAudioDownloadFlowCollector maps each list to
 * whether it is non-empty.
 */
package com.lorsaren.audiomodule.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsAudioDownloadFlow(
    private val flow: Flow<List<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                IsAudioDownloadFlowCollector(collector)
            )
    }
}
