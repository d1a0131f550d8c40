/*
 * Robolectric tests of the main screen's home tab, filled from the served audio model. They cover
 * the list and its search filter, native ad rows at the served interval, playing a tapped row into
 * the mini player and the player screen, the two share texts, the update dialog for a redirect,
 * the notification permission request and the exit prompt. The lists fill asynchronously, so the
 * checks wait with awaitMain until a condition holds.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Filter
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import com.BraviNor.wallpaperkerenHD.Helikopter4K.player.audio.AudioPlayerActivity
import com.BraviNor.wallpaperkerenHD.Helikopter4K.ui.home.HomeFragment
import com.lorsaren.configapp.domain.ConfigApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    /**
     * These are the four titles the served model provides, in served order.
     */
    private val served = listOf("Rotor Morning", "Hangar Blues", "Night Patrol", "Landing Pad")

    private fun MainActivity.homeList(): RecyclerView = findViewById(R.id.rvAudio)

    /**
     * Waits until the adapter's titles satisfy until, then returns the adapter for further checks.
     */
    private fun MainActivity.awaitHome(until: (List<String>) -> Boolean): AudioListAdapter {
        val adapter = homeList().adapter as AudioListAdapter
        awaitMain("the home list") { until(adapter.listAudiosItem.map { it.title }) }
        return adapter
    }

    /**
     * The default config only marks the app active; tests pass their own config to turn ads on or
     * off.
     */
    private fun withHome(config: ConfigApp = ConfigApp(isAppActive = true), test: (MainActivity) -> Unit) =
        test(launchMainServed(config))

    /**
     * A view holder exists only once its row is laid out, so this waits for it before returning
     * the row's view.
     */
    private fun RecyclerView.row(position: Int): View {
        awaitMain("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun homeListsTheServedAudiosAndSearchesThem() = withHome(ConfigApp(isAppActive = true, showAds = false)) { activity ->
        val adapter = activity.homeList().adapter as AudioListAdapter
        // With ads off the list holds exactly the served titles, in the same order.
        assertEquals(served, adapter.listAudiosItem.map { it.title })

        // Android filters on a worker thread (Robolectric's filter runs inline); the list changes as results publish.
        Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java)
            .apply { isAccessible = true }.invoke(adapter.filter, "night")
        // The result returned by the reflective call is thrown away, so all four titles must still
        // be listed.
        assertEquals(served, adapter.listAudiosItem.map { it.title })

        val search = viewsOf<SearchView>(activity.window.decorView).single()
        // Submitting "night" must leave only Night Patrol, so the match ignores case.
        search.setQuery("night", true)
        activity.awaitHome { it == listOf("Night Patrol") }
        // An empty query brings back the full served list.
        search.setQuery("", false)
        activity.awaitHome { it == served }
    }

    @Test
    fun adsOnPutANativeAdRowAtEveryInterval() = withHome(ConfigApp(isAppActive = true, showAds = true)) { activity ->
        val adapter = activity.homeList().adapter as AudioListAdapter
        // The served model asks for a native ad every 3 rows.
        val ads = (0 until adapter.itemCount).map { adapter.getItemViewType(it) != adapter.getItemViewType(0) }
        // Each entry says whether a row's view type differs from row 0's. With four audios and an
        // interval of 3, the rows run audio, audio, ad, audio, audio, ad.
        assertEquals(listOf(false, false, true, false, false, true), ads)
    }

    @Test
    fun tappedHomeAudioPlaysAndShowsInTheMiniPlayer() = withHome { activity ->
        activity.homeList().row(0).performClick()
        // Three of the four served audios make up the player's queue, and the tapped first row
        // plays at index 0.
        awaitMain("the queue in the player") { audioService.player.mediaItemCount == 3 }
        assertEquals(0, audioService.player.currentMediaItemIndex)
        // The mini player shows AudioPlayerViewModel's current item, which AudioUtils.playAudio
        // sets to the tapped audio.
        assertEquals("Rotor Morning", activity.findViewById<TextView>(R.id.tvTitleMiniPlayer).text.toString())
        assertEquals("Sky Crew", activity.findViewById<TextView>(R.id.tvArtistMiniPlayer).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.playerView).visibility)
        // The layout must give the mini player some height and still leave home rows visible.
        awaitMain("the mini player laid out") { activity.findViewById<View>(R.id.playerView).height > 0 }
        assertTrue("the home rows are laid out above the mini player", activity.homeList().childCount > 0)

        // Tapping the mini player must open the full player screen.
        activity.findViewById<View>(R.id.playerView).performClick()
        assertEquals(AudioPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun shareSendsTheTitleAndTheStoreLink() = withHome { activity ->
        val storeLink = "https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}"
        // Row 0 is Rotor Morning. Its Share menu item starts a chooser, and the text is read from
        // the intent wrapped in EXTRA_INTENT.
        activity.homeList().row(0).findViewById<View>(R.id.btnOption).performClick()
        clickPopupItem(activity, "Share")
        val audio = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Listening to Rotor Morning: $storeLink", audio.getStringExtra(Intent.EXTRA_TEXT))

        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        // The app-wide share comes from the home fragment's menu item and sends a different text.
        home.onOptionsItemSelected(RoboMenuItem(R.id.actionShareApp))
        val appShare = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Listen with Helikopter 4K: $storeLink", appShare.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun redirectConfigShowsTheUpdateDialogThatOpensTheUrl() {
        val url = "https://example.invalid/new-version"
        // With redirect on and not cancellable, the update dialog must appear at start and refuse
        // to be cancelled.
        val activity = launchMain(ConfigApp(isAppActive = true, isOnRedirect = true, urlRedirect = url, isOnRedirectAppCancelable = false))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("Update Helikopter 4K to keep listening.", dialog.findViewById<TextView>(R.id.tvMessageUpdate).text.toString())

        // The update button must open the redirect URL with ACTION_VIEW.
        dialog.findViewById<View>(R.id.btnUpdate).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(url, open.dataString)
    }

    @Test
    fun backAsksBeforeExitingAndADeniedNotificationPermissionIsToldOf() {
        val activity = launchMain()
        // On start the activity requests exactly one permission, the notification permission.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // Reporting that permission as denied must show the denied toast.
        activity.onRequestPermissionsResult(2, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.notification_permission_denied), ShadowToast.getTextOfLatestToast())

        // Back must show an Exit dialog and leave the activity running.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Exit", shadowOf(dialog.window!!.decorView.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)).innerText())
        assertFalse(activity.isFinishing)
    }
}
