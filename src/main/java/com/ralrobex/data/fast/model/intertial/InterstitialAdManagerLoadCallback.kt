/*
 * Handles the outcome of one Ad Manager interstitial load request and writes it into the shared
 * InterstitialAds holder. On failure it clears the stored ad, and on success it stores the new
 * one. Either way it records the result through TrackingManager, clears the loading flag and then
 * notifies ads.iListener. A loaded ad also gets a full-screen callback that reports clicks, shows,
 * impressions, dismissals and show failures in the same way.
 */
package com.ralrobex.data.fast.model.intertial

import android.content.Context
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
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

/**
 * The screen value goes to logEventAds and to every listener call, while trackingScreen goes to
 * trackingAllAds and to the listener's load callbacks, so both must be supplied by the caller that
 * starts the load.
 */
class InterstitialAdManagerLoadCallback(
    private val ads: InterstitialAds,
    private val context: Context,
    private val screen: String,
    private val trackingScreen: String
) :
    AdManagerInterstitialAdLoadCallback() {
    /**
     * No backup load is started here, unlike the AdMob failure path; the listener alone decides
     * what happens next.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Clears the stored ad so that later code reading mAdManagerInterstitialAd finds no ad
        // from this failed request.
        ads.mAdManagerInterstitialAd = null
        TrackingManager.logEventAds(context,  ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL  , AdsName.AD_MANAGER.value , screen = screen)

        TrackingManager.trackingAllAds(context, ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL, trackingScreen,
            ActionWithAds.LOAD_ADS, AdsName.AD_MANAGER.value)

        // The flag is already false by the time the listener runs, so a new load begun from
        // onAdFailed is not blocked by this one.
        ads.mIsFullADsLoading = false
        ads.iListener.onAdFailed(screen, AdsName.AD_MANAGER.value, trackingScreen)
        "InterstitialAds onAdFailed " + AdsName.AD_MANAGER.value+ " error:" + adError + " "
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        // The ad is stored before the listener is told, so onAdLoaded handlers can already read it
        // from the holder.
        ads.mAdManagerInterstitialAd = interstitialAd
        TrackingManager.logEventAds(context,  ActionAdsName.FULL,
            StatusAdsResult.LOADED  , AdsName.AD_MANAGER.value , screen = screen)

        TrackingManager.trackingAllAds(context, ActionAdsName.FULL,
            StatusAdsResult.LOADED, trackingScreen,
            ActionWithAds.LOAD_ADS, AdsName.AD_MANAGER.value)
        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(screen, AdsName.AD_MANAGER.value,trackingScreen)

        // Registration is skipped when objectLoadAdmob is null, while the ad unit and adapter
        // values reported below come from the interstitialAd passed to this method.
        ads.objectLoadAdmob
            ?.setOnPaidEventListener(OnPaidEventListener { adValue ->
                val adjustAdRevenue= AdjustAdRevenue("admob_sdk")
                // Converts micros to currency units, so 2,350,000 micros becomes 2.35 in
                // adValue.currencyCode; the same figure is sent to TrackingManager below.
                adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
                // When responseInfo has no mediation adapter class name, the string "unknown" is
                // reported instead.
                TrackingManager.trackingCustomPaidAd(
                    context,
                    AdsPlatformName.AD_MANAGER,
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
        // This reads the shared field again instead of using the parameter, so the callback goes
        // to whatever the field holds after the listener call above, or is not set if that call
        // cleared it.
        if (ads.mAdManagerInterstitialAd != null) {
            ads.mAdManagerInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    TrackingManager.trackingAllAds(context, ActionAdsName.FULL,
                        StatusAdsResult.CLICKED, trackingScreen,
                        ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)
                }

                override fun onAdDismissedFullScreenContent() {
                    // The showing flag is turned off before the listener hears of the dismissal,
                    // so listener code sees no ad on screen.
                    ads.setAdsShowing(false)
                    TrackingManager.trackingAllAds(
                        context, ActionAdsName.FULL, StatusAdsResult.CLOSE,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS,
                        AdsName.AD_MANAGER.value
                    )
                    ads.iListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)
                    "InterstitialAds onAdDismissedFullScreenContent: AD_MANAGER "
                    TrackingManager.logEventAds(
                        context,  ActionAdsName.FULL,
                        StatusAdsResult.CLOSE  , AdsName.AD_MANAGER.value , screen = screen)


                }

                // Neither the showing flag nor the stored ad is changed here; the listener is told
                // first and the trackers afterwards.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    ads.iListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)

                    "InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.AD_MANAGER.value + " error:" + adError + " "
                    TrackingManager.trackingAllAds(context, ActionAdsName.FULL,
                        StatusAdsResult.SHOW_FAIL, trackingScreen,
                        ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)
                    TrackingManager.logEventAds(
                        context,  ActionAdsName.FULL,
                        StatusAdsResult.SHOW_FAIL  , AdsName.AD_MANAGER.value , screen = screen)



                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    "InterstitialAds onAdShowedFullScreenContent: AD_MANAGER "
                    TrackingManager.logEventAds(
                        context,  ActionAdsName.FULL,
                        StatusAdsResult.SHOWED  , AdsName.AD_MANAGER.value , screen = screen)
                    TrackingManager.trackingAllAds(context, ActionAdsName.FULL,
                        StatusAdsResult.SHOWED, trackingScreen,
                        ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)


                }

                // Impressions are recorded under SHOW_ADS in both trackers, the same as shows and
                // clicks.
                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    TrackingManager.logEventAds(context,  ActionAdsName.FULL,
                        StatusAdsResult.IMPRESSION  , AdsName.AD_MANAGER.value , screen = screen)
                    TrackingManager.trackingAllAds(context, ActionAdsName.FULL,
                        StatusAdsResult.IMPRESSION, trackingScreen,
                        ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.value)



                }
            }
        }
    }
}
