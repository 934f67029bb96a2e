/*
 * Loads Google AdMob native ads and binds each one into a NativeAdView layout through
 * defaultUnifiedNativeAdView, which also reports paid-event revenue to Adjust and TrackingManager.
 * There are three paths. initAdMob inflates the ad straight into the caller's native_ads
 * FrameLayout. initAdMobExitApp stores a bound view and a loaded flag in the ConfigAds singleton
 * for showNativeAdExit to attach later. loadFullScreenNativeAdmob queues ads in
 * mFullScreenAdmobNativeAds, and showFullScreenAdmobNative takes them from the front. Every load
 * returns early when there is no connection or when the remove-ads or purchase preference is set,
 * so a show call must follow its matching load.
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
import com.ralrobex.data.fast.ConfigAds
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
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAM {
    /**
     * Queue of loaded full-screen ads, each paired with the ad unit ID that produced it.
     * loadFullScreenNativeAdmob appends to the end and showFullScreenAdmobNative removes from the
     * front, so the oldest ad is shown first.
     */
    var mFullScreenAdmobNativeAds = arrayListOf<Pair<NativeAd, String>>()
    /**
     * Screen label passed to TrackingManager.logEventAds by initAdMob and
     * loadFullScreenNativeAdmob. The exit-app path logs its own fixed label instead.
     */
    var screen = ""


    /**
     * Every asset view is looked up by a fixed ID in the inflated layout. Any ID the layout lacks
     * yields a null view, and the safe calls below then skip that asset. The paid listener is set
     * before the view is bound, so revenue is reported whenever the SDK fires it for this ad.
     */
    private fun defaultUnifiedNativeAdView(ad: NativeAd, view: NativeAdView, adsID: String) {
        ad.setOnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // Converts micros to currency units: 1,250,000 micros becomes 1.25.
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1E6, adValue.currencyCode)
            TrackingManager.trackingCustomPaidAd(
                view.context,
                AdsPlatformName.AD_MOB,
                adValue.valueMicros / 1E6,
                adValue.currencyCode,
                adsID, ad.responseInfo?.mediationAdapterClassName ?: "unknown", AdsPlatformFormatName.NATIVE
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            // This call gets the raw micros value, unlike the two calls above, which get the
            // converted amount.
            TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)

        }
        // The asset views are registered on the NativeAdView before setNativeAd below, so the SDK
        // knows which child views hold which assets.
        view.mediaView = view.findViewById<MediaView>(R.id.adNative_media)
        view.headlineView = view.findViewById<TextView>(R.id.adNative_headline)
        view.bodyView = view.findViewById<TextView>(R.id.adNative_body)
        view.callToActionView = view.findViewById<TextView>(R.id.adNative_call_to_action)
        view.iconView = view.findViewById<ImageView>(R.id.adNative_app_icon)
        view.priceView = view.findViewById<TextView>(R.id.adNative_price)
        view.starRatingView = view.findViewById<RatingBar>(R.id.adNative_stars)
        view.storeView = view.findViewById<TextView>(R.id.adNative_store)
        view.advertiserView = view.findViewById<TextView>(R.id.adNative_advertiser)
        (view.headlineView as? TextView)?.text = ad.headline
        // Each optional asset follows the same rule: hide its view when the ad has no value,
        // otherwise fill it and show it. This stops a view reused from an earlier ad from keeping
        // stale content or empty space.
        if (ad.body == null) {
            view.bodyView?.visibility = View.GONE
        } else {
            view.bodyView?.visibility = View.VISIBLE
            (view.bodyView as? TextView)?.text = ad.body
        }
        if (ad.callToAction == null) {
            view.callToActionView?.visibility = View.GONE
        } else {
            view.callToActionView?.visibility = View.VISIBLE
            (view.callToActionView as? TextView)?.text = ad.callToAction
        }
        if (ad.icon == null) {
            view.iconView?.visibility = View.GONE
        } else {
            (view.iconView as? ImageView)?.setImageDrawable(ad.icon?.drawable)
            view.iconView?.visibility = View.VISIBLE
        }
        if (ad.price == null) {
            view.priceView?.visibility = View.GONE
        } else {
            view.priceView?.visibility = View.VISIBLE
            (view.priceView as? TextView)?.text = ad.price
        }
        if (ad.store == null) {
            view.storeView?.visibility = View.GONE
        } else {
            view.storeView?.visibility = View.VISIBLE
            (view.storeView as? TextView)?.text = ad.store
        }
        if (ad.starRating == null) {
            view.starRatingView?.visibility = View.GONE
        } else {
            (view.starRatingView as? RatingBar)?.rating = ad.starRating?.toFloat() ?: 5.0f
            view.starRatingView?.visibility = View.VISIBLE
        }
        if (ad.advertiser == null) {
            view.advertiserView?.visibility = View.GONE
        } else {
            (view.advertiserView as? TextView)?.text = ad.advertiser
            view.advertiserView?.visibility = View.GONE
        }

        // Called only after all assets are filled in, so the SDK attaches the ad to views that
        // already hold its content.
        view.setNativeAd(ad)

        if (view.callToActionView != null) {
            // Only layouts that contain a call-to-action view register it as the click-confirming
            // view.
            view.setClickConfirmingView(view.callToActionView)
        }
        val vc = ad.mediaContent?.videoController
        // The VideoController can be used to get lifecycle events and info about an ad's video
        // asset.
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
        }
    }

    /**
     * Loads one native ad into parentView. parentView must contain a FrameLayout with ID
     * native_ads. If it is missing, assigning the lookup result to the non-null FrameLayout throws
     * when the ad arrives. When a check fails, the method returns without calling the listener.
     */
    fun initAdMob(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        listener: AdsEventListener? = null
    ) {
        if (!UtilsAds.isConnectionAvailable(activity)
            || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            return
        }

        // A blank ad unit ID is reported to the listener as a load failure with a null error and
        // no request is made.
        if (adsID.isNotBlank()) {
            var mAdView: NativeAdView? = null
            var nativeAd: NativeAd? = null
            val builderLoader = AdLoader.Builder(activity, adsID)
            // Picks the loading placeholder. Only CUSTOM_MINI_LAYOUT shows the mini shimmer. Every
            // other layout type shows the full-size one.
            when (layoutType) {
                AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                    parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.GONE
                    parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.VISIBLE
                }
                else -> {
                    parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.VISIBLE
                    parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.GONE
                }
            }
            // Runs for each ad the loader delivers. It destroys the ad previously held by this
            // call's local variable before replacing it.
            builderLoader.forNativeAd { ad: NativeAd ->
                nativeAd?.destroy()
                nativeAd = ad
                // FULL_SCREEN uses the full-screen layout here too. Any layout type not listed
                // falls back to the round layout.
                val id = when (layoutType) {
                    AdsLayoutType.CUSTOM_MINI_LAYOUT -> R.layout.layout_native_admob_mini
                    AdsLayoutType.NORMAL_LAYOUT -> R.layout.layout_native_admob
                    AdsLayoutType.FULL_SCREEN -> R.layout.ad_mob_native_full_screen
                    else -> R.layout.layout_native_admob_round
                }
                // The safe cast leaves mAdView null if the layout root is not a NativeAdView.
                // Nothing is then added, yet onAdLoaded still hides the shimmer.
                mAdView = LayoutInflater.from(activity).inflate(id, null) as? NativeAdView
                mAdView?.let { ad ->
                    defaultUnifiedNativeAdView(nativeAd!!, ad, adsID)
                    val frameLayout: FrameLayout = parentView.findViewById(R.id.native_ads)
                    // Clearing the container first means only the newest ad is ever shown in it.
                    frameLayout.removeAllViews()
                    frameLayout.addView(mAdView)
                }
            }
            // Videos in inline and exit ads start muted. The full-screen loader below starts them
            // with sound.
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

            builderLoader.withNativeAdOptions(adOptions)
            val adLoader = builderLoader.withAdListener(
                object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        listener?.onAdClicked("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        listener?.onAdClosed("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, screen)
                        listener?.onAdFailedToLoad("exit", AdsName.AD_MOB.value, parentView, p0)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        listener?.onAdImpression("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // The shimmer container is hidden only on success. On failure it stays
                        // visible and the listener decides what to do.
                        parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility = View.GONE
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MOB.value, screen)
                        listener?.onAdLoaded("exit", AdsName.AD_MOB.value, parentView)
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                        listener?.onAdOpened("exit", AdsName.AD_MOB.value)
                    }
                }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else listener?.onAdFailedToLoad("exit", AdsName.AD_MOB.value, parentView, null)
    }

    /**
     * Preloads the exit-app ad into the ConfigAds singleton for showNativeAdExit. The loaded flag
     * is cleared first, so a skipped or failed load never leaves an older success in place.
     */
    fun initAdMobExitApp(activity: Activity, adsID: String, listener: AdsEventListener? = null) {
        var nativeAd: NativeAd? = null
        ConfigAds.getInstance().mAdViewExitAppLoaded = false
        if (!UtilsAds.isConnectionAvailable(activity)
            || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            return
        }

        if (adsID.isNotBlank()) {
            val builderLoader = AdLoader.Builder(activity, adsID)
            builderLoader.forNativeAd { ad: NativeAd ->
                nativeAd?.destroy()
                nativeAd = ad
                ConfigAds.getInstance().mAdMobViewExitApp =
                    activity.layoutInflater.inflate(R.layout.layout_native_admob_exit, null) as NativeAdView
                ConfigAds.getInstance().mAdMobViewExitApp?.let {
                    defaultUnifiedNativeAdView(nativeAd!!, it, adsID)
                }
            }
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            // Places the AdChoices icon top-right and asks for multiple images if the ad has them.
            val adOptions = NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setRequestMultipleImages(true)
                .setVideoOptions(videoOptions)
                .build()
            builderLoader.withNativeAdOptions(adOptions)
            val adLoader = builderLoader.withAdListener(
                object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        listener?.onAdClicked("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        listener?.onAdClosed("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        // Failure is reported with a null parent view because this path has no
                        // container yet.
                        listener?.onAdFailedToLoad("exit", AdsName.AD_MOB.value, null, p0)
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, "exit")
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        listener?.onAdImpression("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // showNativeAdExit needs this flag and a stored view, so a view bound
                        // without a matching onAdLoaded is not shown.
                        ConfigAds.getInstance().mAdViewExitAppLoaded = true
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MOB.value, "exit")
                        listener?.onAdLoaded("exit", AdsName.AD_MOB.value, null)
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                        listener?.onAdOpened("exit", AdsName.AD_MOB.value)
                    }
                }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else listener?.onAdFailedToLoad("exit", AdsName.AD_MOB.value, null, null)
    }

    /**
     * Each ad delivered adds one entry to the queue, so repeated calls build up ads. With two
     * successful loads before any show, the size is 2.
     */
    fun loadFullScreenNativeAdmob(
        activity: Activity,
        adsID: String,
        listener: AdsEventListener? = null
    ) {
        if (!UtilsAds.isConnectionAvailable(activity)
            || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            return
        }

        if (adsID.isNotBlank()) {
            var nativeAd: NativeAd? = null
            val builderLoader = AdLoader.Builder(activity, adsID)
            builderLoader.forNativeAd { ad: NativeAd ->
                nativeAd?.destroy()
                nativeAd = ad
                // The ad is stored with the unit ID that loaded it, so the full-screen view can
                // bind it with the right ID for revenue tracking.
                mFullScreenAdmobNativeAds.add(nativeAd!! to adsID)
            }
            // Full-screen video starts with sound, unlike the muted inline and exit ads.
            val videoOptions = VideoOptions.Builder().setStartMuted(false).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builderLoader.withNativeAdOptions(adOptions)
            val adLoader = builderLoader.withAdListener(
                object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        listener?.onAdClicked("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        listener?.onAdClosed("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, screen)
                        listener?.onAdFailedToLoad("exit", AdsName.AD_MOB.value, null, p0)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        listener?.onAdImpression("exit", AdsName.AD_MOB.value)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        TrackingManager.logEventAds(activity, ActionAdsName.NATIVE, StatusAdsResult.LOADED, AdsName.AD_MOB.value, screen)
                        listener?.onAdLoaded("exit", AdsName.AD_MOB.value, null)
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                        listener?.onAdOpened("exit", AdsName.AD_MOB.value)
                    }
                }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else listener?.onAdFailedToLoad("exit", AdsName.AD_MOB.value, null, null)
    }

    /**
     * True once at least one loaded ad is waiting in the queue.
     */
    fun fullScreenAdmobNativeReady(): Boolean {
        return mFullScreenAdmobNativeAds.isNotEmpty()
    }

    fun getFullScreenAdmobNativeSize(): Int {
        return mFullScreenAdmobNativeAds.size
    }


    /**
     * Shows the oldest queued ad in mFullScreenView and removes it from the queue. onAdNotFound
     * runs when ads are blocked or the queue is empty. With queue [A, B], A is bound, the queue
     * becomes [B] and onAdLoadedNext runs.
     */
    fun showFullScreenAdmobNative(
        activity: Activity, mFullScreenView: NativeAdmobFullScreenView?, screen: String,
        isNotPreLoad: Boolean, onAdNotFound: (() -> Unit)? = null, onAdLoadedNext: (() -> Unit)? = null
    ) {
        if (!UtilsAds.isConnectionAvailable(activity)
            || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_REMOVE_ADS", false)
            || BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            onAdNotFound?.invoke()
        } else {
            if (fullScreenAdmobNativeReady()) {
                val pair = mFullScreenAdmobNativeAds.firstOrNull()
                if (pair != null) {
                    mFullScreenView?.setupAdsView(pair.first, pair.second)
                    // The ad is dropped from the queue even when mFullScreenView is null, so a
                    // null view still uses up one ad.
                    mFullScreenAdmobNativeAds.remove(pair)
                    onAdLoadedNext?.invoke()
                } else onAdNotFound?.invoke()
            } else onAdNotFound?.invoke()
        }
        // Runs on every branch, including the blocked one, where loadFullScreenNativeAdmob itself
        // returns early at its own checks.
        if (isNotPreLoad) loadFullScreenNativeAdmob(activity, screen)
    }

    /**
     * Attaches the stored exit-app view to parentView. parentView must contain the native_ads
     * FrameLayout. If the exit ad has not finished loading, or no view is stored, only
     * onAdNotFound runs.
     */
    fun showNativeAdExit(parentView: ViewGroup, onAdNotFound: (() -> Unit)?) {
        if (!ConfigAds.getInstance().mAdViewExitAppLoaded || ConfigAds.getInstance().mAdMobViewExitApp == null) onAdNotFound?.invoke()
        else {
            // The shimmer is hidden only on the success branch. When no ad is found it stays as it
            // was.
            parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility = View.GONE
            val frameLayout: FrameLayout = parentView.findViewById(R.id.native_ads)
            frameLayout.removeAllViews()
            // The shared exit view is first detached from any earlier parent, so it can be shown
            // in a new container.
            (ConfigAds.getInstance().mAdMobViewExitApp?.parent as? ViewGroup)?.removeView(ConfigAds.getInstance().mAdMobViewExitApp)
            frameLayout.addView(ConfigAds.getInstance().mAdMobViewExitApp)
        }
    }

}
