/*
 * Loads a Google Mobile Ads native ad into a container the caller supplies, and shows it in one of
 * two inflated layouts. loadNativeAdmob builds an AdLoader. When an ad arrives, its callback
 * inflates a NativeAdView and passes it to populateNativeAdView, which binds the assets and
 * reports paid-event revenue. The callback then swaps the view into the container. A separate
 * AdListener sends click, close, failure, impression, load and open events to TrackingManager and
 * to the optional AdsEventListener, each tagged with the screen name. The instance keeps only the
 * latest delivered ad in mCurrentNativeAd, while each load call tracks its own previous ad
 * locally.
 */
package com.ralrobex.data.fast.model.native_ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ralrobex.data.fast.listener.AdsEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsLayoutType
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NBannerAM {
    /**
     * Overwritten by every delivery from any loader started on this instance; this class never
     * destroys the ad it holds here.
     */
    var mCurrentNativeAd: NativeAd? = null

    /**
     * Returns as soon as the request starts; rendering and all listener callbacks happen later
     * through the SDK. Each call builds a separate AdLoader, so calling it again for the same
     * container starts an independent request.
     */
    fun loadNativeAdmob(
        activity: Activity,
        relativeLayout: ViewGroup,
        idAds: String,
        screen: String,
        listener: AdsEventListener? = null,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT
    ) {
        // The native ad last delivered to this loader; destroyed when a new one arrives.
        var newNativeAd: NativeAd? = null
        val builder: AdLoader.Builder = AdLoader.Builder(activity, idAds)

        builder.forNativeAd { nativeAd ->
            try {
                // newNativeAd is local to this call, so only ads from this call's loader are
                // destroyed here; an ad shown by an earlier loadNativeAdmob call is left alone.
                if (newNativeAd != null) {
                    newNativeAd?.destroy()
                }
                newNativeAd = nativeAd
                mCurrentNativeAd = nativeAd
                var adView: NativeAdView
                // Any layoutType other than NORMAL_LAYOUT selects the round layout.
                if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
                    // Inflated with no parent and attachToRoot false, so the view stays detached
                    // until addView below. The cast throws if the layout root is not a
                    // NativeAdView, and the catch below handles that.
                    adView = LayoutInflater.from(activity)
                        .inflate(
                            R.layout.layout_native_banner_admob,
                            null,
                            false
                        ) as NativeAdView
                } else {
                    adView = LayoutInflater.from(activity)
                        .inflate(
                            R.layout.layout_native_banner_admob_round,
                            null,
                            false
                        ) as NativeAdView
                }

                // Populate the ad view with the ad data.
                populateNativeAdView(nativeAd, adView, idAds)

                // Replace ad view with new ad view.
                relativeLayout.removeAllViews()
                // removeAllViews runs first, so the container ends with exactly this one ad view
                // and loses anything it showed before.
                relativeLayout.addView(adView)
            } catch (e: Exception) {
                // An inflation or binding failure is only printed: the container keeps its old
                // contents and no AdsEventListener method is called for it.
                e.printStackTrace()
            }
        }

        // Video ads start muted, and the AdChoices icon sits in the top-right corner of the ad
        // view.
        val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions: NativeAdOptions =
            NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        // Each callback below first logs a TrackingManager event with ActionAdsName.NATIVE_BANNER
        // and AD_MOB. It then forwards the event to listener, and only if a listener was given.
        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLICKED,
                    AdsName.AD_MOB.value,
                    screen
                )
                listener?.onAdClicked(screen, AdsName.AD_MOB.value)
            }

            override fun onAdClosed() {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_MOB.value,
                    screen
                )
                listener?.onAdClosed(screen, AdsName.AD_MOB.value)
            }

            // Besides the error, the failure callback also hands the container to the listener, so
            // the listener can act on the empty slot.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MOB.value,
                    screen
                )
                listener?.onAdFailedToLoad(
                    screen,
                    AdsName.AD_MOB.value,
                    relativeLayout,
                    loadAdError
                )
            }

            override fun onAdImpression() {
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.IMPRESSION,
                    AdsName.AD_MOB.value,
                    screen
                )
                listener?.onAdImpression(screen, AdsName.AD_MOB.value)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                TrackingManager.logEventAds(
                    activity, ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.LOADED, AdsName.AD_MOB.value, screen
                )
                // The load callback also passes the container; the ad view itself is attached in
                // the forNativeAd callback above, not here.
                listener?.onAdLoaded(screen, AdsName.AD_MOB.value, relativeLayout)
            }

            // An opened ad is recorded with the SHOWED status.
            override fun onAdOpened() {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.SHOWED,
                    AdsName.AD_MOB.value,
                    screen
                )
                listener?.onAdOpened(screen, AdsName.AD_MOB.value)
            }
        }).build()
        // A default request with no extras or targeting.
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Sets up revenue reporting for paid events, binds each asset view by id, hides views whose
     * asset the ad lacks, and calls setNativeAd only after all assets are filled in.
     */
    private fun populateNativeAdView(ad: NativeAd, adView: NativeAdView, adUnitId: String) {
        ad.setOnPaidEventListener { value ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is in millionths of the currency unit, so for example 25000 micros
            // becomes 0.025.
            adjustAdRevenue.setRevenue(value.valueMicros / 1000_000.0, value.currencyCode)

            // The mediation adapter name falls back to "unknown" when responseInfo or its adapter
            // class name is null.
            TrackingManager.trackingCustomPaidAd(
                adView.context,
                AdsPlatformName.AD_MOB,
                value.valueMicros / 1000_000.0,
                value.currencyCode,
                adUnitId,
                ad.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            // This call gets the raw micros value, unlike the two calls above, which get the
            // converted amount.
            TrackingManager.trackCustomEventRevenue(value.valueMicros, value.currencyCode)
        }
        // Bind the asset views.
        adView.headlineView = adView.findViewById(R.id.nativeBannerAM_headline)
        adView.bodyView = adView.findViewById(R.id.nativeBannerAM_body)
        adView.callToActionView = adView.findViewById(R.id.nativeBannerAM_call_to_action)
        adView.iconView = adView.findViewById(R.id.nativeBannerAM_app_icon)
        adView.starRatingView = adView.findViewById(R.id.nativeBannerAM_stars)
        adView.storeView = adView.findViewById(R.id.nativeBannerAM_store)

        (adView.headlineView as? TextView)?.text = ad.headline

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (ad.body == null) {
            // Every optional asset follows the same rule: GONE when the ad has no value, otherwise
            // VISIBLE with the value filled in. A view the layout lacks is null and is skipped by
            // the safe calls.
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = ad.body
        }
        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = ad.callToAction
        }
        // For the icon, the drawable is set before the view is made visible.
        if (ad.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(
                ad.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }
        if (ad.price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as? TextView)?.text = ad.price
        }
        if (ad.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as? TextView)?.text = ad.store
        }
        if (ad.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            (adView.starRatingView as? RatingBar)?.rating = ad.starRating?.toFloat() ?: 5.0f
            adView.starRatingView?.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(ad)

        // Get the video controller for the ad, if any.
        val mediaContent: MediaContent? = ad.mediaContent
        // The controller is null when the ad carries no media content. hasVideoContent also
        // screens out media that is only an image.
        val vc = mediaContent?.videoController

        if (vc != null && vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController.
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
        }
    }

}
