/*
 * Handles AdMob banner events for the primary banner request shown in a container. A load records
 * the event, swaps the container's content for the ad view and notifies the BannerAds listener. A
 * load failure calls BannerAds.loadBackUpAds with the same activity, container and screen, which
 * moves the slot to the fallback network. Tracking always uses the label "ads_banner", while
 * listener calls carry screen.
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
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdsShowBannerAdsListener(
    private val bannerAds: BannerAds,
    private val screen: String,
    private val adsDetail: AdsDetail,
    private val activity: Activity,
    private val viewContain: ViewGroup,
    private val adView: AdView
) : AdListener() {
    override fun onAdClicked() {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLICKED,
            AdsName.AD_MOB.value,
            "ads_banner"
        )
        bannerAds.bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_MOB.value)
    }

    override fun onAdClosed() {
        // The close event reports adsDetail.adsType as the network, whereas the other forwards
        // here pass the AD_MOB constant.
        bannerAds.bannerEventListener?.onAdBannerClose(
            screen,
            adsDetail.adsType
        )
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.CLOSE,
            AdsName.AD_MOB.value,
            "ads_banner"
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The backup load is requested first, so the fallback begins even if logging or tracking
        // throws.
        bannerAds.loadBackUpAds(activity, viewContain, screen)
        Log.e("sdk_ads_tag", "Banner: " + StatusAdsResult.LOAD_FAIL)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MOB.value,
            "ads_banner"
        )
    }

    override fun onAdImpression() {
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.IMPRESSION,
            AdsName.AD_MOB.value,
            "ads_banner"
        )
        bannerAds.bannerEventListener?.onAdImpression(screen, AdsName.AD_MOB.value)

    }

    override fun onAdLoaded() {
        Log.e("sdk_ads_tag", "Banner: " + StatusAdsResult.LOADED)
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.LOADED,
            AdsName.AD_MOB.value,
            "ads_banner"
        )
        // Clearing before adding keeps a single ad view in the container across reloads.
        viewContain.removeAllViews()
        viewContain.addView(adView)
        bannerAds.bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_MOB.value)
    }

    override fun onAdOpened() {
        // An opened banner is only tracked as SHOWED. No listener callback is made for it here.
        TrackingManager.logEventAds(
            activity,
            ActionAdsName.BANNER,
            StatusAdsResult.SHOWED,
            AdsName.AD_MOB.value,
            "ads_banner"
        )
    }
}
