package com.ralrobex.data.fast

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.ralrobex.data.fast.billing.BillingHelper
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The purchase checks of BillingHelper against the store stand-in, which owns nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsBillingTest {

    @Test
    fun purchaseCheckAnswersUnpaidAndKeepsAdsOn() {
        val app = RuntimeEnvironment.getApplication()
        MyAdsApp.getInstance().mApplication = app
        val prefs = BaseAdsPreferences.getInstance()
        // flags left from an earlier run; the check must answer from the store
        prefs.putBoolean("KEY_APP_REMOVE_ADS", true)
        prefs.putBoolean("KEY_APP_PURCHASE", true)
        var paid = 0
        var failed = 0

        BillingHelper.getInstance().initBilling(app, {}, { paid++ })
        val end = System.currentTimeMillis() + 10_000
        while (prefs.getBoolean("KEY_APP_PURCHASE", true) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingHelper.getInstance().purchase(activity, {}, { paid++ }, { failed++ })

        assertFalse(prefs.getBoolean("KEY_APP_REMOVE_ADS", true))
        assertFalse(prefs.getBoolean("KEY_APP_PURCHASE", true))
        assertEquals(0, paid)
        assertEquals(1, failed)
    }
}
