/*
 * Robolectric test that launches each of four screens, records the dialogs each one shows on
 * start, and presses both the positive and the negative button of every dialog. Each press must
 * start the same screen again and finish the current instance. Once that instance is destroyed,
 * none of its dialogs may still be showing.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.BraviNor.wallpaperkerenHD.Helikopter4K.activities.ErrorDialogActivity
import com.BraviNor.wallpaperkerenHD.Helikopter4K.activities.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JavaScreensTest : AppTest() {
    private val screens = listOf(
        ErrorDialogActivity::class.java, RestartPromptActivity::class.java, GalleryActivity::class.java, ImageDialogActivity::class.java
    )

    /** Starts [screen] as Android would, with the dialogs that it shows. */
    private fun launch(screen: Class<out Activity>) = ShadowDialog.getShownDialogs().size.let { before ->
        Robolectric.buildActivity(screen).setup() to ShadowDialog.getShownDialogs().drop(before)
    }

    @Test
    fun screenShowsItsDialogsAndEachButtonStartsTheScreenAgainClosingTheOthers() {
        for (screen in screens) {
            // The first launch only counts the dialogs. Each dialog index and button below then
            // gets its own fresh launch, so one press cannot affect the next.
            val dialogCount = launch(screen).second.size
            for (index in 0 until dialogCount) {
                for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
                    val (controller, dialogs) = launch(screen)
                    val activity: Activity = controller.get()
                    assertTrue(dialogs.all { it.isShowing })

                    (dialogs[index] as AlertDialog).getButton(button).performClick()
                    // Idling the main looper runs the work posted by the click before the started
                    // activity is checked.
                    shadowOf(Looper.getMainLooper()).idle()
                    assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component?.className)
                    assertTrue(activity.isFinishing)

                    // After the old instance is taken through pause, stop and destroy, any dialog
                    // still showing fails the test with the screen's name.
                    controller.pause().stop().destroy()
                    assertFalse("$screen leaves a dialog open", dialogs.any { it.isShowing })
                }
            }
        }
    }
}
