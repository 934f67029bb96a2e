package com.ralrobex.data.fast

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.ralrobex.data.fast.model.db.CommonAdsDataRepository
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.model.dto.FullAdsDetails
import com.ralrobex.data.fast.model.dto.FullAdsDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** ConfigAds driven the way the app drives it, with the ad SDK stand-ins (every load fails). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsConfigAdsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // as MyCleanApp.onCreate does
        app.registerActivityLifecycleCallbacks(MyAdsApp.getInstance().also { it.mApplication = app })
    }

    /** Runs the main looper until the condition holds (coroutines hop to IO and back). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun showFullAdsWithNothingLoadedRunsTheDismissActionOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val configAds = ConfigAds.getInstance()
        var runs = 0
        configAds.onFullAdsDismiss = CommonAdsAction { runs++ }

        configAds.showFullAds(activity, "ac_junk_file")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, runs)
        assertNull(configAds.onFullAdsDismiss)
    }

    @Test
    fun remoteConfigDefaultsReachConfigAds() {
        val configAds = ConfigAds.getInstance()

        configAds.getDefaultXml(app)
        waitFor { configAds.mOtherFullAds.idAds.isNotBlank() }

        assertEquals("ca-app-pub-3940256099942544/1033173712", configAds.mOtherFullAds.idAds)
        assertEquals("ca-app-pub-3940256099942544/9257395921", configAds.mOtherOpenAds.idAds)
    }

    @Test
    fun adsListIsSavedToAndReadBackFromTheDatabase() {
        val configAds = ConfigAds.getInstance()
        val repository = CommonAdsDataRepository.getInstance(app)
        configAds.mRepository = repository
        val dto = FullAdsDto(
            1, "start-id", "ad_mob", "in-app-id", "ad_mob",
            arrayListOf(FullAdsDetails(true, "ac_junk_file", 1, 1, 2, "ad_mob")), null, null
        )
        configAds.mFullAdDto = dto

        configAds.saveAdsList()
        var saved: FullAdsDto? = null
        waitFor {
            saved = runBlocking { repository.getFullDto() }
            saved != null
        }

        assertEquals(dto, saved)
    }
}
