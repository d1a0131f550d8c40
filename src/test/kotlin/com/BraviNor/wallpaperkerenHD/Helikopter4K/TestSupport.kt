package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.AudioListAdapter
import backend.BackendServer
import com.lorsaren.audiomoduleserviceexoplayer.AudioService
import com.lorsaren.configapp.domain.ConfigApp
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.net.URI
import java.nio.file.Path
import java.nio.file.Paths

/** Starts the backend replacement where the app's backend_base_url setting points, serving data. */
fun startBackend(context: Context, data: Path = Paths.get("stubs/server/data")): HttpServer =
    BackendServer.start(data, URI(context.getString(R.string.backend_base_url)).port)

/** Runs the main looper until [until] holds, or fails after ten seconds. */
fun awaitMain(what: String = "condition", until: () -> Boolean) {
    // A wall-clock deadline, because results come from IO threads and the local server, which need
    // real time and are not driven by idle().
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Runs everything queued on the main looper, so values posted from other threads are
        // delivered before until() is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        // Gives other threads 10 ms between checks, so about a thousand checks fit in the ten
        // seconds.
        Thread.sleep(10)
    }
}

/** The first value of this LiveData for which [until] holds. */
fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
    var last: T? = null
    val observer = Observer<T> { last = it }
    // observeForever needs no lifecycle owner and makes the LiveData active; the finally removes
    // the observer even when the wait fails.
    observeForever(observer)
    try {
        awaitMain("a value of $this; last: $last") { last?.let(until) == true }
        // Not null here: until() only held on a non-null last.
        return last!!
    } finally {
        removeObserver(observer)
    }
}

/** The first value of this flow for which [until] holds. */
fun <T> Flow<T>.await(until: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { first(until) } }

/** The application that MyApplication set up for this test; Koin is stopped after each test. */
abstract class AppTest {
    /**
     * Robolectric gives each test a new application, so this is read each time rather than stored.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()
    private var serviceController: ServiceController<AudioService>? = null

    /** The playback service that the screens bind to, made as Android would on the first bind. */
    val audioService: AudioService
        get() = (serviceController ?: Robolectric.buildService(AudioService::class.java).create().also {
            serviceController = it
            // Robolectric hands out the binder that the service gives, as Android does.
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, AudioService::class.java), it.get().onBind(null)
            )
        }).get()

    @After
    fun stopApp() {
        // Destroyed only if a test read audioService; stopKoin clears the global context, so the
        // next test's application can start Koin again.
        serviceController?.destroy()
        stopKoin()
    }

    /** Opens MainActivity the way SplashActivity does, with [config]. */
    fun launchMain(config: ConfigApp = ConfigApp(isAppActive = true)): MainActivity {
        // Read for its side effect: the service must exist before setup(), when the activity
        // binds.
        audioService
        // Set before the activity is built, so it is in place during setup().
        com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.UiHelper.currentConfigApp = config
        val intent = Intent(app, MainActivity::class.java).putExtra(IntentKeys.CONFIG_APP_KEY, config)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Opens MainActivity with the backend replacement running until the served home list shows. */
    fun launchMainServed(config: ConfigApp = ConfigApp(isAppActive = true)): MainActivity {
        val server = startBackend(app)
        try {
            return launchMain(config).also { main ->
                val adapter = main.findViewById<RecyclerView>(R.id.rvAudio).adapter as AudioListAdapter
                // The wait is inside the try, so the server stays up until the home list has
                // arrived.
                awaitMain("the served home list") { adapter.listAudiosItem.isNotEmpty() }
            }
        } finally {
            server.stop(0)
        }
    }
}

/** The views of type [T] under [root], in layout order. */
inline fun <reified T : View> viewsOf(root: View): List<T> = viewsOf(root, T::class.java)

/**
 * Depth first, a parent before its children, root included; for a ListView inside a LinearLayout
 * with ListView as the type, this gives [that ListView].
 */
fun <T : View> viewsOf(root: View, type: Class<T>): List<T> =
    listOf(root).filterIsInstance(type) +
        if (root is ViewGroup) (0 until root.childCount).flatMap { viewsOf(root.getChildAt(it), type) } else emptyList()

/** Clicks the entry titled [title] of the popup menu that shows over [activity]. */
fun clickPopupItem(activity: Activity, title: String) {
    shadowOf(Looper.getMainLooper()).idle()
    // A popup is its own window, outside the activity's view tree, so it is found among the views
    // added to the window manager.
    val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views
    // The last ListView found is taken as the newest popup; last() throws when no popup shows, and
    // first() throws when no entry has the title.
    val list = windows.flatMap { viewsOf<ListView>(it) }.last()
    val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
    list.performItemClick(null, position, list.adapter.getItemId(position))
    // Lets the click's effects run before returning.
    shadowOf(Looper.getMainLooper()).idle()
}
