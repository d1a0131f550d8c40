package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.nio.file.Path
import java.nio.file.Paths

/** Starts the backend replacement where the app's backend_base_url setting points, serving data. */
fun startBackend(context: Context, data: Path = Paths.get("stubs/server/data")): HttpServer =
    BackendServer.start(data, URI(context.getString(R.string.backend_base_url)).port)

/** Runs the main looper until [until] holds, or fails after ten seconds. */
fun awaitMain(what: String = "condition", until: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** The first value of this LiveData for which [until] holds. */
fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
    var last: T? = null
    val observer = Observer<T> { last = it }
    observeForever(observer)
    try {
        awaitMain("a value of $this; last: $last") { last?.let(until) == true }
        return last!!
    } finally {
        removeObserver(observer)
    }
}

/** The first value of this flow for which [until] holds. */
fun <T> Flow<T>.await(until: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { first(until) } }
