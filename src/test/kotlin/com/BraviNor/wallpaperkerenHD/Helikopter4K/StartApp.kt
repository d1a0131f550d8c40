/*
 * Each step waits in awaitMain, which idles the main looper until the awaited state shows, so work
 * that the previous screen posted has run first. The backend replacement is stopped in the finally
 * block even when a wait times out.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would, under Robolectric, with the backend replacement running: the
 * launcher activity, then each activity it starts, printing what the screens show. Not one of the
 * tests (its name does not end in Test); the README gives the command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {

    @Test
    fun start() {
        val server = startBackend(app)
        try {
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = launch(launcher)
            var next: Intent? = null
            // nextStartedActivity hands an intent out only once, so the non-null value is kept in
            // next rather than read again after the wait.
            awaitMain("the next screen") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
            // Reading audioService builds the playback service and registers its binder before
            // MainActivity is created, so the screen's bind reaches it.
            audioService
            val main = launch(next!!)
            val list = main.findViewById<RecyclerView>(R.id.rvAudio)
            val adapter = list.adapter as AudioListAdapter
            awaitMain("the home list") { adapter.listAudiosItem.isNotEmpty() }
            println("home list: " + adapter.listAudiosItem.map { it.title.ifEmpty { "(native ad)" } })

            // Rows with an empty title are the ones printed as native ads, so the first titled row
            // is tapped; if row 0 is an ad, first is 1.
            val first = adapter.listAudiosItem.indexOfFirst { it.title.isNotEmpty() }
            awaitMain("the first row") { list.findViewHolderForAdapterPosition(first) != null }
            list.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
            awaitMain("the mini player") { main.findViewById<TextView>(R.id.tvTitleMiniPlayer).text.isNotEmpty() }
            println("mini player after a tap on \"${adapter.listAudiosItem[first].title}\": " +
                main.findViewById<TextView>(R.id.tvTitleMiniPlayer).text)
        } finally {
            server.stop(0)
        }
    }

    private fun launch(intent: Intent): Activity {
        // The class is loaded from the intent's component name, so whichever activity the launcher
        // or splash names is built.
        val activity = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activity, intent).setup().get().also {
            println("screen reached: ${it.javaClass.simpleName}")
        }
    }
}
