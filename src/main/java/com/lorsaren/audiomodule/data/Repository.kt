package com.lorsaren.audiomodule.data

import com.lorsaren.audiomodule.model.AudiosItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Reads go through audioDao, so each list reflects the DAO's stored state; these list flows only
 * ever emit Success, never Loading or Error.
 */
class Repository(private val audioDao: AudioDao) {

    // The DAO itself, for readers such as LoadFromDbFunction and for the writes.
    val localDataSource: AudioDao get() = audioDao

    fun listAudioDownload(): Flow<Resource<List<AudiosItem>>> = flow {
        // The DAO flow is wrapped lazily, so nothing is queried until a collector subscribes, and
        // every later DAO emission becomes a new Success.
        emitAll(audioDao.getAudioDownload().map { Resource.Success(it) })
    }

    fun listAudioFavorite(): Flow<Resource<List<AudiosItem>>> = flow {
        emitAll(audioDao.getAudioFavorite().map { Resource.Success(it) })
    }

    fun listAudioRecentPlayed(): Flow<Resource<List<AudiosItem>>> = flow {
        emitAll(audioDao.getAudioRecentPlayed().map { Resource.Success(it) })
    }

    // True while at least one recent-played entry matches the audio.
    fun isAudioRecentPlayed(audioId: Int): Flow<Boolean> =
        audioDao.getAudioRecentPlayedById(audioId).map { !it.isEmpty() }

    // Emits the given download request id once.
    fun isDoneDownload(reqDownload: Long): Flow<Long> = flow {
        // Only the argument is echoed back; no download state is checked.
        emit(reqDownload)
    }
}
