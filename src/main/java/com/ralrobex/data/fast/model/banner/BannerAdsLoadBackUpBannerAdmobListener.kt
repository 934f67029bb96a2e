/*
 * Handles AdMob banner events for a fallback banner load. Each callback forwards the event to the
 * optional bannerEventListener on the shared BannerAds instance, when one is set, and records it
 * through TrackingManager under the AdMob network name and the given screen. A successful load
 * puts the ad view into the container. A failed load does not start another load: it hands control
 * back to the caller through callbackFail.
 */
package com.ralrobex.data.fast.model.banner

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError

/**
 * The ad view is created before this listener and stays out of the layout until onAdLoaded.
 * callbackFail is the caller's only signal that this fallback load also failed.
 */
class BannerAdsLoadBackUpBannerAdmobListener(
    private val bannerAds: BannerAds,
    private val screen: String,
    private val activity: Context,
    private val callbackFail: (() -> Unit),
    private val viewContain: ViewGroup,
    private val adView: BaseAdView
) : AdListener() {
    override fun onAdClicked() {
        bannerAds.bannerEventListener?.onAdBannerClicked(
            screen,
            AdsName.AD_FAN.value
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLICKED,
            AdsName.AD_MOB.value,
            screen
        )
    }

    override fun onAdClosed() {
        bannerAds.bannerEventListener?.onAdBannerClose(
            screen,
            AdsName.AD_FAN.value
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLOSE,
            AdsName.AD_MOB.value,
            screen
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // callbackFail runs before the log and tracking calls, so the caller reacts first. The
        // LoadAdError is not inspected and is not passed on.
        callbackFail.invoke()
        Log.e("sdk_ads_tag", "Banner: " + StatusAdsResult.LOAD_FAIL)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MOB.value,
            screen
        )
    }

    override fun onAdImpression() {
        bannerAds.bannerEventListener?.onAdImpression(
            screen,
            AdsName.AD_FAN.value
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.IMPRESSION,
            AdsName.AD_MOB.value,
            screen
        )
    }

    override fun onAdLoaded() {
        // Clearing the container first keeps one child in it, so an earlier banner or placeholder
        // is replaced rather than stacked under the new view.
        viewContain.removeAllViews()
        viewContain.addView(adView)
        Log.e("sdk_ads_tag", "Banner: " + StatusAdsResult.LOADED)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOADED,
            AdsName.AD_MOB.value,
            screen
        )
        // The listener is told last, after the view is attached and the load is tracked. It gets
        // an empty string for the screen, while tracking gets screen.
        bannerAds.bannerEventListener?.onAdBannerLoaded(
            "", AdsName.AD_MOB.value
        )

    }

    /**
     * Opening is tracked as SHOWED, the same status the other banner listeners use for this event.
     */
    override fun onAdOpened() {
        bannerAds.bannerEventListener?.onAdBannerOpened(
            screen,
            AdsName.AD_FAN.value
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.SHOWED,
            AdsName.AD_MOB.value,
            screen
        )
    }
}
