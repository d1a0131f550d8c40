/*
 * Emits true for any non-empty list and false for an empty one.
 */
package com.lorsaren.audiomodule.data

import kotlinx.coroutines.flow.FlowCollector

class IsAudioDownloadFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // The element type is ignored; a list holding only nulls is non-empty, so it gives true.
        collector.emit(value.isNotEmpty())
    }
}
