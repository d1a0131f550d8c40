// Stand-in for the ads library (no registry serves it): there is no ad network here.
package com.prinerex.core

/** Told what became of an ad load or show; every load here fails. */
open class CallbackAds {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: String) {}
}

/** Told what became of showing the open ad. */
open class CallbackOpenAd {
    open fun onShowAdComplete() {}
    open fun onAdFailedToLoad(error: String) {}
}

enum class SizeBanner { SMALL }

enum class SizeNative { SMALL, SMALL_RECTANGLE, MEDIUM }
