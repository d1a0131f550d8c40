package com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers

/** Told when the in-app review could not be requested. */
interface IShowInAppReview {
    /**
     * Only failure is reported; no call marks a shown review.
     */
    fun onFailedToLoad()
}
