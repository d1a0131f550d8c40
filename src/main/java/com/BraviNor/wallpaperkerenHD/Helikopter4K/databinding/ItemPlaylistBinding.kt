/*
 * Binds one playlist row, a LinearLayout root with image, name, audio count and an option button,
 * which PlaylistAdapter inflates once per view holder and fills again on every bind.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R

/** View binding of layout/item_playlist.xml, in the shape that Android's view binding generates. */
class ItemPlaylistBinding private constructor(
    val root: LinearLayout,
    val btnOption: Button,
    val imgPlaylist: ImageView,
    val tvCountAudio: TextView,
    val tvPlaylist: TextView,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemPlaylistBinding {
            // PlaylistAdapter passes the RecyclerView as parent with attachToParent false, because
            // the RecyclerView attaches rows itself; the parent still sets the row's layout
            // params.
            val root = inflater.inflate(R.layout.item_playlist, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each of the four ids must be present and the root a LinearLayout, else this throws.
         */
        @JvmStatic
        fun bind(rootView: View): ItemPlaylistBinding = ItemPlaylistBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.btnOption),
            ViewCompat.requireViewById(rootView, R.id.imgPlaylist),
            ViewCompat.requireViewById(rootView, R.id.tvCountAudio),
            ViewCompat.requireViewById(rootView, R.id.tvPlaylist),
        )
    }
}
