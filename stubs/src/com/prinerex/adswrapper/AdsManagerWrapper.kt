// Stand-in for the ads library (no registry serves it): there is no ad network here, so
// initialising completes, every load and show reports a failure to its callback, and nothing shows.
package com.prinerex.adswrapper

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.prinerex.core.CallbackAds
import com.prinerex.core.SizeBanner
import com.prinerex.core.SizeNative
import com.prinerex.core.iadsmanager.IInitialize

internal const val NO_AD_NETWORK = "no ad network"

class AdsManagerWrapper {
    fun initialize(context: Context, listener: IInitialize) = listener.onInitializationComplete()

    fun setTestDevices(activity: Activity, devices: List<String>) {}

    fun loadGdpr(activity: Activity, childDirected: Boolean) {}

    fun loadInterstitial(activity: Activity) {}

    fun showInterstitial(activity: Activity, callback: CallbackAds?) {
        callback?.onAdFailedToLoad(NO_AD_NETWORK)
    }

    fun showBanner(activity: Activity, container: ViewGroup, size: SizeBanner, callback: CallbackAds?) {
        callback?.onAdFailedToLoad(NO_AD_NETWORK)
    }

    fun showNativeAds(activity: Activity, container: ViewGroup, size: SizeNative, callback: CallbackAds?) {
        callback?.onAdFailedToLoad(NO_AD_NETWORK)
    }
}
