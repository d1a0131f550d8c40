/*
 * Fetches the remote app configuration for this package, sets up ads from it, and then opens
 * MainActivity with that configuration. The LiveData observer handles three states. On error it
 * launches MainActivity with a default ConfigApp; while loading it waits; on success it prepares
 * ads only when isAppActive is true. For an active app it maps the config into the ads layer,
 * initialises the ads SDK, applies test devices and consent settings, and loads an app-open ad. A
 * loaded ad is shown once, and MainActivity follows when the ad completes or fails, while a load
 * failure goes straight to MainActivity.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.UiHelper
import com.prinerex.adswrapper.AdsManagerOpenAdWrapper
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.core.CallbackAds
import com.prinerex.core.CallbackOpenAd
import com.prinerex.core.iadsmanager.IInitialize
import com.lorsaren.configapp.data.Resource
import com.lorsaren.configapp.domain.ConfigApp
import com.lorsaren.configapp.viewmodel.ConfigAppViewModel
import com.lorsaren.configappadsmapper.ConfigAppAdsMapper
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    private val configViewModel:  ConfigAppViewModel by viewModel()
    private val adsManagerWrapper:  AdsManagerWrapper by inject()
    private val openAdWrapper:  AdsManagerOpenAdWrapper by inject()
    /**
     * Keeps the open ad from being shown twice if onAdLoaded fires more than once.
     */
    var adShown= false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.obvxdjfzqptucpp)

        val configLive = configViewModel.getData(packageName)
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        configLive.observe(this) {
            when (it) {
                is Resource.Error -> {
                    launchConfigAppActivity(ConfigApp())
                }
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    if (it is Resource.Success) {
                        // If data is null or isAppActive is not true, no branch navigates and the
                        // splash screen stays.
                        it.data?.let {configApp ->
                            if (configApp.isAppActive == true) {
                                ConfigAppAdsMapper.mapFromConfigApp(configApp)
                                adsManagerWrapper.initialize(this, object : IInitialize {
                                    override fun onInitializationComplete() {}
                                })
                                configApp.testDevices?.let {devices ->
                                    adsManagerWrapper.setTestDevices(this,devices)
                                }
                                // childDirected is nullable, so == true treats null as false.
                                adsManagerWrapper.loadGdpr(this,configApp.childDirected==true)
                                openAdWrapper.loadAd(this,object: CallbackAds(){
                                    override fun onAdLoaded() {
                                        if(!adShown) {
                                            adShown = true
                                            showOpenAdThenLaunch(configApp)
                                        }
                                    }
                                    override fun onAdFailedToLoad(error: String) {
                                        launchConfigAppActivity(configApp)
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    fun showOpenAdThenLaunch(configApp: ConfigApp){
        openAdWrapper.showAdIfAvailable(this,object :
            CallbackOpenAd() {
            override fun onShowAdComplete() {
               // Both callbacks end in the same launch, so the splash screen is left whichever way
               // the ad attempt finishes.
               launchConfigAppActivity(configApp)
            }
            override fun onAdFailedToLoad(error: String){
                launchConfigAppActivity(configApp)
            }
        })
    }

    fun launchConfigAppActivity(configApp: ConfigApp){
        // Kept in UiHelper as well as the intent extra; putExtra needs ConfigApp to be
        // Serializable or Parcelable.
        UiHelper.currentConfigApp =configApp
        val mIntent = Intent(this, MainActivity::class.java)
        mIntent.putExtra(IntentKeys.CONFIG_APP_KEY, configApp)
        startActivity(mIntent)
    }
}
