/*
 * A 10-second countdown whose ticks do nothing. On finish it logs a timeout event and a flow
 * event, then runs the pending firstLoadAds hook.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.os.CountDownTimer

import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager

class RemoteConfigTimeoutTimer(private val activity: Activity, private val ads: ConfigAds): CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        TrackingManager.logEventAds(activity,
            ActionAdsName.LOAD_FLURRY,
            StatusAdsResult.TIME_OUT,
            "Flurry",
            "Splash")
        TrackingManager.trackingFlowApp(activity,
            Pair("action_name", "init_flurry_timeout"))
        ads.firstLoadAds?.invoke()
        // Clearing the hook after invoking it keeps any later path that reads firstLoadAds from
        // running it again.
        ads.firstLoadAds = null
    }
}
