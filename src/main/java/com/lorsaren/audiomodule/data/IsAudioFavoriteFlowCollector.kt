/*
 * Emits true when the received list has elements and false when it is empty.
 */
package com.lorsaren.audiomodule.data

import kotlinx.coroutines.flow.FlowCollector

class IsAudioFavoriteFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // A list holding one null element still counts as non-empty and gives true.
        collector.emit(value.isNotEmpty())
    }
}
