package com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers

import com.lorsaren.audiomodule.model.AudioModel

/** The screen settings of the audio model that the backend served, for the home list and the player. */
object RemoteConfigStore {
    var isShowBannerHome = false
    var positionBannerHome: String? = null
    var isShowNativeHome = false
    var sizeNativeHome: String? = null
    var intervalNativeHome = 0
    var isCanDownload = false
    /**
     * Private with a getter, so only mapFromAudioModel can change it.
     */
    private var showBannerDetail = false

    fun isShowBannerDetail() = showBannerDetail

    /**
     * Overwrites every field at once. Until the first call, each keeps its default: false, null or
     * 0.
     */
    fun mapFromAudioModel(audioModel: AudioModel) {
        isShowBannerHome = audioModel.isShowBannerHome
        positionBannerHome = audioModel.positionBannerHome
        isShowNativeHome = audioModel.isShowNativeHome
        sizeNativeHome = audioModel.sizeNativeHome
        intervalNativeHome = audioModel.intervalNativeHome
        isCanDownload = audioModel.isCanDownload
        showBannerDetail = audioModel.isShowBannerDetail
    }
}
