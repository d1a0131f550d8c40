package com.lorsaren.audiomoduleserviceexoplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsaren.audiomodule.model.AudiosItem

/** The item now playing, shared by the playback service and the screens. */
class AudioPlayerViewModel : ViewModel() {
    /**
     * Written through value, which LiveData allows only on the main thread.
     */
    val currentPlaying = MutableLiveData<AudiosItem>()
}
