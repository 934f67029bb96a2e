/*
 * Handles Google Ad Manager banner events for one AdManagerAdView. A load logs and tracks the
 * event, puts the view in the container, then notifies the BannerAds listener. A load failure
 * hands the same activity, container and screen to BannerAds.loadBackUpAds, so the fallback ad
 * fills the same slot. Other events are tracked under the fixed label "ads_banner" and forwarded
 * with screen and the Ad Manager network name.
 */
package com.ralrobex.data.fast.model.banner

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsDetail
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

class BannerAdsShowBannerAdManagerListener(
    private val bannerAds: BannerAds,
    private val screen: String,
    private val adsDetail: AdsDetail,
    private val activity: Activity,
    private val viewContain: ViewGroup,
    private val adManagerAdView: AdManagerAdView?
) : AdListener() {
    override fun onAdClicked() {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLICKED,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
        // bannerEventListener is nullable, so every forward is skipped when no listener is
        // registered.
        bannerAds.bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_MANAGER.value)
    }

    override fun onAdClosed() {
        // The close event reports adsDetail.adsType as the network, while the other callbacks here
        // pass the AD_MANAGER constant.
        bannerAds.bannerEventListener?.onAdBannerClose(screen, adsDetail.adsType)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLOSE,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The fallback load starts before the failure is logged and tracked. The LoadAdError
        // details are not read.
        bannerAds.loadBackUpAds(activity, viewContain, screen)
        Log.e("sdk_ads_tag", "Banner: " + StatusAdsResult.LOAD_FAIL)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MANAGER.value,
            "ads_banner",
        )
    }

    override fun onAdImpression() {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.IMPRESSION,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
        bannerAds.bannerEventListener?.onAdImpression(
            screen,
            AdsName.AD_MANAGER.value
        )
    }

    override fun onAdLoaded() {
        Log.e("sdk_ads_tag", "Banner: " + StatusAdsResult.LOADED)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOADED,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
        // Removing old children first makes the Ad Manager view the container's only child.
        viewContain.removeAllViews()
        viewContain.addView(adManagerAdView)
        // The listener is told after the view is attached, so a handler that inspects the
        // container sees the loaded banner.
        bannerAds.bannerEventListener?.onAdBannerLoaded(
            screen,
            AdsName.AD_MANAGER.value
        )
    }

    override fun onAdOpened() {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.SHOWED,
            AdsName.AD_MANAGER.value,
            "ads_banner"
        )
        bannerAds.bannerEventListener?.onAdBannerOpened(
            screen,
            AdsName.AD_MANAGER.value
        )
    }
}
