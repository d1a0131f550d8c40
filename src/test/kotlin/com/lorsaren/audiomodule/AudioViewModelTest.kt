/*
 * Exercises the Koin-provided AudioViewModel on its favourites, recently played list, playlists,
 * downloads and data fetch. After each change, the test awaits the observable that the view model
 * returns until a value matches. Storage updates therefore land before the next step, and a
 * timeout fails the test. dataOrNull maps every non-Success Resource to null, so Loading or Error
 * values simply fail the predicates.
 */
package com.lorsaren.audiomodule

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.BraviNor.wallpaperkerenHD.Helikopter4K.AppTest
import com.BraviNor.wallpaperkerenHD.Helikopter4K.await
import com.BraviNor.wallpaperkerenHD.Helikopter4K.startBackend
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.utils.AudioModuleUtils
import com.lorsaren.audiomodule.utils.toPathDownload
import com.lorsaren.audiomodule.utils.validateDownload
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioViewModelTest : AppTest() {
    private lateinit var viewModel: AudioViewModel
    /**
     * a and b have URLs and c has none; c still has to enter the recently played list.
     */
    private val a = AudiosItem("a", "img-a", "Artist A", "Alpha", "http://127.0.0.1/a.wav")
    private val b = AudiosItem("b", "img-b", "Artist B", "Bravo", "http://127.0.0.1/b.wav")
    private val c = AudiosItem("c", "img-c", "Artist C", "Charlie", null)

    @Before
    fun setUp() {
        viewModel = GlobalContext.get().get()
    }

    /**
     * Loading and Error become null, so a predicate such as isNotEmpty() == true stays false until
     * a Success arrives.
     */
    private fun <T> Resource<T>.dataOrNull(): T? = (this as? Resource.Success<T>)?.data

    @Test
    fun favouriteIsAddedFlaggedAndRemoved() {
        viewModel.addAudioToFavorite(a)
        viewModel.isAudioFavorite("a").await { it }
        assertEquals(listOf(a), viewModel.listAudioFavorite().await { it.dataOrNull()?.isNotEmpty() == true }.dataOrNull())

        viewModel.deleteAudioFromFavorite("a")
        viewModel.isAudioFavorite("a").await { !it }
        viewModel.listAudioFavorite().await { it.dataOrNull()?.isEmpty() == true }
    }

    @Test
    fun recentlyPlayedKeepsTheNewestFirstUpToTheCap() {
        // With a cap of 2, adding a, b and c leaves [c, b], with a dropped. Adding a again puts it
        // first and pushes b out, giving [a, c]. The finally block sets 20 again so later code
        // does not keep the cap of 2.
        AudioModuleUtils.maxRecentPlayedAudio = 2
        try {
            for (item in listOf(a, b, c)) {
                viewModel.addAudioToRecentPlayed(item)
                // Each item must be first in the list before the next one is added, so the
                // insertions stay in order.
                viewModel.listAudioRecentPlayed().await { it.dataOrNull()?.firstOrNull() == item }
            }
            assertEquals(listOf(c, b), viewModel.listAudioRecentPlayed().await { it.dataOrNull()?.size == 2 }.dataOrNull())

            viewModel.addAudioToRecentPlayed(a)
            viewModel.listAudioRecentPlayed().await { it.dataOrNull() == listOf(a, c) }
        } finally {
            AudioModuleUtils.maxRecentPlayedAudio = 20
        }
    }

    @Test
    fun playlistIsCreatedFilledEmptiedRenamedAndDeleted() {
        viewModel.createPlaylist("Road")
        val created = viewModel.getAllPlaylistWithAudios().await { it.dataOrNull()?.size == 1 }.dataOrNull()!!.single()
        assertEquals(0, created.audios.size)
        val id = created.playlist.playlistId!!

        viewModel.addAudioToPlaylist(id, a)
        viewModel.getAllPlaylistWithAudios().await {
            // The playlist's image follows the audio that was added, "img-a" here, so the wait
            // checks both the count and the cover.
            it.dataOrNull()?.single()?.let { p -> p.audios.size == 1 && p.playlist.image == "img-a" } == true
        }
        assertEquals(listOf(a), viewModel.getAudiosByPlaylistId(id).await { true }.dataOrNull()?.audios)

        viewModel.deleteAudioFromPlaylist(id, "a")
        viewModel.getAudiosByPlaylistId(id).await { it.dataOrNull()?.audios?.isEmpty() == true }

        viewModel.renamePlaylist(id, "Night drive")
        viewModel.getAllPlaylist().await { it.dataOrNull()?.single()?.playlistName == "Night drive" }

        viewModel.deletePlaylist(id)
        viewModel.getAllPlaylistWithAudios().await { it.dataOrNull()?.isEmpty() == true }
    }

    @Test
    fun downloadIsEnqueuedToTheDownloadPathRecordedAndRemoved() {
        // The expected path comes from the same helpers applied to the audio id "a"; the enqueued
        // request must target exactly that file.
        val path = toPathDownload(validateDownload(a.audioId), app)
        val requestId = AudioModuleUtils.downloadAudio(app, a)
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The first shadowOf finds the request by id in the DownloadManager's shadow, and the
        // second reads that request's destination.
        assertEquals(Uri.fromFile(File(path)), shadowOf(shadowOf(manager).getRequest(requestId)).destination)

        // The download record keeps the local file path in url in place of the http address.
        viewModel.addAudioToDownload(a.copy(url = path))
        assertEquals(path, viewModel.listAudioDownload().await { it.dataOrNull()?.size == 1 }.dataOrNull()!!.single().url)
        viewModel.isAudioDownload("a").await { it }

        viewModel.deleteAudioFromDownload("a")
        viewModel.listAudioDownload().await { it.dataOrNull()?.isEmpty() == true }
    }

    @Test
    fun dataComesFromTheBackendThenFromWhatWasStored() {
        // Before any server is started, getData has to yield an Error, so nothing is served yet.
        viewModel.getData(app.packageName).await { it is Resource.Error }

        val server = startBackend(app)
        val served = try {
            viewModel.getData(app.packageName).await { it is Resource.Success }.dataOrNull()!!
        } finally {
            server.stop(0)
        }
        // These titles and the interval of 3 are what the backend replacement's audio JSON for
        // this package holds.
        assertEquals(listOf("Rotor Morning", "Hangar Blues", "Night Patrol", "Landing Pad"), served.audios!!.map { it.title })
        assertEquals(3, served.intervalNativeHome)

        // The server is stopped by now, so a Success equal to the served data shows that getData
        // fell back to what the earlier call stored.
        val stored = viewModel.getData(app.packageName).await { it is Resource.Success }.dataOrNull()!!
        assertEquals(served, stored)
    }
}
