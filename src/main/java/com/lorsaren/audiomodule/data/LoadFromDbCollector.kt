/*
 * Reduces each list of AudioModel to a single AudioModel for the downstream collector, so callers
 * always receive exactly one value per upstream list.
 */
package com.lorsaren.audiomodule.data

import com.lorsaren.audiomodule.model.AudioModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadFromDbCollector(
    private val collector: FlowCollector<AudioModel>
) : FlowCollector<List<AudioModel>> {
    override suspend fun emit(value: List<AudioModel>) {
        // For [a, b], a is emitted and b is dropped. An empty list emits a new default
        // AudioModel() instead of failing.
        collector.emit(
            value.getOrElse(
                index = 0,
                defaultValue = {
                    AudioModel()
                }
            )
        )
    }
}
