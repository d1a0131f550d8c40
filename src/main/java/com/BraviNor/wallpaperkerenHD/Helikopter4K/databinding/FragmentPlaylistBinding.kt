/*
 * Binds the playlist tab's FrameLayout root, its RecyclerView of playlists and the extended
 * floating button that PlaylistFragment uses to start a new playlist; inflate creates the views
 * and bind resolves them by id.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R

/** View binding of layout/fragment_playlist.xml, in the shape that Android's view binding generates. */
class FragmentPlaylistBinding private constructor(
    val root: FrameLayout,
    val fabCreatePlaylist: ExtendedFloatingActionButton,
    val rvPlaylist: RecyclerView,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentPlaylistBinding {
            // attachToRoot is always false here, so attaching depends only on attachToParent; a
            // null parent skips it.
            val root = inflater.inflate(R.layout.fragment_playlist, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Throws if the root is not a FrameLayout or either id is absent.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentPlaylistBinding = FragmentPlaylistBinding(
            rootView as FrameLayout,
            ViewCompat.requireViewById(rootView, R.id.fabCreatePlaylist),
            ViewCompat.requireViewById(rootView, R.id.rvPlaylist),
        )
    }
}
