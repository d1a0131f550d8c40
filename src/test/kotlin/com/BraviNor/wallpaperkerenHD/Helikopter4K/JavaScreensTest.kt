package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.BraviNor.wallpaperkerenHD.Helikopter4K.activities.ErrorDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JavaScreensTest : AppTest() {

    @Test
    fun screenShowsItsDialogAndEachButtonStartsTheScreenAgain() {
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            val activity = Robolectric.buildActivity(ErrorDialogActivity::class.java).setup().get()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)

            dialog.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(ErrorDialogActivity::class.java.name,
                shadowOf(activity).nextStartedActivity.component?.className)
            assertTrue(activity.isFinishing)
        }
    }
}
