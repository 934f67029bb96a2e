/*
 * Loads Google Ad Manager native ads, inflates one of several native ad layouts, binds the ad's
 * assets into it and places it in the FrameLayout with id native_ads inside a caller-supplied
 * parent view. initAdManager checks connectivity and the remove-ads and purchase preferences,
 * toggles shimmer placeholders, and builds an AdLoader. The loader's native-ad callback inflates
 * and binds the view, and its AdListener forwards events to an optional AdsEventListener tagged
 * with the screen field. loadNativeAdsExit reuses an already loaded NativeAd to fill an exit
 * layout without a new request. Both paths bind through defaultUnifiedNativeAdView, and callbacks
 * read screen when they fire, so set it before loading.
 */
package com.ralrobex.data.fast.model.native_ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.data.fast.utils.UtilsAds
import com.ralrobex.phone.safe.security.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdsModManager {

    /**
     * Holds the last ad delivered by any initAdManager loader of this instance and is overwritten
     * on each delivery. Only the loader-local reference is destroyed when the next ad arrives.
     */
    var mCurrentNativeAd: NativeAd? = null
    /**
     * Passed as the first argument to every listener callback and ads log. It is read when each
     * event fires, so changing it after loadAd affects later events.
     */
    var screen: String = ""

    /**
     * Installs a paid-event listener, registers the layout's asset views on the NativeAdView, and
     * fills or hides each slot depending on whether the asset is null. It then hands the ad to the
     * view with setNativeAd, after every asset view has been registered and filled.
     */
    private fun defaultUnifiedNativeAdView(
        ads: NativeAd,
        adView: NativeAdView,
        adUnitId: String,
    ) {
        // Revenue arrives in micros, and dividing by 1000000.0 gives currency units, so 2500
        // micros becomes 0.0025. Adjust and the custom paid event get the converted value, while
        // trackCustomEventRevenue receives the raw micros.
        ads.setOnPaidEventListener { value ->
            val adValue = AdjustAdRevenue("admob_sdk")
            adValue.setRevenue(value.valueMicros / 1000000.0, value.currencyCode);
            // A blank ad unit id skips the per-unit paid event. loadNativeAdsExit passes an empty
            // id, so its ads reach only Adjust and trackCustomEventRevenue.
            if (adUnitId.isNotBlank()) {
                TrackingManager.trackingCustomPaidAd(
                    adView.context,
                    AdsPlatformName.AD_MANAGER,
                    value.valueMicros / 1000000.0,
                    value.currencyCode,
                    adUnitId,
                    ads.responseInfo?.mediationAdapterClassName ?: "unknown",
                    AdsPlatformFormatName.NATIVE
                )
            }
            Adjust.trackAdRevenue(adValue)
            TrackingManager.trackCustomEventRevenue(value.valueMicros, value.currencyCode)
        }
        // If the inflated layout lacks an id, findViewById yields null, and the null-safe calls
        // below leave that slot untouched.
        adView.mediaView = adView.findViewById(R.id.adNative_media)
        adView.headlineView = adView.findViewById(R.id.adNative_headline)
        adView.bodyView = adView.findViewById(R.id.adNative_body)
        adView.callToActionView = adView.findViewById(R.id.adNative_call_to_action)
        adView.iconView = adView.findViewById(R.id.adNative_app_icon)
        adView.priceView = adView.findViewById(R.id.adNative_price)
        adView.starRatingView = adView.findViewById(R.id.adNative_stars)
        adView.storeView = adView.findViewById(R.id.adNative_store)
        adView.advertiserView = adView.findViewById(R.id.adNative_advertiser)

        (adView.headlineView as? TextView)?.text = ads.headline

        // The headline is set unconditionally, while each optional asset below is hidden when null
        // and otherwise filled.
        if (ads.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = ads.body
        }

        if (ads.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = ads.callToAction
        }

        if (ads.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(ads.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (ads.price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as? TextView)?.text = ads.price
        }

        if (ads.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.GONE
            (adView.storeView as? TextView)?.text = ads.store
        }

        // starRating is a Double, and the 5.0f fallback applies only if it reads null after the
        // check.
        if (ads.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            (adView.starRatingView as? RatingBar)?.rating = ads.starRating?.toFloat() ?: 5.0f
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (ads.advertiser == null) {
            adView.advertiserView?.visibility = View.GONE
        } else {
            (adView.advertiserView as? TextView)?.text = ads.advertiser
            adView.advertiserView?.visibility = View.GONE
        }
        adView.setNativeAd(ads)
        if (adView.callToActionView != null) {
            // The call-to-action view becomes the click-confirming view only when the layout
            // provides one.
            adView.setClickConfirmingView(adView.callToActionView)
        }
        // An empty VideoLifecycleCallbacks object is attached only when the media content has
        // video, and it overrides nothing.
        val vc = ads.mediaContent?.videoController
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
        }
    }

    /**
     * @param adsID is ads unit id by admob
     * @param layoutType: normal layout or mini layout
     * @param listener: is the callback when loading ads result
     */
    fun initAdManager(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        listener: AdsEventListener? = null,
    ) {
        // check internet connection and purchase or no ads mode
        if (!UtilsAds.isConnectionAvailable(activity) ||
            BaseAdsPreferences.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false) ||
            BaseAdsPreferences.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false)
        ) {
            // When the device is offline or the user is ad-free, failure is reported at once with
            // a null error and no request is made, so listeners must accept a null LoadAdError.
            listener?.onAdFailedToLoad(screen, AdsName.AD_MANAGER.value, parentView, null)
            return
        }

        // A blank unit id is reported the same way, before any loader is built.
        if (adsID.isBlank()) {
            listener?.onAdFailedToLoad(screen, AdsName.AD_MANAGER.value, parentView, null)
            return
        }

        // ad delivered by this loader, destroyed when the loader delivers another one
        var mNativeAd: NativeAd? = null
        val builder = AdLoader.Builder(activity, adsID)
        // Only CUSTOM_MINI_LAYOUT shows the mini shimmer, and every other type, FULL_SCREEN
        // included, shows the normal one. Both lookups tolerate a missing view.
        when (layoutType) {
            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                // hide normal layout, show mini layout
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility =
                    View.GONE
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility =
                    View.VISIBLE
            }

            else -> {
                // show normal layout, hide mini layout
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility =
                    View.VISIBLE
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility =
                    View.GONE
            }
        }

        // This runs for each delivered ad. It destroys the previous ad from this loader, stores
        // the new one locally and in mCurrentNativeAd, inflates a parentless layout, binds it and
        // swaps it into native_ads.
        builder.forNativeAd { unifiedNativeAd ->
            mNativeAd?.destroy()
            mNativeAd = unifiedNativeAd
            mCurrentNativeAd = unifiedNativeAd
            var nativeAdView: NativeAdView? = null
            // There are four layouts: mini, normal, full screen, and a round layout for any other
            // type. If the cast to NativeAdView fails, the ad is still stored but nothing is
            // shown.
            when (layoutType) {
                AdsLayoutType.CUSTOM_MINI_LAYOUT -> nativeAdView =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_native_admob_mini, null, false) as? NativeAdView

                AdsLayoutType.NORMAL_LAYOUT -> nativeAdView =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_native_admob, null, false) as? NativeAdView

                AdsLayoutType.FULL_SCREEN -> nativeAdView =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.ad_mob_native_full_screen, null, false) as? NativeAdView

                else -> nativeAdView =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_native_admob_round, null, false) as? NativeAdView
            }
            if (nativeAdView != null) {
                defaultUnifiedNativeAdView(unifiedNativeAd, nativeAdView, adsID)
                // The !! throws if parentView has no FrameLayout with id native_ads.
                val frameLayout =
                    parentView.findViewById<FrameLayout>(R.id.native_ads)!!
                // Clearing the container before adding keeps exactly one ad view in it when ads
                // are redelivered.
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdView)
            }
        }
        //add video options
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        // Video starts muted and the AdChoices icon sits top right. These options must be set on
        // the builder before build().
        val adOptions =
            NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setVideoOptions(videoOptions)
                .build()
        builder.withNativeAdOptions(adOptions)
        // Every SDK event is forwarded with screen and the AD_MANAGER name, and the listener is
        // optional throughout.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                listener?.onAdClicked(screen, AdsName.AD_MANAGER.value)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onAdClosed(screen, AdsName.AD_MANAGER.value)
            }

            // A load failure is logged as LOAD_FAIL, and unlike the early exits the listener
            // receives the real error.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MANAGER.value,
                    screen
                )
                listener?.onAdFailedToLoad(
                    screen,
                    AdsName.AD_MANAGER.value,
                    parentView,
                    loadAdError
                )
            }

            override fun onAdImpression() {
                super.onAdImpression()
                listener?.onAdImpression(screen, AdsName.AD_MANAGER.value)
            }

            // On a load, the whole shimmer container is hidden, LOADED is logged, and then the
            // listener is notified with the parent view.
            override fun onAdLoaded() {
                super.onAdLoaded()
                parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility =
                    View.GONE
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MANAGER.value,
                    screen
                )
                listener?.onAdLoaded(screen, AdsName.AD_MANAGER.value, parentView)
            }

            override fun onAdOpened() {
                super.onAdOpened()
                listener?.onAdOpened(screen, AdsName.AD_MANAGER.value)
            }
        }).build()
        // Each call builds a fresh loader, so the destroy step only covers ads delivered by this
        // call's loader.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * Shows an already loaded ad in the exit layout. function runs only as the fallback, when
     * adsInit is null, the device is offline, or ads are removed or purchased, and it is not
     * invoked after a successful display.
     */
    fun loadNativeAdsExit(
        activity: Activity,
        parentView: ViewGroup,
        adsInit: NativeAd? = null,
        function: (() -> Unit)? = null
    ) {
        if (adsInit != null) {
            if (!UtilsAds.isConnectionAvailable(activity) ||
                BaseAdsPreferences.getInstance()
                    .getBoolean("KEY_APP_REMOVE_ADS", false) ||
                BaseAdsPreferences.getInstance()
                    .getBoolean("KEY_APP_PURCHASE", false)
            ) {
                function?.invoke()
                return
            } else {
                val layoutInflater = LayoutInflater.from(activity)
                val nativeAdView: NativeAdView? =
                    layoutInflater.inflate(R.layout.layout_native_admob_exit, null, false)
                        as? NativeAdView
                // If the inflated layout is not a NativeAdView, nothing is shown and function is
                // not called.
                if (nativeAdView != null) {
                    // An empty ad unit id is passed here, so only the aggregate revenue tracking
                    // fires for this ad.
                    defaultUnifiedNativeAdView(adsInit, nativeAdView, "")
                    val frameLayout =
                        parentView.findViewById<FrameLayout>(R.id.native_ads)!!
                    frameLayout.removeAllViews()
                    frameLayout.addView(nativeAdView)
                    // The shimmer container is hidden only after the exit ad view has been added,
                    // matching onAdLoaded in the request path.
                    parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility =
                        View.GONE
                }
            }
        } else {
            function?.invoke()
        }
    }
}
