/*
 * Robolectric tests of the main screen's other tabs and of the player screen, driven through the
 * AudioViewModel held by Koin. Each test seeds the database through the view model, waits until
 * the UI list matches, then acts through option menus, dialogs and buttons and waits for the
 * change to show. The tests cover the order and search of favourites and recently played,
 * downloads enqueued with DownloadManager and removed together with their file, and the full
 * playlist cycle. They also cover the player screen's current item, lyric and favourite toggle.
 * leaveTab checks that a tab's list stops following the database once another tab has replaced it.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioDetailAdapter
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import com.BraviNor.wallpaperkerenHD.Helikopter4K.player.audio.AudioPlayerActivity
import com.BraviNor.wallpaperkerenHD.Helikopter4K.playlist.audio.PlaylistActivity
import com.BraviNor.wallpaperkerenHD.Helikopter4K.ui.playlist.PlaylistAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.utils.toPathDownload
import com.lorsaren.audiomodule.utils.validateDownload
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import com.lorsaren.audiomoduleserviceexoplayer.AudioPlayerViewModel
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTest() {
    /**
     * This is a getter, so each use fetches the view model from the Koin context of the running
     * test.
     */
    private val viewModel: AudioViewModel get() = GlobalContext.get().get()
    /**
     * Two items without an image. b alone has a lyric, with HTML tags, which the player screen
     * test reads back.
     */
    private val a = AudiosItem("a", null, "Artist A", "Alpha", "http://127.0.0.1/a.wav")
    private val b = AudiosItem("b", null, "Artist B", "Bravo", "http://127.0.0.1/b.wav", lyric = "<b>Bold</b> words")

    /**
     * Selecting the bottom navigation item switches the tab, and the activity is returned so calls
     * can be chained.
     */
    private fun MainActivity.openTab(id: Int): MainActivity {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        awaitMain("tab") { true }
        return this
    }

    /**
     * Waits for the current tab's adapter to satisfy until, then returns the RecyclerView so rows
     * can be reached.
     */
    private fun MainActivity.awaitAudios(until: (List<AudiosItem>) -> Boolean): RecyclerView {
        val list = findViewById<RecyclerView>(R.id.rvAudio)
        awaitMain("the audio list") { until((list.adapter as AudioListAdapter).listAudiosItem) }
        return list
    }

    private fun RecyclerView.row(position: Int): View {
        awaitMain("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Leaves the tab of [list] for home, makes [change] to its data, and checks that [list] no longer follows. */
    private fun MainActivity.leaveTab(list: RecyclerView, change: () -> Unit) {
        val departed = list.adapter as AudioListAdapter
        // kept is a copy, so the later comparison is made against the items as they were when the
        // tab was left.
        val kept = departed.listAudiosItem.toList()
        openTab(R.id.actionHome)
        change()
        // The departed adapter gets half a second in which an observer still attached would have
        // updated it.
        val until = System.currentTimeMillis() + 500
        awaitMain("half a second") { System.currentTimeMillis() > until }
        assertEquals("a tab's list stops following once its view is gone", kept, departed.listAudiosItem)
    }

    private fun latestAlertDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Types name into the latest dialog's playlist name field and confirms with the positive
     * button.
     */
    private fun answerNameDialog(name: String) = latestAlertDialog().apply {
        findViewById<EditText>(R.id.edtPlaylistName)!!.setText(name)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun favouritesAreListedAndRemovedThroughTheirMenu() {
        viewModel.addAudioToFavorite(a)
        // Each write runs in its own coroutine, so waiting for a to be a favourite before adding b
        // fixes their order. Favourites list newest first, giving b then a.
        viewModel.isAudioFavorite("a").await { it }
        viewModel.addAudioToFavorite(b)
        val activity = launchMain().openTab(R.id.actionFavorite)
        val list = activity.awaitAudios { it == listOf(b, a) }

        // Row 1 is a, so removing it must leave only b.
        list.row(1).findViewById<View>(R.id.btnOption).performClick()
        clickPopupItem(activity, "Remove from favourites")
        activity.awaitAudios { it == listOf(b) }
        // Adding a back after leaving the tab must not reach the departed list.
        activity.leaveTab(list) { viewModel.addAudioToFavorite(a) }
    }

    @Test
    fun recentlyPlayedIsListedAndSearched() {
        viewModel.addAudioToRecentPlayed(a)
        // Waiting for one stored entry makes a older than b, so the tab lists b then a.
        viewModel.listAudioRecentPlayed().await { (it as? Resource.Success)?.data?.size == 1 }
        viewModel.addAudioToRecentPlayed(b)
        val activity = launchMain().openTab(R.id.actionRecentPlayed)
        val list = activity.awaitAudios { it == listOf(b, a) }

        val search = viewsOf<android.widget.SearchView>(activity.window.decorView).single()
        // "alp" matches only Alpha, so a is the single result.
        search.setQuery("alp", true)
        activity.awaitAudios { it == listOf(a) }
        search.setQuery("", false)
        activity.awaitAudios { it == listOf(b, a) }
        activity.leaveTab(list) { viewModel.addAudioToRecentPlayed(a) }
    }

    @Test
    fun downloadIsEnqueuedFromHomeListedWithItsPathAndRemoved() {
        val activity = launchMainServed()
        // rotor-1 contains only letters, digits and a hyphen, so validateDownload keeps it and
        // gives rotor-1.mp3 in the app's download folder.
        val path = toPathDownload(validateDownload("rotor-1"), app)
        val download = activity.awaitAudios { true }.row(0).findViewById<View>(R.id.btnDownload)
        assertEquals(View.VISIBLE, download.visibility)
        download.performClick()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The most recent DownloadManager request must target that file's URI.
        val request = shadowOf(manager).getRequest(shadowOf(manager).requestCount - 1L)
        assertEquals(Uri.fromFile(File(path)), shadowOf(request).destination)

        activity.openTab(R.id.actionDownload)
        // The downloads tab lists the item with its url set to the local path.
        val list = activity.awaitAudios { it.map { item -> item.url } == listOf(path) }
        // The file is created here so that removing the download has something to delete, and the
        // check below asserts it is gone.
        File(path).apply { parentFile!!.mkdirs(); writeText("audio") }
        list.row(0).findViewById<View>(R.id.btnOption).performClick()
        clickPopupItem(activity, "Remove from downloads")
        activity.awaitAudios { it.isEmpty() }
        assertFalse(File(path).exists())

        // The served audio without a URL has nothing to enqueue; the screen goes on.
        val requests = shadowOf(manager).requestCount
        val home = activity.openTab(R.id.actionHome).awaitAudios { true }
        // The row is found by audioId rather than by a fixed position.
        home.row((home.adapter as AudioListAdapter).listAudiosItem.indexOfFirst { it.audioId == "rotor-3" })
            .findViewById<View>(R.id.btnDownload).performClick()
        // Pressing download for rotor-3 adds no request, and the latest toast names the audio
        // instead.
        assertEquals(requests, shadowOf(manager).requestCount)
        assertEquals("Download Night Patrol", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playlistsAreCreatedFilledFromHomeRenamedOpenedAndDeleted() {
        val activity = launchMainServed()
        activity.openTab(R.id.actionPlaylist)
        activity.findViewById<View>(R.id.fabCreatePlaylist).performClick()
        answerNameDialog("Road")
        val playlists = activity.findViewById<RecyclerView>(R.id.rvPlaylist)
        // The new playlist must appear as the only row.
        awaitMain("the new playlist") { (playlists.adapter as PlaylistAdapter).itemCount == 1 }

        // From the home list's audio menu, through the playlist picker.
        activity.openTab(R.id.actionHome).awaitAudios { true }.row(0).findViewById<View>(R.id.btnOption).performClick()
        clickPopupItem(activity, "Add to playlist")
        awaitMain("the picker") { latestAlertDialog().listView != null }
        // The picker lists the existing playlist and then a New playlist entry.
        assertEquals(listOf("Road", "New playlist"),
            (0 until latestAlertDialog().listView.adapter.count).map { latestAlertDialog().listView.adapter.getItem(it).toString() })
        // Choosing position 0 adds Rotor Morning, home's row 0, to Road.
        latestAlertDialog().listView.performItemClick(null, 0, 0)

        activity.openTab(R.id.actionPlaylist)
        // The tab's view is made anew each time it is shown.
        val playlistRows = activity.findViewById<RecyclerView>(R.id.rvPlaylist)
        fun rowText(id: Int) = playlistRows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(id)?.text?.toString()
        // One audio is shown as "1 audios", and waiting for that text also waits for the picker's
        // write.
        awaitMain("the count") { rowText(R.id.tvCountAudio) == "1 audios" }
        playlistRows.row(0).findViewById<View>(R.id.btnOption).performClick()
        clickPopupItem(activity, "Rename")
        answerNameDialog("Night drive")
        awaitMain("the new name") { rowText(R.id.tvPlaylist) == "Night drive" }

        playlistRows.row(0).performClick()
        val open = shadowOf(activity).nextStartedActivity
        // The started intent is passed to a new PlaylistActivity built here, since Robolectric
        // does not launch it by itself.
        val playlist = Robolectric.buildActivity(PlaylistActivity::class.java, open).setup().get()
        val audios = playlist.findViewById<RecyclerView>(R.id.rvAudio)
        awaitMain("the playlist's audio") { (audios.adapter as AudioListAdapter).listAudiosItem.map { it.title } == listOf("Rotor Morning") }
        audios.row(0).findViewById<View>(R.id.btnOption).performClick()
        clickPopupItem(playlist, "Remove from playlist")
        // Removing the only audio must empty the playlist screen.
        awaitMain("the playlist emptied") { (audios.adapter as AudioListAdapter).listAudiosItem.isEmpty() }

        // Back on the main activity's playlist tab, Delete asks for confirmation, and the positive
        // button must leave no playlist.
        playlistRows.row(0).findViewById<View>(R.id.btnOption).performClick()
        clickPopupItem(activity, "Delete")
        latestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain("no playlist") { (playlistRows.adapter as PlaylistAdapter).itemCount == 0 }
    }

    @Test
    fun playerScreenShowsTheCurrentItemItsLyricAndTogglesTheFavourite() {
        audioService
        val nowPlaying = GlobalContext.get().get<AudioPlayerViewModel>().currentPlaying
        // Setting the current item before the screen is built makes its first render show b.
        nowPlaying.value = b
        val player = Robolectric.buildActivity(AudioPlayerActivity::class.java).setup().get()
        assertEquals("Bravo", player.binding.tvTitle.text.toString())
        assertEquals("Artist B", player.binding.tvArtist.text.toString())

        // The pager must keep some height above the player controls.
        awaitMain("the player screen laid out") { player.binding.playerView.height > 0 }
        assertTrue("the pager has height above the controls", player.binding.viewPager.height > 0)

        val pages = player.binding.viewPager.adapter as AudioDetailAdapter
        // Page 1 is created and bound off screen to read its lyric text. b's HTML lyric must
        // appear with its tags removed, as "Bold words".
        fun lyricPage(): String {
            val holder = pages.createViewHolder(player.binding.viewPager, pages.getItemViewType(1))
            pages.bindViewHolder(holder, 1)
            return holder.itemView.findViewById<TextView>(R.id.tvLyricAudio).text.toString()
        }
        assertEquals("Bold words", lyricPage())

        val favorite = player.binding.btnFavorite
        // The test waits until the screen has attached a click listener to the favourite button.
        awaitMain("the favourite state") { favorite.hasOnClickListeners() }
        favorite.performClick()
        // The first click makes b a favourite, and the button's drawable must change to
        // ic_favorite_on.
        viewModel.isAudioFavorite("b").await { it }
        awaitMain("the button to follow") { shadowOf(favorite.drawable).createdFromResId == R.drawable.ic_favorite_on }
        // The second click must remove b from favourites again.
        favorite.performClick()
        viewModel.isAudioFavorite("b").await { !it }

        nowPlaying.value = a
        // These are the child jobs of the screen's lifecycle scope. After switching to a, only one
        // collection may remain, the one for the current track.
        val collections = player.lifecycleScope.coroutineContext[Job]!!.children
        awaitMain("the favourite state of the current track alone") { collections.count() == 1 }
        // a was built without a lyric, so page 1 shows the R.string.sfmkhlu text.
        assertEquals(player.getString(R.string.sfmkhlu), lyricPage())
        // The action bar must show the player title resource.
        assertTrue(player.supportActionBar!!.title.toString() == player.getString(R.string.audio_player_title))
    }
}
