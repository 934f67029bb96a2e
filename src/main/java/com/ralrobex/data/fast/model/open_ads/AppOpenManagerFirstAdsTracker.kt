/*
 * Sends one LOAD_OPEN_TIME event for a first-position normal app-open load, with the elapsed
 * milliseconds and the action string it is invoked with.
 */
package com.ralrobex.data.fast.model.open_ads

import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import kotlin.Pair
import kotlin.Unit

internal class AppOpenManagerFirstAdsTracker(
    private val appOpenManager: AppOpenManager,
    private val startLoadTime: Long
) : Function1<String, Unit> {

    /**
     * Unlike the bid tracker, this leaves mHasBidFirstAds untouched. startLoadTime also serves as
     * load_id.
     */
    override fun invoke(it: String) {
        TrackingManager.trackingAllApp(
            appOpenManager.mContext.get(),
            TrackingEventName.LOAD_OPEN_TIME,
            Pair("time", (System.currentTimeMillis() - startLoadTime).toString()),
            Pair("load_id", "$startLoadTime"),
            Pair("action", it),
            Pair("ads_position", "first"),
            Pair("ads_type", "normal"))

    }
}
