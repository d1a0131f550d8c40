/*
 * Binds a layout made of a LinearLayout with an image, title and artist texts, and download and
 * option buttons, each found once by id.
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

/** View binding of layout/wiybscwsgggikl.xml, in the shape that Android's view binding generates. */
class WiybscwsgggiklBinding private constructor(
    val root: LinearLayout,
    val btnDownload: Button,
    val btnOption: Button,
    val imageView: ImageView,
    val tvArtist: TextView,
    val tvTitle: TextView,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): WiybscwsgggiklBinding {
            // A row inflated for a RecyclerView must be passed with attachToParent false, since
            // the RecyclerView adds it itself; the parent argument still supplies layout params.
            val root = inflater.inflate(R.layout.wiybscwsgggikl, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The five ids are looked up in turn, and the first missing one throws
         * IllegalArgumentException; a root other than a LinearLayout throws ClassCastException.
         */
        @JvmStatic
        fun bind(rootView: View): WiybscwsgggiklBinding = WiybscwsgggiklBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.btnDownload),
            ViewCompat.requireViewById(rootView, R.id.btnOption),
            ViewCompat.requireViewById(rootView, R.id.imageView),
            ViewCompat.requireViewById(rootView, R.id.tvArtist),
            ViewCompat.requireViewById(rootView, R.id.tvTitle),
        )
    }
}
