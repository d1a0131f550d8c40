/*
 * Sets up process-wide services at startup and shows an app-open ad when the whole app comes back
 * to the foreground. onCreate registers itself for activity callbacks and sets up the audio
 * module. It then starts Koin with the config, ads and audio modules, pulls the ad wrappers out of
 * Koin's root scope and starts push messaging. Two callback streams share openAdWrapper:
 * onActivityStarted records the activity that just started, and the process-level ON_START handler
 * later shows the ad on that recorded activity. Both go through a null-safe reference, so they do
 * nothing until onCreate has fetched the wrapper from Koin.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.BraviNor.wallpaperkerenHD.Helikopter4K.player.audio.AudioPlayerActivity
import com.prinerex.ads.di.adsManagerModule
import com.prinerex.adswrapper.AdsManagerOpenAdWrapper
import com.prinerex.adswrapper.AdsManagerWrapper
import com.prinerex.adswrapper.di.adsManagerWrapperModule
import com.prinerex.core.iadsmanager.IInitialize
import com.lorsaren.audiomodule.di.audioModule
import com.lorsaren.audiomodule.utils.AudioModuleUtils
import com.lorsaren.audiomoduleserviceexoplayer.AudioUtils
import com.lorsaren.audiomoduleserviceexoplayer.audioPlayerServiceExoPlayerModule
import com.lorsaren.configapp.di.configAppModule
import com.onesignal.OneSignal
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApplication : Application() , Application.ActivityLifecycleCallbacks , LifecycleObserver{

    /**
     * Null until onCreate fetches it from Koin; every use here is null-safe.
     */
    private var openAdWrapper: AdsManagerOpenAdWrapper? = null


    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        //change how much audios will saved in Recently Played Audios
        AudioModuleUtils.maxRecentPlayedAudio = 20

        AudioUtils.detailAudioActivity = AudioPlayerActivity::class.java


        val koinApp = startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MyApplication)
            // All five modules are loaded into the root scope, which is why the wrappers below can
            // be read straight from rootScope.
            modules(listOf(configAppModule, adsManagerModule, adsManagerWrapperModule,audioModule,audioPlayerServiceExoPlayerModule))
        }

        // Observer for showing ads on app resumed
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Initialize the Mobile Ads SDK.
        koinApp.koin.scopeRegistry.rootScope.get<AdsManagerWrapper>().initialize(this, object : IInitialize {
            override fun onInitializationComplete() {}
        })
        openAdWrapper = koinApp.koin.scopeRegistry.rootScope.get<AdsManagerOpenAdWrapper>()


        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
    }

    /**
     * Fires for the whole process rather than per activity, so switching between the app's own
     * screens does not trigger it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Shows the ad on the last activity recorded by onActivityStarted; if none was recorded
        // yet, nothing is shown.
        openAdWrapper?.currentActivity?.let {
            openAdWrapper?.showAdIfAvailable(it, null)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // While an ad is showing, an activity that starts does not replace the recorded one.
        if (openAdWrapper?.isShowingAd != true) {
            openAdWrapper?.currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}


}
