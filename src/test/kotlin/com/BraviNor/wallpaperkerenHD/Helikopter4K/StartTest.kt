/*
 * Checks what SplashActivity hands to MainActivity. The helper builds the splash screen, waits for
 * the intent it starts and checks that the intent targets MainActivity. Each test then reads the
 * parcelled ConfigApp from that intent, once with the backend replacement running and once without
 * it.
 */
package com.BraviNor.wallpaperkerenHD.Helikopter4K

import android.content.Intent
import com.BraviNor.wallpaperkerenHD.Helikopter4K.helpers.parcelable
import com.lorsaren.configapp.domain.ConfigApp
import com.prinerex.adswrapper.AdsManagerOpenAdWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * This also asserts that the splash is the open-ad wrapper's current activity, so both tests
     * check that as well.
     */
    private fun mainActivityIntentFromSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // MyApplication records the started activity, for the open ad on return to the foreground.
        assertSame(splash, GlobalContext.get().get<AdsManagerOpenAdWrapper>().currentActivity)
        var next: Intent? = null
        awaitMain("MainActivity to start") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        return next!!
    }

    @Test
    fun servedActiveConfigReachesMainActivity() {
        val server = startBackend(app)
        // try/finally stops the server even when the wait fails, so the fixed port is free for the
        // next test's startBackend.
        val config = try {
            mainActivityIntentFromSplash().parcelable<ConfigApp>(IntentKeys.CONFIG_APP_KEY)
        } finally {
            server.stop(0)
        }
        assertEquals(true, config?.isAppActive)
        assertEquals(true, config?.isShowAds())
    }

    @Test
    fun withoutConfigMainActivityOpensWithTheDefaultOne() {
        val config = mainActivityIntentFromSplash().parcelable<ConfigApp>(IntentKeys.CONFIG_APP_KEY)
        // With no backend, the intent still carries a config equal to an all-default ConfigApp, so
        // isAppActive is null rather than false.
        assertEquals(ConfigApp(), config)
        assertNull(config?.isAppActive)
    }
}
