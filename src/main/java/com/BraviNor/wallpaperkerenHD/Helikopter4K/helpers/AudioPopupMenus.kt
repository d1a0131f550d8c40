/*
 * Each extension here fills a PopupMenu from a menu resource, routes the chosen item to a
 * listener, and then shows the menu. The audio item or playlist is bound when the function is
 * called. Call each one on a fresh PopupMenu: inflate appends to whatever items the menu already
 * holds, and the click listener replaces any earlier one. The listener is nullable, so with null
 * the menu still shows but every choice does nothing. Every click handler returns true, which
 * marks the click as consumed even for ids it does not match.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers

import androidx.appcompat.widget.PopupMenu
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.AudioMenuListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.PlaylistActionListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.RemoveFromDownloadListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.RemoveFromFavoriteListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.RemoveFromPlaylistListener
import com.lorsaren.audiomodule.model.AudiosItem
import com.lorsaren.audiomodule.model.Playlist

fun PopupMenu.showAudioMenu(
    audiosItem: AudiosItem,
    listener: AudioMenuListener?
) {
    // The audio menu offers three choices; any other id is ignored.
    inflate(R.menu.prwyrqdoey)
    setOnMenuItemClickListener { item ->
        when (item.itemId) {
            R.id.actionAddToFavorite -> {
                listener?.onAddToFavorite(audiosItem)
            }

            R.id.actionAddToPlaylist -> {
                listener?.onAddToPlaylist(audiosItem)
            }

            R.id.actionShareAudio -> {
                listener?.onShareAudio(audiosItem)
            }
        }
        true
    }
    show()
}

fun PopupMenu.showPlaylistMenu(playlist: Playlist, listener: PlaylistActionListener?) {
    inflate(R.menu.fuawljirrh)
    setOnMenuItemClickListener { item ->
        when (item.itemId) {
            R.id.actionDeletePlaylist -> {
                listener?.onDeletePlaylist(playlist)
            }

            // The rename item maps to onEditPlaylist, because the listener has no separate rename
            // callback.
            R.id.actionRenamePlaylist -> {
                listener?.onEditPlaylist(playlist)
            }
        }
        true
    }
    show()
}

fun PopupMenu.showDownloadMenu(audiosItem: AudiosItem, listener: RemoveFromDownloadListener?) {
    inflate(R.menu.nlihyekqjhdcwcj)

    setOnMenuItemClickListener {
        // Only one id is checked; any other id falls through and still returns true.
        if (it.itemId == R.id.actionRemoveFromDownload) {
            listener?.onRemoveFromDownload(audiosItem)
        }
        true
    }
    show()
}

fun PopupMenu.showFavoriteMenu(audiosItem: AudiosItem, listener: RemoveFromFavoriteListener?) {
    inflate(R.menu.dfdbzcjlxqbv)

    setOnMenuItemClickListener {
        if (it.itemId == R.id.actionRemoveFromFavorite) {
            listener?.onRemoveFromFavorite(audiosItem)
        }
        true
    }
    show()
}

fun PopupMenu.showAudioPlaylistMenu(audiosItem: AudiosItem, listener: RemoveFromPlaylistListener?) {
    inflate(R.menu.qqvmyscktbgx)
    setOnMenuItemClickListener {
        if (it.itemId == R.id.actionRemoveFromPlaylist) {
            listener?.onRemoveFromPlaylist(audiosItem)
        }
        true
    }
    show()
}
