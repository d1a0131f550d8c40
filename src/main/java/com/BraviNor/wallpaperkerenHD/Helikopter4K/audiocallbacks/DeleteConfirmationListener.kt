package com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks

/**
 * Single no-argument callback for a confirmed delete; it carries no data.
 */
interface DeleteConfirmationListener {
    fun onDeleteConfirmation()
}
