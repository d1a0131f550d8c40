/*
 * Binds a LinearLayout layout with btnUpdate, tvAppName and tvMessageUpdate, resolving each once
 * so that callers reach them as typed fields.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R

/** View binding of layout/mpndyjsjrkgurhq.xml, in the shape that Android's view binding generates. */
class MpndyjsjrkgurhqBinding private constructor(
    val root: LinearLayout,
    val btnUpdate: Button,
    val tvAppName: TextView,
    val tvMessageUpdate: TextView,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): MpndyjsjrkgurhqBinding {
            // Passing the parent lets its LayoutParams apply to the root even when it is not
            // attached; attaching happens only on the next line.
            val root = inflater.inflate(R.layout.mpndyjsjrkgurhq, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The type of each lookup is taken from the constructor parameter, so an id that belongs
         * to a view of another class fails with ClassCastException here.
         */
        @JvmStatic
        fun bind(rootView: View): MpndyjsjrkgurhqBinding = MpndyjsjrkgurhqBinding(
            rootView as LinearLayout,
            ViewCompat.requireViewById(rootView, R.id.btnUpdate),
            ViewCompat.requireViewById(rootView, R.id.tvAppName),
            ViewCompat.requireViewById(rootView, R.id.tvMessageUpdate),
        )
    }
}
