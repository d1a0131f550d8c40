// Stand-in for the remote-config client's Koin module; the backend's address is the app's
// backend_base_url setting.
package com.lorsaren.configapp.di

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R
import com.lorsaren.configapp.viewmodel.ConfigAppViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val configAppModule = module {
    viewModel { ConfigAppViewModel(androidContext().getString(R.string.backend_base_url)) }
}
