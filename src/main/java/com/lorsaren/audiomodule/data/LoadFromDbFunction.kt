/*
 * Streams the repository's local AudioModel lists into the given collector as single models
 * through LoadFromDbCollector.
 */
package com.lorsaren.audiomodule.data

import com.lorsaren.audiomodule.model.AudioModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadFromDbFunction(
    private val repository: Repository
) {
     suspend operator fun invoke(collector: FlowCollector<AudioModel>) {
        // Suspends for as long as the local data source's flow keeps emitting.
        repository.localDataSource.getAudioModel().collect(
            LoadFromDbCollector(collector)
        )
     }
}
