/*
 * Reports how long an in-app custom_1 open-ad load took as a LOAD_OPEN_TIME event, once for each
 * call with an action label.
 */
package com.ralrobex.data.fast.model.open_ads

import android.content.Context
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager

internal class InAppCustom1LoadTracker(
    private val manager: AppOpenManager,
    private val startLoadTime: Long,
) : (String) -> Unit {
    override fun invoke(action: String) {
        // startLoadTime is also sent as load_id, so every event from the same load shares one id.
        val time = System.currentTimeMillis() - startLoadTime
        TrackingManager.trackingAllApp(
            manager.mContext.get() as Context?, TrackingEventName.LOAD_OPEN_TIME,
            Pair("time", time.toString()),
            Pair("load_id", "$startLoadTime"),
            Pair("action", action),
            Pair("ads_position", "in_app"),
            Pair("ads_type", "custom_1")
        )
    }
}
