/*
 * Binds the list layout of a progress bar and a RecyclerView that the download and home tabs
 * inflate, and that ActivityPlaylistBinding names by alias.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R

/** View binding of layout/dmpfpi.xml, in the shape that Android's view binding generates. */
class DmpfpiBinding private constructor(
    val root: FrameLayout,
    val progressBar: ProgressBar,
    val rvAudio: RecyclerView,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DmpfpiBinding {
            // Inflated against the parent for its layout params; only attachToParent true with a
            // non-null parent adds the root.
            val root = inflater.inflate(R.layout.dmpfpi, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root must be a FrameLayout and both ids must exist, or binding throws.
         */
        @JvmStatic
        fun bind(rootView: View): DmpfpiBinding = DmpfpiBinding(
            rootView as FrameLayout,
            ViewCompat.requireViewById(rootView, R.id.progressBar),
            ViewCompat.requireViewById(rootView, R.id.rvAudio),
        )
    }
}
