/*
 * Gives typed access to the main screen's LinearLayout root and its five child views: inflate
 * builds the view tree and hands it to bind, which looks each child up by id once and keeps it in
 * a read-only field.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R

/** View binding of layout/activity_main.xml, in the shape that Android's view binding generates. */
class ActivityMainBinding private constructor(
    val root: LinearLayout,
    val bottomBanner: FrameLayout,
    val bottomNavigationView: BottomNavigationView,
    val container: FrameLayout,
    val playerView: PlayerView,
    val topBanner: FrameLayout,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityMainBinding {
            // The parent only supplies layout params here; attaching is left to the next line, and
            // with a null parent attachToParent does nothing.
            val root = inflater.inflate(R.layout.activity_main, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root of another type or any missing id fails at once, rather than when the view is
         * first used.
         */
        @JvmStatic
        fun bind(rootView: View): ActivityMainBinding = ActivityMainBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.bottomBanner),
            ViewCompat.requireViewById(rootView, R.id.bottomNavigationView),
            ViewCompat.requireViewById(rootView, R.id.container),
            ViewCompat.requireViewById(rootView, R.id.playerView),
            ViewCompat.requireViewById(rootView, R.id.topBanner),
        )
    }
}
