package com.BraviNor.wallpaperkerenHD.Helikopter4K.databinding

/** The playlist screen shows the same list layout (rvAudio, progressBar) as the audio tabs. */
typealias ActivityPlaylistBinding = DmpfpiBinding
