/*
 * Runnable that, when run, asks ConfigAds to show a full-screen ad for its screen. It passes the
 * ads object's mBlockTimeShowAds value and the tracking screen name.
 */
package com.ralrobex.data.fast

import android.app.Activity
import com.ralrobex.data.fast.model.dto.ScreenAds

class ConfigAdsRunnable(private val ads: ConfigAds, private val activity: Activity, private val screen: String, private val trackingScreen: String) : Runnable {

    override fun run() {
        val screenAds = ScreenAds.IN_APP
        ads.showFullAdsWithDelay(activity, screen, ads.mBlockTimeShowAds, trackingScreen)
    }
}
