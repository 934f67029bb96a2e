/*
 * Sends one LOAD_OPEN_TIME event for an in-app normal app-open load, with the milliseconds elapsed
 * since startLoadTime and the given action string.
 */
package com.ralrobex.data.fast.model.open_ads

import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import kotlin.Pair
import kotlin.Unit

internal class AppOpenManagerInAppAdsTracker(
    private val appOpenManager: AppOpenManager,
    private val startLoadTime: Long
) : Function1<String, Unit> {

    /**
     * Only ads_position differs from the first-ad normal tracker, so reports can split in-app
     * loads from first loads.
     */
    override fun invoke(it: String) {
        TrackingManager.trackingAllApp(
            appOpenManager.mContext.get(),
            TrackingEventName.LOAD_OPEN_TIME,
            Pair("time", (System.currentTimeMillis() - startLoadTime).toString()),
            Pair("load_id", "$startLoadTime"),
            Pair("action", it),
            Pair("ads_position", "in_app"),
            Pair("ads_type", "normal"))

    }
}
