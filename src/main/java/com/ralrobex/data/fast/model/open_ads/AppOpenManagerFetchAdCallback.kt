/*
 * Handles the result of a single open-ad request. Either path clears appOpenManager.mIsLoadingAds,
 * notifies appOpenManager.loadCallback if one is set, and logs the outcome to TrackingManager. A
 * loaded ad is appended to appOpenManager.mListOpenAd with priority 0, and the list is then
 * re-sorted by descending priority. Paid events are converted from micros and sent to Adjust and
 * to the custom revenue events.
 */
package com.ralrobex.data.fast.model.open_ads

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ralrobex.data.fast.MyAdsApp
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.OpenAdsLoadedItem
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManagerFetchAdCallback(
    private val appOpenManager: AppOpenManager,
    private val adsName : String,
    private val trackingScreen : String,
    private val adsCustomId : Long,
) : AppOpenAd.AppOpenAdLoadCallback() {

    /**
     * valueMicros / 1E06 turns 1,200,000 micros into 1.2 currency units. The context comes from
     * appOpenManager.mContext.get(), not from a constructor argument.
     */
    private fun trackPaidAdRevenue(appOpenManager: AppOpenManager, appOpenAd: AppOpenAd, adValue: AdValue) {
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        adjustAdRevenue.setRevenue(adValue.valueMicros / 1E06, adValue.currencyCode)
        Adjust.trackAdRevenue(adjustAdRevenue)
        TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)

            TrackingManager.trackingCustomPaidAd(
                appOpenManager.mContext.get(),
                AdsPlatformName.AD_MANAGER,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                appOpenAd.adUnitId,
                appOpenAd.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD
            )
    }

    /**
     * Nothing is added to mListOpenAd on failure.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // The flag is cleared before the listener runs, so a listener that checks mIsLoadingAds
        // already sees false.
        appOpenManager.mIsLoadingAds = false
        // onAdsLoadFail always receives false on this path.
        appOpenManager.loadCallback?.onAdsLoadFail(false)
        TrackingManager.logEventAds(MyAdsApp.context(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, adsName, trackingScreen)
        TrackingManager.trackingAllAds(MyAdsApp.context(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, trackingScreen, ActionWithAds.LOAD_ADS, adsName, adsCustomId)
    }

    override fun onAdLoaded(loadedOpenAd: AppOpenAd) {
        super.onAdLoaded(loadedOpenAd)
        appOpenManager.mIsLoadingAds = false
        // Register PaidEventListener to track ad revenue
        loadedOpenAd.setOnPaidEventListener { adValue: AdValue ->
            trackPaidAdRevenue(appOpenManager, loadedOpenAd, adValue)
        }
        // Add the loaded ad to the list
        appOpenManager.mListOpenAd.add(
            OpenAdsLoadedItem(
                adsCustomId,
                loadedOpenAd,
                0,
                System.currentTimeMillis()
            )
        )

        // Sort the list by priority
        kotlin.runCatching {
            if (appOpenManager.mListOpenAd.size > 1)
                // Every ad from this path has priority 0, so it sorts after any entry with a
                // positive priority. Equal priorities keep their insertion order because the sort
                // is stable.
                appOpenManager.mListOpenAd.sortWith(AppOpenManagerFetchAdComparator<OpenAdsLoadedItem>())
        }
        // Callback for successful ad loading
        appOpenManager.loadCallback?.onAdsLoaded()
        // On both paths, logging happens after the listener has been notified.
        TrackingManager.logEventAds(MyAdsApp.context(), ActionAdsName.OPEN, StatusAdsResult.LOADED, adsName, trackingScreen)
        TrackingManager.trackingAllAds(MyAdsApp.context(), ActionAdsName.OPEN, StatusAdsResult.LOADED, trackingScreen, ActionWithAds.LOAD_ADS, adsName, adsCustomId)
    }
}
