/*
 * Binds a layout whose FrameLayout root holds one RelativeLayout with the id rl_native_ad; inflate
 * and bind work as in the other bindings.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R

/** View binding of layout/leetuximwoxr.xml, in the shape that Android's view binding generates. */
class LeetuximwoxrBinding private constructor(
    val root: FrameLayout,
    val rlNativeAd: RelativeLayout,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): LeetuximwoxrBinding {
            // The inflater never attaches here; only a non-null parent with attachToParent true
            // gets the root added.
            val root = inflater.inflate(R.layout.leetuximwoxr, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws if the root is not a FrameLayout or rl_native_ad is missing.
         */
        @JvmStatic
        fun bind(rootView: View): LeetuximwoxrBinding = LeetuximwoxrBinding(
            rootView as FrameLayout,
            ViewCompat.requireViewById(rootView, R.id.rl_native_ad),
        )
    }
}
