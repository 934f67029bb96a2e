/*
 * Marks the first ad ready when an app-open ad loads, or when it fails to load and the open ad is
 * the first ad type. The load timer is cancelled only when the open ad is the first ad type.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.listener.LoadOpenAdsListener
import com.ralrobex.data.fast.model.dto.AdsType

class OpenAdsLoadListener(var configAds: ConfigAds) : LoadOpenAdsListener {
    override fun onAdsLoaded() {
        if (configAds.firstAdsType == AdsType.OPEN_AD.value) {
            configAds.mTimerLoadAds?.cancel()
        }
        // Readiness is set on every successful load, whatever the first ad type. On failure it is
        // set only for the open-ad type.
        configAds.mIsReadyShowFirstAds = true
    }

    override fun onAdsLoadFail(isNoFill: Boolean) {
        if (configAds.firstAdsType == AdsType.OPEN_AD.value)
        {
            configAds.mTimerLoadAds?.cancel()
            // Availability is checked, but nothing further is done with the result
            if (configAds.mOpenAdsManager?.isAdAvailable() != true &&
                !isNoFill) {
            }
            configAds.mIsReadyShowFirstAds = true
        }
    }
}
