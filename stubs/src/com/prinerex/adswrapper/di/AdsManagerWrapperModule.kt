// Stand-in for the ads library's Koin module: one instance of each wrapper.
package com.prinerex.adswrapper.di

import com.prinerex.adswrapper.AdsManagerOpenAdWrapper
import com.prinerex.adswrapper.AdsManagerWrapper
import org.koin.dsl.module

val adsManagerWrapperModule = module {
    single { AdsManagerWrapper() }
    single { AdsManagerOpenAdWrapper() }
}
