/*
 * Reacts to interstitial load, failure, show-failure and dismiss events for ConfigAds. A
 * start-screen load or failure marks the first ad ready and cancels the load timer, so the start
 * flow goes on either way. Start-screen failures may retry loading, counted in a shared
 * countAutoReload that a successful load resets to zero. Show-failure and dismiss share one path:
 * reload if configured, stamp last-shown times, run the exit action, then notify.
 */
package com.ralrobex.data.fast

import android.app.Activity
import com.ralrobex.data.fast.listener.LoadAdsListener
import com.ralrobex.data.fast.model.dto.AdsType
import com.ralrobex.data.fast.model.dto.FullAdsDetails
import com.ralrobex.data.fast.model.dto.ScreenAds
import kotlin.jvm.internal.Ref

class InterstitialAdsListener(val configAds: ConfigAds, val activity: Activity, val countAutoReload: Ref.IntRef): LoadAdsListener {

    override fun onAdStartLoad(param: String, typeAds: String, trackingScreen: String) {

    }

    override fun onAdLoaded(param: String, typeAds: String, trackingScreen: String) {
        // Each success resets the retry counter, so a new run of failures gets its own retries.
        countAutoReload.element = 0
        // START counts only when the first ad type is the full ad, while START_CUSTOM counts for
        // any first ad type.
        if ((configAds.firstAdsType == AdsType.FULL_AD.value && param == ScreenAds.START.value) || param == ScreenAds.START_CUSTOM.value) {
            configAds.mIsReadyShowFirstAds = true
            configAds.mTimerLoadAds?.cancel()
        }
    }

    override fun onAdFailed(param: String, typeAds: String, trackingScreen: String) {
        configAds.mIsFullAdsShowingAds = false
        if ((configAds.firstAdsType == AdsType.FULL_AD.value && param == ScreenAds.START.value) || param == ScreenAds.START_CUSTOM.value) {
            configAds.mIsReadyShowFirstAds = true
            configAds.mTimerLoadAds?.cancel()
        }
        // Trace with only mEnableAutoReloadFullAds on: failures at count 0 and 1 reload and raise
        // it to 2, which turns the flag off, so there are two retries. If enable_auto_reload is
        // true, a third retry runs at count 2. Retries always pass ScreenAds.START.
        if (countAutoReload.element <= 2 && (configAds.mOtherConfig["enable_auto_reload"] == true
                    || configAds.mEnableAutoReloadFullAds) && (param == ScreenAds.START.value || param == ScreenAds.START_CUSTOM.value)
        ) {
            countAutoReload.element++
            configAds.loadFullAds(activity, param, ScreenAds.START)
        }
        if (countAutoReload.element >= 2) {
            configAds.mEnableAutoReloadFullAds = false
        }
    }

    override fun onAdShowFailed(param: String, typeAds: String) {
        // Unlike onAdDismiss, this path clears the showing flag itself before the shared dismiss
        // steps.
        configAds.mIsFullAdsShowingAds = false
        onAdsDismiss(param)
    }

    override fun onAdDismiss(param: String, typeAds: String) {
        onAdsDismiss(param)
    }

    fun onAdsDismiss(adScreen :String)
    {
        var currentFullAdDetails : FullAdsDetails? = null
        val fullAdsDetails = configAds.mFullAdDto?.fullAdsDetails
        if (configAds.mFullAdDto != null && fullAdsDetails != null) {
            for (item in fullAdsDetails) {
                if (item.screenName == adScreen) {
                    currentFullAdDetails = item
                    break
                }
            }
        }
        if (configAds.mNeedToReloadAds) {
            configAds.loadFullAds(activity, currentFullAdDetails?.screenName ?: adScreen)
        }
        configAds.mLastTimeShowFullAds = System.currentTimeMillis()
        configAds.mLastTimeShowOpenAds = configAds.mLastTimeShowFullAds
        configAds.adsExitAdsAction?.action?.invoke()
        configAds.adsExitAdsAction = null
        configAds.dismissAdsCallback()
    }

}
