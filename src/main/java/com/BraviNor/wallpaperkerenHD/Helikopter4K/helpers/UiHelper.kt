package com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers

import android.graphics.Color
import android.text.Spanned
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import com.lorsaren.configapp.domain.ConfigApp
import kotlin.math.roundToInt

object UiHelper {
    // The remote config the splash handed on; null until then.
    var currentConfigApp: ConfigApp? = null

    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The colour with red, green and blue scaled by factor (below 1 darker), alpha kept. */
    fun manipulateColor(color: Int, factor: Float): Int {
        // Clamped, so a factor above 1 cannot pass 255. For example, 200 × 1.5 = 300 becomes 255.
        fun scale(channel: Int) = (channel * factor).roundToInt().coerceIn(0, 255)
        return Color.argb(Color.alpha(color), scale(Color.red(color)), scale(Color.green(color)), scale(Color.blue(color)))
    }

    /** Dark enough that light text reads better on it than dark text. */
    fun isColorDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
}
