/*
 * Shared string keys for intent extras, such as the app configuration passed to MainActivity.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

object IntentKeys {
    const val CONFIG_APP_KEY= "configApp"
    const val EXTRA_AUDIO_KEY= "extraAudio"
}
