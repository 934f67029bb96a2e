/*
 * Turns each full-screen callback for one shown open ad into tracking events and updates to the
 * shared AppOpenManager state. Every callback except onAdClicked sets the shared hasShowAds flag.
 * When the ad shows, the callback sets manager.isShowingAd and notifies both the manager's
 * listener and the caller's listener. On dismissal it clears that flag, removes the ad from
 * mListOpenAd and starts a new in-app load. If showing fails, it removes the ad without reloading.
 */
package com.ralrobex.data.fast.model.open_ads

import android.app.Activity
import com.ralrobex.data.fast.listener.ShowOpenAdsListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.OpenAdsLoadedItem
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.Ref

internal class ShowAdFullScreenCallback(
    private val hasShowAds: Ref.BooleanRef,
    private val activity: Activity,
    private val trackingScreen: String,
    private val adsName: String,
    private val appOpenAd: OpenAdsLoadedItem,
    private val manager: AppOpenManager,
    private val showAdsListener: ShowOpenAdsListener?,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        hasShowAds.element = true
        TrackingManager.trackingAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.CLOSE, trackingScreen,
            ActionWithAds.SHOW_ADS, adsName, appOpenAd.adsId
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.CLOSE,
            adsName,
            trackingScreen
        )
        // runCatching keeps an exception from the list removal from skipping the flag reset, the
        // listeners and the reload below.
        runCatching {
            manager.mListOpenAd.remove(appOpenAd)
        }
        // This is cleared before the listeners run, so they see that no ad is showing.
        manager.isShowingAd = false
        manager.showAdsCallback?.onAdsDismiss()
        showAdsListener?.onAdsDismiss()
        // Preload the next ad
        manager.loadInAppAds(
            manager.mAdsId,
            true,
            trackingScreen
        )
    }

    /**
     * Unlike dismissal, this leaves isShowingAd unchanged and starts no new load.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        hasShowAds.element = true
        TrackingManager.trackingAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.SHOW_FAIL, trackingScreen,
            ActionWithAds.SHOW_ADS, adsName, appOpenAd.adsId
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.SHOW_FAIL,
            adsName,
            trackingScreen
        )
        manager.showAdsCallback?.onAdsShowFail()
        showAdsListener?.onAdsShowFail()
        runCatching { manager.mListOpenAd.remove(appOpenAd) }
    }

    override fun onAdImpression() {
        hasShowAds.element = true
        super.onAdImpression()
        TrackingManager.trackingAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.IMPRESSION, trackingScreen,
            ActionWithAds.SHOW_ADS, adsName, appOpenAd.adsId
        )
    }

    override fun onAdShowedFullScreenContent() {
        hasShowAds.element = true
        // This is set before the listeners run, so they see the ad as showing.
        manager.isShowingAd = true
        manager.showAdsCallback?.onAdsShowed()
        showAdsListener?.onAdsShowed()
        TrackingManager.trackingAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.SHOWED, trackingScreen,
            ActionWithAds.SHOW_ADS, adsName, appOpenAd.adsId
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.OPEN,
            StatusAdsResult.SHOWED,
            adsName,
            trackingScreen
        )
    }

    /**
     * A click is recorded only through trackingAllAds: there is no logEventAds call and hasShowAds
     * does not change.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        TrackingManager.trackingAllAds(
            activity, ActionAdsName.OPEN, StatusAdsResult.CLICKED, trackingScreen,
            ActionWithAds.SHOW_ADS, adsName, appOpenAd.adsId
        )
    }
}
