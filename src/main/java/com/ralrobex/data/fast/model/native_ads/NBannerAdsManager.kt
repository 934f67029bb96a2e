/*
 * Loads a Google Mobile Ads native ad for a given unit id, fills a native banner layout with its
 * assets and puts that view into a caller-supplied container, replacing what was there.
 * loadNativeAds builds an AdLoader with muted-video options, an ad-delivery callback and an
 * AdListener. The delivery callback passes each ad to populateNativeAdView before attaching the
 * view. Each lifecycle event is logged through TrackingManager and then forwarded, with the screen
 * name, to the optional AdsEventListener. populateNativeAdView also registers a paid-event handler
 * that reports revenue to Adjust and TrackingManager, and the last delivered ad is kept in
 * mCurrentNativeAd, shared by all calls on one instance.
 */
package com.ralrobex.data.fast.model.native_ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ralrobex.data.fast.listener.AdsEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The only state kept across calls is mCurrentNativeAd; everything else lives inside a single
 * loadNativeAds call.
 */
class NBannerAdsManager {
    /**
     * Returns at once because the load is asynchronous; the container changes only when an ad
     * arrives, so on failure its current children stay and the listener receives the container to
     * decide what to show. idAds serves both as the ad unit id and as the id reported with paid
     * revenue.
     */
    fun loadNativeAds(
        activity: Activity,
        relativeLayout: ViewGroup,
        idAds: String,
        screen: String,
        listener: AdsEventListener? = null
    ) {
        // Local to this call and captured by the delivery lambda, so a second ad from this same
        // loader destroys the first; a new call starts at null and never destroys ads from earlier
        // calls.
        var mNativeAd: NativeAd? = null
        val builder = AdLoader.Builder(
            activity, idAds
        )

        builder.forNativeAd { nativeAd -> // OnNativeAdLoadedListener implementation.
            try {
                if (mNativeAd != null) {
                    mNativeAd!!.destroy()
                }
                mNativeAd = nativeAd
                // Overwritten on every delivery from any call, so it holds whichever ad arrived
                // last on this instance.
                mCurrentNativeAd = nativeAd
                // Inflated without a parent, so layout params come from addView; if the layout
                // root is not a NativeAdView the cast throws and the catch below takes it.
                val adView = activity.layoutInflater.inflate(
                    R.layout.layout_native_banner_admob, null
                ) as NativeAdView

                // This method sets the text, images and the native ad, etc into the ad
                // view.
                populateNativeAdView(nativeAd, adView, idAds)
                // Old content is removed only after inflation and population succeed, so an
                // exception there leaves the previous view in place.
                relativeLayout.removeAllViews()
                relativeLayout.addView(adView)
            } catch (e: Exception) {
                // Errors are only printed: the ad is already stored in both fields and no listener
                // callback reports the failure.
                e.printStackTrace()
            }
        }
        val videoOptions = VideoOptions.Builder().setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(1).setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        // Every callback logs with the AD_MOB name first, then forwards to the listener with the
        // AD_MANAGER name; with a null listener only the logging happens.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MOB.value, screen
                )
                listener?.onAdFailedToLoad(screen, AdsName.AD_MANAGER.value, relativeLayout, loadAdError)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MOB.value, screen
                )
                listener?.onAdLoaded(screen, AdsName.AD_MANAGER.value, relativeLayout)

            }

            override fun onAdOpened() {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.SHOWED,
                    AdsName.AD_MOB.value, screen
                )
                listener?.onAdOpened(screen, AdsName.AD_MANAGER.value)
            }

            override fun onAdClicked() {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_MOB.value, screen
                )
                listener?.onAdClicked(screen, AdsName.AD_MANAGER.value)

            }

            override fun onAdImpression() {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_MOB.value, screen
                )
                listener?.onAdImpression(screen, AdsName.AD_MANAGER.value)
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_MOB.value, screen
                )
                listener?.onAdClosed(screen, AdsName.AD_MANAGER.value)
            }
        }).build()
        // The request carries no targeting or extras; this call starts the load that later drives
        // the callbacks above.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())

    }

    /**
     * Public and mutable; it can still point to an ad from an earlier call while a newer call has
     * not delivered yet.
     */
    var mCurrentNativeAd: NativeAd? = null

    private fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        idAds: String
    ) {
        // valueMicros is in millionths of the currency unit, so 2500 micros becomes 0.0025; that
        // amount goes to Adjust and trackingCustomPaidAd, while trackCustomEventRevenue gets the
        // raw micros.
        nativeAd.setOnPaidEventListener {
            val adMobAdRevenue = AdjustAdRevenue("admob_sdk")
            adMobAdRevenue.setRevenue(
                it.valueMicros / 1000000.0,
                it.currencyCode
            )
            TrackingManager.trackingCustomPaidAd(
                adView.context,
                AdsPlatformName.AD_MANAGER,
                it.valueMicros / 1000000.0,
                it.currencyCode,
                idAds,
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE
            )
            Adjust.trackAdRevenue(adMobAdRevenue)
            TrackingManager.trackCustomEventRevenue(it.valueMicros, it.currencyCode)
        }
        // The asset views are registered with the NativeAdView so the SDK can link clicks and
        // impressions to them; if an id is missing from the layout, findViewById gives null and
        // the safe calls below skip that asset.
        adView.headlineView = adView.findViewById(R.id.nativeBannerAM_headline)
        adView.bodyView = adView.findViewById(R.id.nativeBannerAM_body)
        adView.callToActionView = adView.findViewById(R.id.nativeBannerAM_call_to_action)
        adView.iconView = adView.findViewById(R.id.nativeBannerAM_app_icon)
        adView.starRatingView = adView.findViewById(R.id.nativeBannerAM_stars)
        adView.storeView = adView.findViewById(R.id.nativeBannerAM_store)

        // Some assets are guaranteed to be in every NativeAd.
        (adView.headlineView as? TextView)?.text = nativeAd.headline

        // Each optional asset is collapsed with GONE when the ad lacks it, so it takes no space,
        // and set VISIBLE and filled when present.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE

        }
        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as? TextView)?.text = nativeAd.store
        }

        // The rating is written only when the ad has one; otherwise the bar is collapsed.
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            (adView.starRatingView as? RatingBar)?.rating = nativeAd.starRating?.toFloat() ?: 5.0f
            adView.starRatingView?.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad, if it has media content.
        val vc: VideoController? = nativeAd.mediaContent?.videoController

        // Attach lifecycle callbacks only when the ad has a video asset.
        if (vc != null && vc.hasVideoContent()) {
            // The callbacks object overrides nothing, so video lifecycle events cause no action in
            // this class.
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
        }
    }
}
