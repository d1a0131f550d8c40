/*
 * Keeps the audio module's data in Room: a DAO over seven tables and the database class that
 * exposes it. The served audio model is a single table whose list of audios is stored as one JSON
 * column through the converter. Favourites, downloads and recently played each hold copies of the
 * audio fields, and their lists are ordered newest first by createdAt. Playlists reach their
 * audios through the playlist_audio link table. Reads return Flows that emit again when their
 * tables change, and writes are suspend functions.
 */
package com.lorsaren.audiomodule.data

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorsaren.audiomodule.model.AudioModel
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.model.DownloadedAudio
import com.lorsaren.audiomodule.model.FavoriteAudio
import com.lorsaren.audiomodule.model.Playlist
import com.lorsaren.audiomodule.model.PlaylistAudioCrossRef
import com.lorsaren.audiomodule.model.PlaylistWithAudios
import com.lorsaren.audiomodule.model.RecentPlayedAudio
import kotlinx.coroutines.flow.Flow

/**
 * The local database of the audio module. Reads are flows that emit again when their tables change.
 */
@Dao
interface AudioDao {
    /**
     * Every stored model row is returned; inserts keyed on modelId keep this to one row when the
     * id stays the same.
     */
    @Query("SELECT * FROM audio_model")
    fun getAudioModel(): Flow<List<AudioModel>>

    /**
     * REPLACE on the modelId key means that a model arriving with modelId 0 each time overwrites
     * the earlier row instead of adding a second one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudioModel(audioModel: AudioModel)

    /**
     * The view model uses this only to tell, when the backend gives nothing, whether a stored
     * model exists; 0 means the table is empty.
     */
    @Query("SELECT COUNT(*) FROM audio_model")
    suspend fun countAudioModel(): Int

    /**
     * Only the columns AudiosItem maps are selected, so favourites come back as plain AudiosItem
     * objects, newest first.
     */
    @Query("SELECT audioId, image, artist, title, url, lyric FROM favorite_audio ORDER BY createdAt DESC")
    fun getAudioFavorite(): Flow<List<AudiosItem>>

    /**
     * The list has one element when the id is a favourite and is empty when it is not; the view
     * model passes this flow to IsAudioFavoriteFlow.
     */
    @Query("SELECT audioId FROM favorite_audio WHERE audioId = :audioId")
    fun getAudioFavoriteById(audioId: String): Flow<List<String>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudioFavorite(favoriteAudio: FavoriteAudio)

    @Query("DELETE FROM favorite_audio WHERE audioId = :audioId")
    suspend fun deleteAudioFavorite(audioId: String)

    @Query("SELECT audioId, image, artist, title, url, lyric FROM downloaded_audio ORDER BY createdAt DESC")
    fun getAudioDownload(): Flow<List<AudiosItem>>

    /**
     * Works the same way as the favourite lookup: a non-empty list means the audio is recorded as
     * downloaded.
     */
    @Query("SELECT audioId FROM downloaded_audio WHERE audioId = :audioId")
    fun getAudioDownloadById(audioId: String): Flow<List<String>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudioDownload(downloadedAudio: DownloadedAudio)

    @Query("DELETE FROM downloaded_audio WHERE audioId = :audioId")
    suspend fun deleteAudioDownload(audioId: String)

    /**
     * rowid breaks ties on createdAt, so of two plays stamped with the same createdAt the one
     * inserted later lists first.
     */
    @Query("SELECT audioId, image, artist, title, url, lyric FROM recent_played_audio ORDER BY createdAt DESC, rowid DESC")
    fun getAudioRecentPlayed(): Flow<List<AudiosItem>>

    @Query("SELECT audioId FROM recent_played_audio WHERE audioId = :audioId")
    fun getAudioRecentPlayedById(audioId: Int): Flow<List<String>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudioRecentPlayed(recentPlayedAudio: RecentPlayedAudio)

    /** Keeps only the newest [max] recently played audios. */
    @Query(
        "DELETE FROM recent_played_audio WHERE rowid NOT IN " +
            "(SELECT rowid FROM recent_played_audio ORDER BY createdAt DESC, rowid DESC LIMIT :max)"
    )
    /**
     * The subquery keeps the newest max rowids, in the same order the list query uses, and deletes
     * every other row. For example, with 21 rows and max 20 only the oldest row goes, and with max
     * 0 the table is emptied.
     */
    suspend fun trimAudioRecentPlayed(max: Int)

    @Query("SELECT * FROM playlist ORDER BY playlistId")
    fun getAllPlaylist(): Flow<List<Playlist>>

    @Transaction
    @Query("SELECT * FROM playlist ORDER BY playlistId")
    fun getAllPlaylistWithAudios(): Flow<List<PlaylistWithAudios>>

    /**
     * Emits null when no playlist has this id, for example after it is deleted; the view model
     * drops those nulls.
     */
    @Transaction
    @Query("SELECT * FROM playlist WHERE playlistId = :playlistId")
    fun getPlaylistWithAudios(playlistId: Int): Flow<PlaylistWithAudios?>

    /**
     * This insert has no conflict strategy, so a clashing key fails rather than replacing a
     * playlist.
     */
    @Insert
    suspend fun insertPlaylist(playlist: Playlist)

    @Query("UPDATE playlist SET playlistName = :playlistName WHERE playlistId = :playlistId")
    suspend fun renamePlaylist(playlistId: Int, playlistName: String)

    /** A playlist without an image takes the image of the first audio added to it. */
    @Query("UPDATE playlist SET image = :image WHERE playlistId = :playlistId AND image IS NULL")
    suspend fun setPlaylistImageIfNone(playlistId: Int, image: String?)

    /**
     * Only the playlist row is removed; its links are cleared separately by deletePlaylistAudios,
     * which the view model runs first.
     */
    @Query("DELETE FROM playlist WHERE playlistId = :playlistId")
    suspend fun deletePlaylist(playlistId: Int)

    @Query("DELETE FROM playlist_audio WHERE playlistId = :playlistId")
    suspend fun deletePlaylistAudios(playlistId: Int)

    /**
     * REPLACE refreshes the stored fields of an audio that is already present, for example when it
     * is added to a second playlist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAudio(audiosItem: AudiosItem)

    /**
     * IGNORE means that adding a link that conflicts with an existing one is skipped without an
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPlaylistAudio(crossRef: PlaylistAudioCrossRef)

    @Query("DELETE FROM playlist_audio WHERE playlistId = :playlistId AND audioId = :audioId")
    suspend fun deletePlaylistAudio(playlistId: Int, audioId: String)
}

/**
 * All seven entities used by the DAO are registered here, at schema version 1, and no schema file
 * is exported.
 */
@Database(
    entities = [AudioModel::class, AudiosItem::class, FavoriteAudio::class, DownloadedAudio::class,
        RecentPlayedAudio::class, Playlist::class, PlaylistAudioCrossRef::class],
    version = 1,
    exportSchema = false
)
/**
 * Registering the converter is what lets AudioModel's List<AudiosItem> field be stored as a
 * column.
 */
@TypeConverters(AudiosItemListConverter::class)
abstract class AudioDatabase : RoomDatabase() {
    abstract fun audioDao(): AudioDao
}

/** The audio model's list of audios is kept as JSON in its row. */
class AudiosItemListConverter {
    /**
     * A null list stays null; any other list is written by Gson as a JSON array string.
     */
    @TypeConverter
    fun fromList(audios: List<AudiosItem>?): String? = audios?.let { Gson().toJson(it) }

    /**
     * The TypeToken carries the generic element type, so Gson builds AudiosItem objects rather
     * than untyped maps.
     */
    @TypeConverter
    fun toList(json: String?): List<AudiosItem>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<AudiosItem>>() {}.type) }
}
