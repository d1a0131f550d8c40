/*
 * Checks AudioUtils.playAudio against the player of a real AudioService. A tap on index 1 must
 * queue the whole list in the player and start at that index. It must also make that item the
 * AudioPlayerViewModel's current item, add it to recently played and create the media notification
 * channel. A second call, with an item that has no URL, must start no service and leave the
 * current item unchanged.
 */
package com.lorsaren.audiomoduleserviceexoplayer

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import com.BraviNor.wallpaperkerenHD.Helikopter4K.AppTest
import com.BraviNor.wallpaperkerenHD.Helikopter4K.await
import com.BraviNor.wallpaperkerenHD.Helikopter4K.awaitMain
import com.lorsaren.audiomodule.data.Resource
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.viewmodel.AudioViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioUtilsTest : AppTest() {

    @Test
    fun tappedItemPlaysFromItsIndexInTheServiceAndIsRecorded() {
        // Reading audioService first builds the service and registers its binder, so the bind in
        // playAudio reaches this player.
        val player = audioService.player
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = AudiosItem("1", title = "First", url = "http://127.0.0.1/first.wav")
        val second = AudiosItem("2", title = "Second", url = "http://127.0.0.1/second.wav")

        AudioUtils.playAudio(1, "test", listOf(first, second), second, activity)

        // The queue arrives asynchronously, so the main looper is idled until both items are in
        // the player.
        awaitMain("the queue in the player") { player.mediaItemCount == 2 }
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals("http://127.0.0.1/second.wav", player.currentMediaItem?.localConfiguration?.uri.toString())
        val koin = GlobalContext.get()
        assertEquals(second, koin.get<AudioPlayerViewModel>().currentPlaying.value)
        koin.get<AudioViewModel>().listAudioRecentPlayed()
            .await { (it as? Resource.Success)?.data == listOf(second) }

        // The media notification's channel, named by the module's resources.
        assertEquals(app.getString(R.string.channel_name),
            NotificationManagerCompat.from(app).notificationChannels.single().name.toString())

        // Clearing the started services makes the null check below apply only to the second
        // playAudio call.
        shadowOf(app).clearStartedServices()
        AudioUtils.playAudio(-1, "test", listOf(first), AudiosItem("3", title = "No url"), activity)
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(second, koin.get<AudioPlayerViewModel>().currentPlaying.value)
    }
}
