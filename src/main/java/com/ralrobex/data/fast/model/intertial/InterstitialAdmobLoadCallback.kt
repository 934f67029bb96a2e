/*
 * Handles the outcome of one AdMob interstitial load request through the shared InterstitialAds
 * holder. On success it stores the ad in objectLoadAdmob and registers paid-event revenue
 * reporting. It then records LOADED, clears the loading flag, notifies ads.iListener and finally
 * attaches a full-screen callback. That callback toggles the showing flag around display and
 * tracks each display event. On failure it records LOAD_FAIL, clears the loading flag, starts a
 * backup load, notifies the listener and only then clears objectLoadAdmob.
 */
package com.ralrobex.data.fast.model.intertial

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Both context and activity are Activity instances. context is passed to logEventAds and
 * loadBackupAds, while activity is passed to trackingAllAds and trackingCustomPaidAd.
 */
class InterstitialAdmobLoadCallback(
    private  val ads: InterstitialAds,
    private val screen: String,
    private val context: Activity,
    private val activity: Activity,
    private val trackingScreen: String
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The ad must be stored before the next statement, because the paid listener is registered
        // through the field rather than the parameter.
        ads.objectLoadAdmob = interstitialAd
        ads.objectLoadAdmob
            ?.setOnPaidEventListener(OnPaidEventListener { adValue ->
            val adjustAdRevenue= AdjustAdRevenue("admob_sdk")
                // Micros are divided by one million, so 1,500,000 micros is reported as 1.5 in
                // adValue.currencyCode to both Adjust and TrackingManager.
                adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
                TrackingManager.trackingCustomPaidAd(
                    activity,
                    AdsPlatformName.AD_MOB,
                    adValue.valueMicros / 1000000.0,
                    adValue.currencyCode,
                    interstitialAd.adUnitId,
                    interstitialAd.responseInfo.mediationAdapterClassName ?: "unknown",
                    AdsPlatformFormatName.INTERSTITIAL
                )


                Adjust.trackAdRevenue(adjustAdRevenue)
                // This call receives the raw micros value, not the converted amount.
                TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)
            })

      "InterstitialAds onAdLoaded: $screen"

        TrackingManager.logEventAds(context,  ActionAdsName.FULL,
            StatusAdsResult.LOADED  , AdsName.AD_MOB.value , screen = screen)
        TrackingManager.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.LOADED,
            trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.value)

        // Cleared before the listener call, so a load requested from onAdLoaded is not treated as
        // still in progress.
        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(
            screen,
            AdsName.AD_MOB.value,
            trackingScreen
        )


        // The callback is attached after the listener has been notified, so it has to be in place
        // before the ad is shown for its events to be tracked.
        interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // This pairs with setAdsShowing(true) in onAdShowedFullScreenContent, and the flag
                // is reset before the listener learns of the dismissal.
                ads.setAdsShowing(false)

                TrackingManager.trackingAllAds(
                    activity, ActionAdsName.FULL, StatusAdsResult.CLOSE,
                    trackingScreen,
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_MOB.value
                )
                ads.iListener.onAdDismiss(screen, AdsName.AD_MOB.value)
                "InterstitialAds onAdDismissedFullScreenContent: Admob "
                TrackingManager.logEventAds(
                    context,  ActionAdsName.FULL,
                    StatusAdsResult.CLOSE  , AdsName.AD_MOB.value , screen = screen)


            }

            // The showing flag is not touched here, so it stays as it was before the attempt.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                ads.iListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                "InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.AD_MOB.value + " error:" + adError + " "
                TrackingManager.logEventAds(
                    context,  ActionAdsName.FULL,
                    StatusAdsResult.SHOW_FAIL  , AdsName.AD_MOB.value , screen = screen)

                TrackingManager.trackingAllAds(activity, ActionAdsName.FULL,
                    StatusAdsResult.SHOW_FAIL, trackingScreen,
                    ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value)
            }

            override fun onAdShowedFullScreenContent() {
                // The flag is set before tracking, and only onAdDismissedFullScreenContent turns
                // it back off.
                ads.setAdsShowing(true)
                "InterstitialAds onAdShowedFullScreenContent: Admob "
                // Called when fullscreen content is shown.
                TrackingManager.logEventAds(
                    context,  ActionAdsName.FULL,
                    StatusAdsResult.SHOWED  , AdsName.AD_MOB.value , screen = screen)

                TrackingManager.trackingAllAds(activity, ActionAdsName.FULL,
                    StatusAdsResult.SHOWED, trackingScreen,
                    ActionWithAds.SHOW_ADS, AdsName.AD_MOB.value)
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                TrackingManager.logEventAds(
                    context,  ActionAdsName.FULL,
                    StatusAdsResult.IMPRESSION  , AdsName.AD_MOB.value , screen = screen)
                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.IMPRESSION,
                    trackingScreen,
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_MOB.value
                )
            }

            override fun onAdClicked() {
                super.onAdClicked()

                TrackingManager.trackingAllAds(
                    activity,
                    ActionAdsName.FULL,
                    StatusAdsResult.CLICKED,
                    trackingScreen,
                    ActionWithAds.SHOW_ADS,
                    AdsName.AD_MOB.value
                )
            }
        })
    }

    /**
     * There is no retry of AdMob here; control passes to loadBackupAds.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        "InterstitialAds onAdFailedToLoad: Admob " +adError.message + "\n" +adError.toString()

        TrackingManager.logEventAds(
            context,  ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL  , AdsName.AD_MOB.value , screen = screen)
        TrackingManager.trackingAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value
        )

        ads.mIsFullADsLoading = false
        // The backup load starts before the listener is told of the failure, and the loading flag
        // was cleared just above.
        ads.loadBackupAds(context, screen)
        ads.iListener.onAdFailed(
            screen,
            AdsName.AD_MOB.value,
            trackingScreen
        )
        // The field is cleared last, so during loadBackupAds and the listener call it still holds
        // whatever ad it held before.
        ads.objectLoadAdmob = null
    }


}
