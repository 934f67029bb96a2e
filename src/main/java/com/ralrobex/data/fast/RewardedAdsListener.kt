/*
 * Reacts to rewarded ad events for a ConfigAds only when an ad is dismissed, by calling its
 * dismissAdsCallback. The load, failure, show-failure and start-load events do nothing.
 */
package com.ralrobex.data.fast

import android.app.Activity
import com.ralrobex.data.fast.listener.LoadAdsListener

class RewardedAdsListener(private val ads : ConfigAds, private val activity: Activity) :
    LoadAdsListener {

    override fun onAdLoaded(param: String, typeAds: String, trackingScreen: String) {
    }

    override fun onAdFailed(param: String, typeAds: String, trackingScreen: String) {
    }

    override fun onAdDismiss(param: String, typeAds: String) {
        ads.dismissAdsCallback()
    }

    override fun onAdShowFailed(
        param: String,
        typeAds: String
    ) {
    }

    override fun onAdStartLoad(param: String, typeAds: String, trackingScreen: String) {
    }
}
