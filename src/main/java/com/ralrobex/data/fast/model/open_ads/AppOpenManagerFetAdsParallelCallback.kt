/*
 * Handles the answer to one of several open-ad requests sent in parallel, which share the
 * countCallback counter, the countListAds checklist and the mCallbackIsCall flag. Each answer
 * increments the counter and marks its own checklist entry; a success also appends the ad to
 * appOpenManager.mListOpenAd and re-sorts that list by descending priority. The group result is
 * reported once: when every request has answered, or sooner when an entry ahead of this one in
 * countListAds has already succeeded.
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
import com.ralrobex.data.fast.model.dto.OpenAdsCheckLoadedItem
import com.ralrobex.data.fast.model.dto.OpenAdsItemDetails
import com.ralrobex.data.fast.model.dto.OpenAdsLoadedItem
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref

/**
 * countCallback must reach exactly itemAdSize for the final branch to run, so itemAdSize has to
 * equal the number of callbacks sharing the counter.
 */
class AppOpenManagerFetAdsParallelCallback(
    private val countCallback: Ref.IntRef,
    private val countListAds : ArrayList<OpenAdsCheckLoadedItem>,
    private val itemAdSize: Int,
    private val appOpenManager: AppOpenManager,
    private val mCallbackIsCall: Ref.BooleanRef,
    private val callbackAds : (String) -> Unit,
    private val callbackLoadAds: LoadOpenAdsListener?,
    private val trackingScreen : String,
    private val adsName : String,
    private val adsCustomId : Long,
    private val openItemAd: OpenAdsItemDetails,
    private val context: Context,
):
    AppOpenAd.AppOpenAdLoadCallback() {

    private fun trackPaidEvent(context: Context,appOpenAd: AppOpenAd, adValue: AdValue) {
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        // Dividing by 1E06 turns 2,500,000 micros into 2.5 currency units, while
        // trackCustomEventRevenue gets the raw micros instead.
        adjustAdRevenue.setRevenue(adValue.valueMicros / 1E06, adValue.currencyCode)
        Adjust.trackAdRevenue(adjustAdRevenue)
        TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)
        TrackingManager.trackingCustomPaidAd(
            context,
            AdsPlatformName.AD_MANAGER,
            adValue.valueMicros / 1000000.0,
            adValue.currencyCode,
            appOpenAd.adUnitId,
            appOpenAd.responseInfo.mediationAdapterClassName ?: "unknown",
            AdsPlatformFormatName.OPEN_AD
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        // A failed request still counts as answered.
        countCallback.element++

        countListAds.find { it.openAdId == openItemAd.idAds }?.apply {
            // isLoadedSuccess is not set here, so this entry never counts as a success.
            this.isLoaded = true
        }

        // With itemAdSize 3, whichever answer arrives third takes this branch, whether it
        // succeeded or failed.
        if (countCallback.element == itemAdSize){
            appOpenManager.mIsLoadingAds = false
            if (!mCallbackIsCall.element) {
                // One success anywhere in the group makes the final result loaded, even though
                // this request failed.
                val isCallbackLoaded = countListAds.any { item ->
                    item.isLoadedSuccess && item.isLoaded
                }
                if (isCallbackLoaded) {
                    // The flag is set before calling out, so every sibling that answers later
                    // skips reporting.
                    mCallbackIsCall.element = true
                    callbackAds("loaded")
                    callbackLoadAds?.onAdsLoaded()
                }
                else {
                    mCallbackIsCall.element = true
                    callbackAds("load_fail")
                    callbackLoadAds?.onAdsLoadFail(false)
                }
            }
        }else {
            // If this ad is missing from the list, indexOfFirst gives -1 and the loop runs zero
            // times.
            val indexItem = countListAds.indexOfFirst { it.openAdId == openItemAd.idAds }

            var isLoadComplete = false

            // Only entries before this one are scanned: at index 2 it checks entries 0 and 1 and
            // stops at the first success.
            for (i in 0 until indexItem) {
                if (countListAds.getOrNull(i)?.isLoaded == true && countListAds.getOrNull(i)?.isLoadedSuccess == true) {
                    isLoadComplete = true
                    break
                }
            }

            // This early path reports "loaded" through both callbacks, like the matching path in
            // onAdLoaded.
            if (isLoadComplete) {
                appOpenManager.mIsLoadingAds = false
                if (!mCallbackIsCall.element) {
                    mCallbackIsCall.element = true
                    callbackAds("loaded")
                    callbackLoadAds?.onAdsLoaded()
                }
            }
        }
        TrackingManager.trackingAllAds(MyAdsApp.context(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, trackingScreen, ActionWithAds.LOAD_ADS, adsName, adsCustomId)
        TrackingManager.logEventAds(MyAdsApp.context(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, adsName, trackingScreen)
    }

    override fun onAdLoaded(loadedOpenAd: AppOpenAd) {
        super.onAdLoaded(loadedOpenAd)

        loadedOpenAd.setOnPaidEventListener { adValue ->
            trackPaidEvent(context,loadedOpenAd, adValue)
        }

        appOpenManager.mListOpenAd.add(
            OpenAdsLoadedItem(
                adsCustomId,
                loadedOpenAd,
                openItemAd.priority,
                System.currentTimeMillis()
            )
        )

        // Any exception from sorting is discarded, which leaves the ad in the list unsorted.
        kotlin.runCatching {
             if (appOpenManager.mListOpenAd.size > 1)
                appOpenManager.mListOpenAd.sortWith(AppOpenManagerFetAdsParallelLoadedComparator<OpenAdsLoadedItem>())
        }

        countCallback.element++

        countListAds.find { it.openAdId == openItemAd.idAds }?.apply {
            this.isLoaded = true
            // With both flags set, this entry counts in the any-check of a sibling's final failure
            // branch and in later entries' early scan.
            this.isLoadedSuccess = true
        }

        // As the last answer, this request's own success is enough to report loaded.
        if (countCallback.element == itemAdSize){
            appOpenManager.mIsLoadingAds = false

            if (!mCallbackIsCall.element) {
                mCallbackIsCall.element = true
                callbackAds("loaded")
                callbackLoadAds?.onAdsLoaded()
            }
        }else {
            var isLoadComplete = false
            val indexItem = countListAds.indexOfFirst { it.openAdId == openItemAd.idAds }

            // This ad's own entry is not scanned, so an ad at index 0 never triggers an early
            // report here.
            for (i in 0 until indexItem) {
                if (countListAds.getOrNull(i)?.isLoaded == true && countListAds.getOrNull(i)?.isLoadedSuccess == true) {
                    isLoadComplete = true
                    break
                }
            }

            if (isLoadComplete) {
                appOpenManager.mIsLoadingAds = false
                if (!mCallbackIsCall.element) {
                    mCallbackIsCall.element = true
                    callbackAds("loaded")
                    callbackLoadAds?.onAdsLoaded()
                }
            }

        }
        // Tracking on both paths runs on every answer, even after the group result was already
        // reported.
        TrackingManager.trackingAllAds(MyAdsApp.context(), ActionAdsName.OPEN, StatusAdsResult.LOADED, trackingScreen, ActionWithAds.LOAD_ADS, adsName, adsCustomId)
        TrackingManager.logEventAds(MyAdsApp.context(), ActionAdsName.OPEN, StatusAdsResult.LOADED, adsName, trackingScreen)
    }
}
