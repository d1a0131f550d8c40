/*
 * Shows an audio's details as a fixed two-row list, with the cover image in row 0 and the lyric
 * text in row 1. setData stores both values and redraws, and each holder reads the adapter's
 * current fields when it binds. Position maps straight to view type and view type to layout, so
 * the count of 2 and the two type constants must change together.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.UiHelper
import com.bumptech.glide.Glide

class AudioDetailAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_LYRIC = 1
    }

    private var imageUrl: String? = null
    private var lyric: String? = null

    /**
     * Either value may be null, and nothing is checked here; notifyDataSetChanged rebinds both
     * rows, since there are only ever two.
     */
    fun setData(imageUrl: String?, lyric: String?) {
        this.imageUrl = imageUrl
        this.lyric = lyric
        notifyDataSetChanged()
    }

    /**
     * Position alone picks the type, and getItemCount is fixed at 2, so RecyclerView never reaches
     * the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_IMAGE
            1 -> TYPE_LYRIC
            else -> throw IllegalArgumentException("Invalid position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_IMAGE -> {
                val itemView = inflater.inflate(R.layout.cqnwqiabsrlteft, parent, false)
                ImageHolder(itemView)
            }
            TYPE_LYRIC -> {
                val itemView = inflater.inflate(R.layout.bdedzry, parent, false)
                LyricHolder(itemView)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * The casts hold because the type is recomputed from the same position that onCreateViewHolder
     * used to choose ImageHolder or LyricHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_IMAGE -> (holder as ImageHolder).bind()
            TYPE_LYRIC -> (holder as LyricHolder).bind()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    inner class ImageHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            val imageView = view.findViewById<ImageView>(R.id.imageViewDetailAudio)
            //Load image url into image view here.
            Glide.with(context).load(imageUrl).dontTransform()
                .into(imageView)
        }
    }

    inner class LyricHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            val tvLyricAudio = view.findViewById<TextView>(R.id.tvLyricAudio)
            // A null lyric falls back to a string resource, and both paths pass through
            // UiHelper.fromHtml before display.
            tvLyricAudio.text = UiHelper.fromHtml(lyric ?: context.getString(R.string.sfmkhlu))
        }
    }
}
