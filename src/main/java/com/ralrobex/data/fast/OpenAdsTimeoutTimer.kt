/*
 * A 10-second countdown with 1-second ticks; ticks do nothing. When it finishes, it logs an
 * open-ad load timeout for the Splash screen.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.os.CountDownTimer

import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager

class OpenAdsTimeoutTimer(private val activity: Activity, private val ads: ConfigAds): CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        TrackingManager.logEventAds(activity, ActionAdsName.LOAD_OPEN, StatusAdsResult.TIME_OUT, "open_ads", "Splash")
    }

}
