/*
 * Binds each PlaylistWithAudios to an ItemPlaylistBinding row; a new list replaces the old one
 * wholesale, and taps on a row or on its option button are forwarded with that row's data.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.ui.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audio.IListPlaylistAdapter
import com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding.ItemPlaylistBinding
import com.bumptech.glide.Glide
import com.lorsaren.audiomodule.model.PlaylistWithAudios

/** The playlists with their image, name and count of audios; row and option taps go to the listener. */
class PlaylistAdapter(private val listener: IListPlaylistAdapter) :
    RecyclerView.Adapter<PlaylistAdapter.ViewHolder>() {

    var listPlaylist: List<PlaylistWithAudios> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, with no diffing, even when the list is unchanged.
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemPlaylistBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val playlistWithAudios = listPlaylist[position]
        holder.binding.apply {
            tvPlaylist.text = playlistWithAudios.playlist.playlistName
            // The count is the size of the loaded audios list, so an empty playlist shows 0.
            tvCountAudio.text = root.context.getString(R.string.count_audio, playlistWithAudios.audios.size)
            // dontTransform stops Glide from applying a transformation based on the ImageView's
            // scale type.
            Glide.with(root).load(playlistWithAudios.playlist.image).dontTransform().into(imgPlaylist)
            // Listeners are set on every bind, so a recycled holder reports its current item.
            root.setOnClickListener { listener.onItemClicked(playlistWithAudios) }
            btnOption.setOnClickListener { listener.onOptionClicked(playlistWithAudios.playlist, it) }
        }
    }

    override fun getItemCount() = listPlaylist.size
}
