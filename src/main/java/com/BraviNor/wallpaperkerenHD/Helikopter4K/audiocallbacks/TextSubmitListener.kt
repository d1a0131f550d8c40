/*
 * Single callback that hands over a submitted text value as a String.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K.audiocallbacks

interface TextSubmitListener {
    fun onSubmit(data: String)
}
