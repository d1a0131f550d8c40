// Stand-in for the mapper from the remote config to the ads library's settings: with no ad
// network there is nothing to set.
package com.lorsaren.configappadsmapper

import com.lorsaren.configapp.domain.ConfigApp

object ConfigAppAdsMapper {
    fun mapFromConfigApp(configApp: ConfigApp) {}
}
