/*
 * Gives typed access to the activity_audio_player layout root and eight of its child views.
 * inflate builds the view tree and passes its root to bind. bind looks up each child once by id,
 * and the binding keeps those references.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R

/** View binding of layout/activity_audio_player.xml, in the shape that Android's view binding generates. */
class ActivityAudioPlayerBinding private constructor(
    val root: LinearLayout,
    val bottomBanner: FrameLayout,
    val btnFavorite: ImageButton,
    val image: ImageView,
    val playerView: PlayerView,
    val tabDots: TabLayout,
    val tvArtist: TextView,
    val tvTitle: TextView,
    val viewPager: ViewPager2,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityAudioPlayerBinding {
            // Passing parent with attach set to false lets it supply layout params while keeping
            // the layout's own root as the return value; attaching is done by hand next.
            val root = inflater.inflate(R.layout.activity_audio_player, parent, false)
            // If parent is null, a true attachToParent has no effect.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Fails fast: the cast throws if the root is not a LinearLayout, and requireViewById
         * throws if any id is missing.
         */
        @JvmStatic
        fun bind(rootView: View): ActivityAudioPlayerBinding = ActivityAudioPlayerBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.bottomBanner),
            ViewCompat.requireViewById(rootView, R.id.btnFavorite),
            ViewCompat.requireViewById(rootView, R.id.image),
            ViewCompat.requireViewById(rootView, R.id.playerView),
            ViewCompat.requireViewById(rootView, R.id.tabDots),
            ViewCompat.requireViewById(rootView, R.id.tvArtist),
            ViewCompat.requireViewById(rootView, R.id.tvTitle),
            ViewCompat.requireViewById(rootView, R.id.viewPager),
        )
    }
}
