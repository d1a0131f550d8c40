// Stand-in for the ads library's ad-network module: there is no ad network, so it defines nothing.
package com.prinerex.ads.di

import org.koin.dsl.module

val adsManagerModule = module { }
