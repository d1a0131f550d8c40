package com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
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
            val root = inflater.inflate(R.layout.activity_main, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityMainBinding = ActivityMainBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.bottomBanner),
            rootView.findViewById(R.id.bottomNavigationView),
            rootView.findViewById(R.id.container),
            rootView.findViewById(R.id.playerView),
            rootView.findViewById(R.id.topBanner),
        )
    }
}
