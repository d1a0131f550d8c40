// Stand-in for the ads library's open ad (no registry serves it): no ad ever loads or shows.
package com.prinerex.adswrapper

import android.app.Activity
import com.prinerex.core.CallbackAds
import com.prinerex.core.CallbackOpenAd

class AdsManagerOpenAdWrapper {
    var currentActivity: Activity? = null
    val isShowingAd: Boolean = false

    fun loadAd(activity: Activity, callback: CallbackAds?) {
        callback?.onAdFailedToLoad(NO_AD_NETWORK)
    }

    fun showAdIfAvailable(activity: Activity, callback: CallbackOpenAd?) {
        callback?.onAdFailedToLoad(NO_AD_NETWORK)
    }
}
