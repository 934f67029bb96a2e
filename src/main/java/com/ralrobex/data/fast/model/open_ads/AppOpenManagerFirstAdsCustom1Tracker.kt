/*
 * Sends one LOAD_OPEN_TIME event for a first-position "custom_1" app-open load, with the
 * milliseconds elapsed since startLoadTime and the action string it is invoked with.
 */
package com.ralrobex.data.fast.model.open_ads

import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import kotlin.Pair
import kotlin.Unit

internal class AppOpenManagerFirstAdsCustom1Tracker(
    private val appOpenManager: AppOpenManager,
    private val startLoadTime: Long
) : Function1<String, Unit> {

    /**
     * startLoadTime doubles as load_id, so all events from one load share an id. No manager state
     * changes here.
     */
    override fun invoke(it: String) {
        TrackingManager.trackingAllApp(
            appOpenManager.mContext.get(),
            TrackingEventName.LOAD_OPEN_TIME,
            Pair("time", (System.currentTimeMillis() - startLoadTime).toString()),
            Pair("load_id", "$startLoadTime"),
            Pair("action", it),
            Pair("ads_position", "first"),
            Pair("ads_type", "custom_1"))

    }
}
