// Stand-in for the remote-config client (no registry serves it): the config the backend serves
// for a package, with the fields the app reads.
package com.lorsaren.configapp.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigApp(
    val isAppActive: Boolean? = null,
    val testDevices: List<String>? = null,
    val childDirected: Boolean? = null,
    val isOnRedirect: Boolean? = null,
    val urlRedirect: String? = null,
    val isOnRedirectAppCancelable: Boolean? = null,
    val showAds: Boolean? = null,
) : Parcelable {
    fun isShowAds(): Boolean = showAds == true
}
