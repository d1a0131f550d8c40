/*
 * Builds the three playlist dialogs that the fragments open, each reporting the user's choice
 * through a one-method listener; cancelling or dismissing any of them calls nothing.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.DeleteConfirmationListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.PlaylistPickerListener
import com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks.TextSubmitListener
import com.lorsaren.audiomodule.model.Playlist

/**
 * Asks for a playlist name, starting from [name]; a name that is not blank goes to the listener.
 */
fun Context.showPlaylistNameDialog(name: String, listener: TextSubmitListener) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_playlist_name, null)
    val edtPlaylistName = view.findViewById<EditText>(R.id.edtPlaylistName).apply { setText(name) }
    AlertDialog.Builder(this)
        .setTitle(R.string.playlist_name_title)
        .setView(view)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            val text = edtPlaylistName.text.toString().trim()
            // The text is trimmed first, so "  Rock " is submitted as "Rock", while an empty or
            // all-space name closes the dialog without calling the listener.
            if (text.isNotEmpty()) listener.onSubmit(text)
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** Asks before a playlist is deleted. */
fun Context.showDeleteConfirmation(listener: DeleteConfirmationListener) {
    // Only OK calls the listener; the caller already holds what is to be deleted.
    AlertDialog.Builder(this)
        .setMessage(R.string.playlist_delete_message)
        .setPositiveButton(android.R.string.ok) { _, _ -> listener.onDeleteConfirmation() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** Lists the playlists to pick one, with a last entry that creates a new one. */
fun Context.showPlaylistPicker(playlists: List<Playlist>, listener: PlaylistPickerListener) {
    // The extra entry sits at index playlists.size: with two playlists the names are those two
    // plus the new-playlist text, and index 2 means create.
    val names = playlists.map { it.playlistName } + getString(R.string.playlist_new)
    // setItems closes the dialog on a tap and passes the tapped index as which.
    AlertDialog.Builder(this)
        .setTitle(R.string.playlist_picker_title)
        .setItems(names.toTypedArray()) { _, which ->
            if (which < playlists.size) listener.onAddToPlaylist(playlists[which]) else listener.onCreatePlaylist()
        }
        .show()
}
