/*
 * Handles AppLovin MAX banner events for one MaxAdView. A load attaches the view to the container,
 * and a load failure falls back to BannerAds.loadBackUpAds with the same container and screen.
 * Display, hide and click events are tracked through TrackingManager and forwarded to the optional
 * bannerEventListener on BannerAds. The listener calls use screen. The tracking calls use screen
 * only for LOADED and the fixed "ads_banner" label for the others.
 */
package com.ralrobex.data.fast.model.banner

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager

/**
 * The view enters the container only inside onAdLoaded.
 */
class BannerAdsLoadBannerMaxListener(
    private val viewContain: ViewGroup,
    private val adView: MaxAdView,
    private val activity: Activity,
    private val screen: String,
    private val bannerAds: BannerAds
) : MaxAdViewAdListener {
    override fun onAdLoaded(maxAd: MaxAd) {
        // Clearing the container first leaves the MAX view as its only child, replacing any
        // earlier banner.
        viewContain.removeAllViews()
        viewContain.addView(adView)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOADED,
            AdsName.AD_MAX.value,
            screen,
        )
        bannerAds.bannerEventListener?.onAdBannerLoaded(
            screen,
            AdsName.AD_MAX.value
        )
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // A load failure triggers the backup network before logging. A null error logs "null" as
        // its message through the safe call.
        bannerAds.loadBackUpAds(
            activity,
            viewContain,
            screen
        )
        Log.e("sdk_ads_tag", "Banner: onError " + error?.message)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MAX.value,
            "ads_banner",
        )
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        // A display is treated as an impression, both for the listener and for tracking.
        bannerAds.bannerEventListener?.onAdImpression(
            screen,
            AdsName.AD_MAX.value
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.IMPRESSION,
            AdsName.AD_MAX.value,
            "ads_banner",
        )
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        // A display failure only notifies the listener. Unlike a load failure, it records no
        // tracking event and starts no backup load.
        bannerAds.bannerEventListener?.onAdBannerFailed(
            screen,
            AdsName.AD_MAX.value
        )
    }

    override fun onAdHidden(maxAd: MaxAd) {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLOSE,
            AdsName.AD_MAX.value,
            "ads_banner",
        )
        bannerAds.bannerEventListener?.onAdBannerClose(
            screen,
            AdsName.AD_MAX.value
        )
    }

    override fun onAdClicked(maxAd: MaxAd) {
        bannerAds.bannerEventListener?.onAdBannerClicked(
            screen,
            AdsName.AD_MAX.value
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLICKED,
            AdsName.AD_MAX.value,
            "ads_banner",
        )
    }

    /**
     * Expand and collapse events are ignored.
     */
    override fun onAdExpanded(maxAd: MaxAd) {
    }

    override fun onAdCollapsed(maxAd: MaxAd) {
    }

}
