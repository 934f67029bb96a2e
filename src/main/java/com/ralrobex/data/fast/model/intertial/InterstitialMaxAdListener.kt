/*
 * Bridges one MAX interstitial ad's lifecycle callbacks into the shared InterstitialAds state,
 * analytics and the app-level listener. Each callback reports its event twice through
 * TrackingManager (logEventAds and trackingAllAds), both with the FULL action and the MAX network
 * value. The load callbacks update the retry counter and the loading flag. The display callbacks
 * toggle the showing flag, so InterstitialAds can tell whether an interstitial is on screen. Every
 * callback that notifies ads.iListener does so after the shared state is updated.
 */
package com.ralrobex.data.fast.model.intertial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.ralrobex.data.fast.debugAds
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager

/**
 * Holds two Activity references: activity is passed to tracking, and context is used only to start
 * the backup load after a failure.
 */
internal class InterstitialMaxAdListener(
    val activity: Activity,
    val param: String,
    private val ads: InterstitialAds,
    val trackingScreen: String,
    val context: Activity,
) : MaxAdListener {
    override fun onAdDisplayed(ad: MaxAd) {
        val adNetwork = AdsName.AD_MAX
        TrackingManager.logEventAds(activity, ActionAdsName.FULL, StatusAdsResult.SHOWED, adNetwork.value, param)
        "InterstitialAds onAdDisplayed MAX:$param".debugAds()
        ads.setAdsShowing(true)
        TrackingManager.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.SHOWED, trackingScreen, ActionWithAds.SHOW_ADS, adNetwork.value)
    }

    /**
     * Clears the showing flag before onAdDismiss runs, so a dismiss handler that starts another
     * show sees no ad on screen.
     */
    override fun onAdHidden(ad: MaxAd) {
        val adNetwork = AdsName.AD_MAX
        TrackingManager.logEventAds(activity, ActionAdsName.FULL, StatusAdsResult.CLOSE, adNetwork.value, param)
        TrackingManager.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.CLOSE, trackingScreen, ActionWithAds.SHOW_ADS, adNetwork.value)
        "InterstitialAds onAdHidden MAX:$param".debugAds()
        ads.setAdsShowing(false)
        ads.iListener.onAdDismiss(param, adNetwork.value)
    }

    override fun onAdClicked(ad: MaxAd) {
        val adNetwork = AdsName.AD_MAX
        TrackingManager.logEventAds(activity, ActionAdsName.FULL, StatusAdsResult.CLICKED, adNetwork.value, param)
        TrackingManager.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.CLICKED, trackingScreen, ActionWithAds.SHOW_ADS, adNetwork.value)
    }

    /**
     * Drops the failed ad and counts the attempt before asking for the backup load, so each
     * failure in a row raises retryAttempt by one.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val adNetwork = AdsName.AD_MAX
        TrackingManager.logEventAds(activity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, adNetwork.value, param)
        TrackingManager.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.LOAD_FAIL, trackingScreen, ActionWithAds.LOAD_ADS, adNetwork.value)
        ads.maxInterstitialAd = null
        "InterstitialAds onAdLoadFailed MAX:$param,error:$error".debugAds()
        ads.retryAttempt++
        ads.loadBackupAds(context, param)
        ads.setAdsShowing(false)
        ads.mIsFullADsLoading = false
        // By the time the listener hears of the failure, the loading and showing flags are already
        // false.
        ads.iListener.onAdFailed(param, adNetwork.value, trackingScreen)
    }

    override fun onAdLoaded(ad: MaxAd) {
        val adNetwork = AdsName.AD_MAX
        TrackingManager.logEventAds(activity, ActionAdsName.FULL, StatusAdsResult.LOADED, adNetwork.value, param)
        "InterstitialAds onAdLoaded MAX:$param".debugAds()
        // A success resets the failure count, so the next failure starts again from 1.
        ads.retryAttempt = 0
        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(param, adNetwork.value, trackingScreen)
        TrackingManager.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.LOADED, trackingScreen, ActionWithAds.LOAD_ADS, adNetwork.value)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val adNetwork = AdsName.AD_MAX
        TrackingManager.logEventAds(activity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, adNetwork.value, param)
        TrackingManager.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, trackingScreen, ActionWithAds.SHOW_ADS, adNetwork.value)
        "InterstitialAds onAdDisplayFailed MAX:$param".debugAds()
        ads.setAdsShowing(false)
        ads.iListener.onAdShowFailed(param, adNetwork.value)
    }
}
