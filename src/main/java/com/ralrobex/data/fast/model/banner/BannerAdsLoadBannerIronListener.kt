/*
 * Handles IronSource banner events for one banner layout shown in a container. When the load
 * succeeds, the layout replaces the container's content and the BannerAds listener is notified.
 * When it fails, BannerAds.loadBackUpAds is called with the same activity, container and screen,
 * so the fallback network fills the same slot. Tracking calls pass the fixed label "ads_banner",
 * while listener calls pass screen.
 */
package com.ralrobex.data.fast.model.banner

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener

class BannerAdsLoadBannerIronListener(
    private val viewContain: ViewGroup,
    private val adView: IronSourceBannerLayout?,
    private val activity: Activity,
    private val bannerAds: BannerAds,
    private val screen: String
) : BannerListener {
    override fun onBannerAdLoaded() {
        // Removing existing children first means the loaded layout replaces whatever the container
        // held before.
        viewContain.removeAllViews()
        viewContain.addView(adView)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOADED,
            AdsName.AD_IRON.value,
            "ads_banner",
        )
        bannerAds.bannerEventListener?.onAdBannerLoaded(
            screen,
            AdsName.AD_IRON.value
        )
    }

    override fun onBannerAdLoadFailed(error: IronSourceError?) {
        // The backup load starts before the error is logged. It reuses this listener's container
        // and screen so the fallback banner lands in the same place. If error is null, the safe
        // call gives null and the log reads "Banner: onError null".
        bannerAds.loadBackUpAds(
            activity,
            viewContain,
            screen
        )
        Log.e("sdk_ads_tag", "Banner: onError " + error?.errorMessage)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_IRON.value,
            "ads_banner",
        )
    }

    override fun onBannerAdClicked() {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLICKED,
            AdsName.AD_IRON.value,
            "ads_banner",
        )
        bannerAds.bannerEventListener?.onAdBannerClicked(
            screen,
            AdsName.AD_IRON.value
        )
    }

    /**
     * These two callbacks do nothing, so a screen opened from the banner and leaving the app are
     * neither tracked nor forwarded. Only the dismissal below is handled.
     */
    override fun onBannerAdScreenPresented() {
    }

    override fun onBannerAdScreenDismissed() {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLOSE,
            AdsName.AD_IRON.value,
            "ads_banner",
        )
        bannerAds.bannerEventListener?.onAdBannerClose(
            screen,
            AdsName.AD_IRON.value
        )
    }

    override fun onBannerAdLeftApplication() {
    }
}
