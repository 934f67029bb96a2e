/*
 * Handles the result of one app-open ad load. On failure or success it clears the manager's
 * loading flag, notifies the optional listener and the string callback, and reports the result
 * through TrackingManager. A loaded ad goes into the manager's shared mListOpenAd with priority 0
 * and its arrival time, and the list is re-sorted. The ad also gets a paid-event listener, so
 * later impressions report revenue to Adjust and TrackingManager.
 */
package com.ralrobex.data.fast.model.open_ads

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ralrobex.data.fast.MyAdsApp
import com.ralrobex.data.fast.listener.LoadOpenAdsListener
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

class AppOpenManagerFetchAdNormalCallback(
    private val appOpenManager: AppOpenManager,
    private val callbackLoadAds: LoadOpenAdsListener?,
    private val callbackAds: (String) -> Unit,
    private val trackingScreen: String,
    private val adsName: String,
    private val adsCustomId: Long
) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Cleared first, so the manager can start another load even though this one produced
        // nothing.
        appOpenManager.mIsLoadingAds = false
        callbackLoadAds?.onAdsLoadFail(false)
        // callbackAds receives "load_fail" here and "loaded" on success, and no other strings from
        // this class.
        callbackAds.invoke("load_fail")
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            adsCustomId,
        )
        TrackingManager.logEventAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            adsName,
            trackingScreen
        )
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        appOpenManager.mIsLoadingAds = false
        // Runs before the ad joins mListOpenAd, so code reached from callbackAds will not yet find
        // this ad in the list.
        callbackAds.invoke("loaded")

        // Report paid events for revenue tracking
        ad.setOnPaidEventListener { adValue ->
            onAdLoadedPaidEvent(appOpenManager, ad, adValue)
        }

        // Priority is fixed at 0 on this path, and the timestamp records when the ad arrived.
        appOpenManager.mListOpenAd.add(
            OpenAdsLoadedItem(
                adsCustomId, ad, 0,
                System.currentTimeMillis()
            )
        )
        // A one-item list is left as is. Any exception thrown while sorting is caught and dropped,
        // which leaves the list in its current order.
        runCatching {
            if (appOpenManager.mListOpenAd.size > 1)
                appOpenManager.mListOpenAd.sortWith(AppOpenManagerFetchAdNormalComparator<OpenAdsLoadedItem>())
        }

        // Called only after the ad is stored and sorted, so the listener sees a list that includes
        // it.
        callbackLoadAds?.onAdsLoaded()

        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            adsCustomId,
        )

        TrackingManager.logEventAds(
            MyAdsApp.context(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            adsName,
            trackingScreen
        )
    }

    companion object {

        private fun onAdLoadedPaidEvent(
            appOpenManager: AppOpenManager,
            ad: AppOpenAd,
            adValue: AdValue
        ) {
            //Adjust
            val adRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros counts millionths of the currency unit, so 2500 micros becomes 0.0025;
            // trackCustomEventRevenue below gets the raw micros instead.
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            Adjust.trackAdRevenue(adRevenue)

            //Tracking
            TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)

            // The context here comes from appOpenManager.mContext. The adapter name falls back to
            // "unknown" when the response carries none.
            TrackingManager.trackingCustomPaidAd(
                appOpenManager.mContext.get(),
                AdsPlatformName.AD_MANAGER,
                adValue.valueMicros/1000000.0,
                adValue.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD,
            )
        }
    }
}
