/*
 * Gives the screens the audio module's data as LiveData and Flows, and turns screen actions into
 * database writes. getData fetches the model over HTTP, stores it through the DAO and then shows
 * the stored copy, so what the screens see always comes from the database. The list and status
 * reads wrap DAO flows in Resource-based or Boolean wrappers. Every write goes through write,
 * which launches the given DAO calls in viewModelScope on the IO dispatcher. The steps inside one
 * write run in the order written, and the multi-step writes for recently played and for playlists
 * depend on that order.
 */
package com.lorsaren.audiomodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lorsaren.audiomodule.data.AllPlaylistFlow
import com.lorsaren.audiomodule.data.AudioDao
import com.lorsaren.audiomodule.data.AllPlaylistWithAudiosFlow
import com.lorsaren.audiomodule.data.AudiosByPlaylistIdFlow
import com.lorsaren.audiomodule.data.IsAudioDownloadFlow
import com.lorsaren.audiomodule.data.IsAudioFavoriteFlow
import com.lorsaren.audiomodule.data.LoadFromDbFunction
import com.lorsaren.audiomodule.data.Repository
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.AudioModel
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.model.DownloadedAudio
import com.lorsaren.audiomodule.model.FavoriteAudio
import com.lorsaren.audiomodule.model.Playlist
import com.lorsaren.audiomodule.model.PlaylistAudioCrossRef
import com.lorsaren.audiomodule.model.PlaylistWithAudios
import com.lorsaren.audiomodule.model.RecentPlayedAudio
import com.lorsaren.audiomodule.utils.AudioModuleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The audio module's data for the screens: the audio model from the backend at baseUrl, kept in the
 * local database, and the favourites, downloads, recently played audios and playlists stored there.
 */
class AudioViewModel(private val repository: Repository, private val baseUrl: String) : ViewModel() {
    /**
     * This is a getter, so each use reads the repository's localDataSource at that moment.
     */
    private val audioDao get() = repository.localDataSource

    /**
     * Loading, then the stored model as Success each time it changes, after storing what the backend
     * serves for the package. When the backend does not answer, what was stored before is shown; with
     * nothing stored either, Error.
     */
    fun getData(packageName: String): LiveData<Resource<AudioModel>> = liveData(Dispatchers.IO) {
        // Loading is emitted before the network call, so observers see it while the fetch blocks
        // this IO coroutine.
        emit(Resource.Loading(true))
        // Only IOException is caught here; a response other than 200 already comes back as null.
        val served = try {
            fetchAudioModel(packageName)
        } catch (e: IOException) {
            null
        }
        // There are three cases. A served model replaces the stored one. With no answer but a
        // stored row, the code falls through and shows that row. With no answer and an empty
        // table, it emits Error and never emits Success.
        if (served != null) {
            audioDao.insertAudioModel(served)
        } else if (audioDao.countAudioModel() == 0) {
            emit(Resource.Error("no audio model for $packageName"))
            return@liveData
        }
        // Each value that LoadFromDbFunction hands to this collector is emitted as Success.
        LoadFromDbFunction(repository)(FlowCollector { emit(Resource.Success(it)) })
    }

    private fun fetchAudioModel(packageName: String): AudioModel? {
        // The request URL is baseUrl, then /audio/, then the package name.
        val connection = URL("$baseUrl/audio/$packageName").openConnection() as HttpURLConnection
        try {
            // Any status other than 200 counts as no answer, and the caller then falls back to the
            // stored model.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            return connection.inputStream.reader().use { Gson().fromJson(it, AudioModel::class.java) }
        } finally {
            // disconnect runs on every path, including the early return and a read that throws.
            connection.disconnect()
        }
    }

    fun listAudioFavorite(): LiveData<Resource<List<AudiosItem>>> = repository.listAudioFavorite().asLiveData()

    fun listAudioRecentPlayed(): LiveData<Resource<List<AudiosItem>>> = repository.listAudioRecentPlayed().asLiveData()

    fun listAudioDownload(): LiveData<Resource<List<AudiosItem>>> = repository.listAudioDownload().asLiveData()

    /**
     * The DAO list is non-empty only for a favourite, and it is passed to IsAudioFavoriteFlow as
     * the source of the Boolean.
     */
    fun isAudioFavorite(audioId: String): Flow<Boolean> = IsAudioFavoriteFlow(audioDao.getAudioFavoriteById(audioId))

    fun isAudioDownload(audioId: String): Flow<Boolean> = IsAudioDownloadFlow(audioDao.getAudioDownloadById(audioId))

    /**
     * This returns at once and the insert runs later on the IO dispatcher, so a caller that needs
     * the result waits on isAudioFavorite.
     */
    fun addAudioToFavorite(audiosItem: AudiosItem) = write { insertAudioFavorite(FavoriteAudio(audiosItem)) }

    fun deleteAudioFromFavorite(audioId: String) = write { deleteAudioFavorite(audioId) }

    fun addAudioToDownload(audiosItem: AudiosItem) = write { insertAudioDownload(DownloadedAudio(audiosItem)) }

    fun deleteAudioFromDownload(audioId: String) = write { deleteAudioDownload(audioId) }

    /** Newest first; no more than AudioModuleUtils.maxRecentPlayedAudio are kept. */
    fun addAudioToRecentPlayed(audiosItem: AudiosItem) = write {
        // The insert runs before the trim, so the new entry counts among the newest kept. With the
        // default limit of 20, the 21st distinct play drops the oldest one.
        insertAudioRecentPlayed(RecentPlayedAudio(audiosItem))
        trimAudioRecentPlayed(AudioModuleUtils.maxRecentPlayedAudio)
    }

    fun getAllPlaylist(): Flow<Resource<List<Playlist>>> = AllPlaylistFlow(audioDao.getAllPlaylist())

    fun getAllPlaylistWithAudios(): Flow<Resource<List<PlaylistWithAudios>>> =
        AllPlaylistWithAudiosFlow(audioDao.getAllPlaylistWithAudios())

    /**
     * filterNotNull skips the null emitted for a missing playlist, so a deleted playlist's flow
     * simply stops emitting.
     */
    fun getAudiosByPlaylistId(playlistId: Int): Flow<Resource<PlaylistWithAudios>> =
        AudiosByPlaylistIdFlow(audioDao.getPlaylistWithAudios(playlistId).filterNotNull())

    fun createPlaylist(playlistName: String) = write { insertPlaylist(Playlist(null, playlistName, null)) }

    fun renamePlaylist(playlistId: Int, playlistName: String) = write { renamePlaylist(playlistId, playlistName) }

    /**
     * The links are deleted before the playlist row, inside one coroutine, so no links are left
     * pointing at a removed playlist.
     */
    fun deletePlaylist(playlistId: Int) = write {
        deletePlaylistAudios(playlistId)
        deletePlaylist(playlistId)
    }

    /**
     * The audio row is stored first so that the link refers to a stored audio, then the link is
     * added. The image is set last and only if the playlist has none, so the first audio added
     * supplies it.
     */
    fun addAudioToPlaylist(playlistId: Int, audiosItem: AudiosItem) = write {
        insertAudio(audiosItem)
        insertPlaylistAudio(PlaylistAudioCrossRef(playlistId, audiosItem.audioId))
        setPlaylistImageIfNone(playlistId, audiosItem.image)
    }

    fun deleteAudioFromPlaylist(playlistId: Int, audioId: String) = write { deletePlaylistAudio(playlistId, audioId) }

    /**
     * Each call launches its own coroutine, so separate writes are not ordered against each other;
     * only the steps inside one block are.
     */
    private fun write(block: suspend AudioDao.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { audioDao.block() }
    }
}
