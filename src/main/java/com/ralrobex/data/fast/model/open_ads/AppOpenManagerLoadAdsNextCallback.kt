/*
 * Handles the result of an app-open ad load whose priority comes from an OpenAdsItemDetails entry.
 * Both outcomes clear the manager's loading flag, notify the optional listener and report through
 * TrackingManager; unlike the normal fetch callback, there is no string callback. A loaded ad gets
 * an AppOpenManagerLoadAdsNextPaidListener for revenue and joins the shared mListOpenAd with the
 * entry's priority and arrival time. The list is then re-sorted, highest priority first, before
 * the listener hears of the ad.
 */
package com.ralrobex.data.fast.model.open_ads

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ralrobex.data.fast.MyAdsApp
import com.ralrobex.data.fast.listener.LoadOpenAdsListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.OpenAdsItemDetails
import com.ralrobex.data.fast.model.dto.OpenAdsLoadedItem
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManagerLoadAdsNextCallback(
    private val appOpenManager: AppOpenManager,
    private val callbackLoadAds: LoadOpenAdsListener?,
    private val openItemAd: OpenAdsItemDetails,
    private val trackingScreen: String,
    private val adsName: String,
    private val adsCustomId: Long,
    private val context: Context
) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Cleared so another load may begin. The listener is told of the failure with false.
        appOpenManager.mIsLoadingAds = false
        callbackLoadAds?.onAdsLoadFail(false)
        val logMess = "AppOpenManager loadAdsNext onAdFailedToLoad" + " priority:${openItemAd.priority}"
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
        // Report paid events for revenue tracking
        ad.setOnPaidEventListener(
            AppOpenManagerLoadAdsNextPaidListener(context, ad, 0)
        )
        // The entry's priority is stored with the ad so the comparator can rank it against ads
        // already waiting.
        appOpenManager.mListOpenAd.add(
            OpenAdsLoadedItem(
                adsCustomId, ad, openItemAd.priority,
                System.currentTimeMillis()
            )
        )
        // Ads with priority 5 move ahead of those with 2. Ties keep their insertion order because
        // sortWith is stable. Any exception from sorting is caught and dropped.
        runCatching {
            if (appOpenManager.mListOpenAd.size > 1)
                appOpenManager.mListOpenAd.sortWith(AppOpenManagerLoadAdsNextComparator())
        }

        val logMess = "AppOpenManager loadAdsNext onAdLoaded" + " priority:${openItemAd.priority}"
        // Cleared only after the ad is stored and sorted. The normal fetch callback clears it
        // first instead.
        appOpenManager.mIsLoadingAds = false

        // The listener runs after the list already holds this ad in priority order.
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

        /**
         * Also reached through the paid listener. It uses the context passed in, not the
         * manager's. Adjust gets revenue in currency units, so 1500000 micros is 1.5, while
         * trackCustomEventRevenue gets the raw micros.
         */
        internal fun onAdLoadedPaidEvent(
            context: Context,
            ad: AppOpenAd,
            adValue: AdValue
        ) {
            //Adjust
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            Adjust.trackAdRevenue(adRevenue)

            //Tracking
            TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)

            // The adapter name falls back to "unknown" when the response carries no mediation
            // class.
            TrackingManager.trackingCustomPaidAd(
                context,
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
