/*
 * Loads one banner ad from the network named by an AdsDetail, places it in a caller-supplied
 * container, and reports each outcome to the optional BannerEventListener and to TrackingManager.
 * showBanner is the entry point: the AD_MOB and AD_MANAGER branches build Google views sized by
 * getAdmobAdSize, the AD_FAN branch builds a com.facebook.ads view with an inline listener, and
 * IRON and MAX go to private loaders. When the AD_FAN load fails, loadBackUpAds reads a backup
 * configuration from ConfigAds and makes a single attempt whose failure is only reported to the
 * listener. Paid events pass through companion helpers that convert revenue and forward it to
 * Adjust and TrackingManager. The IronSource banner handle is kept in ConfigAds so that each new
 * IronSource load first destroys the previous banner.
 */
package com.ralrobex.data.fast.model.banner

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.listener.BannerEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsDetail
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource

/**
 * One instance can serve several screens: every callback carries the screen string, and
 * bannerEventListener can be swapped or left null at any time because each call to it is
 * null-safe.
 */
class BannerAds(
    var bannerEventListener: BannerEventListener? = null
) {

    companion object {
        /**
         * Forwards one AdMob paid event from a primary banner. Google reports value in micros, so
         * it is divided by 1,000,000 for Adjust and the paid-ad event (2,500 micros becomes
         * 0.0025). trackCustomEventRevenue receives the raw micros value. When responseInfo is
         * null, "unknown" is sent as the adapter name.
         */
        private fun trackShowBannerAdMobRevenue(
            activity: Activity,
            adsDetail: AdsDetail,
            adView: AdView,
            adValue: AdValue
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            TrackingManager.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MOB,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                adsDetail.idAds,
                adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
            Adjust.trackAdRevenue(adRevenue)
            TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)
        }

        /**
         * Forwards one MAX revenue event to four sinks: Adjust (with network, unit and placement
         * attached), the custom revenue event, measureAdRevenue, and the paid-ad event. ad.revenue
         * is already a currency amount and is always labelled USD, so no micros conversion is
         * applied here.
         */
        private fun trackMaxRevenue(activity: Activity, adsDetail: AdsDetail, ad: MaxAd) {
            val adRevenue = AdjustAdRevenue("applovin_max_sdk")
            adRevenue.setRevenue(ad.revenue, "USD")
            adRevenue.adRevenueNetwork = ad.networkName
            adRevenue.adRevenueUnit = ad.adUnitId
            adRevenue.adRevenuePlacement = ad.placement
            Adjust.trackAdRevenue(adRevenue)

            TrackingManager.trackCustomEventRevenue(ad.revenue, "USD")

            TrackingManager.measureAdRevenue(
                activity,
                "appLovin",
                ad.adUnitId,
                ad.format.label,
                ad.networkName,
                ad.revenue,
            )

            TrackingManager.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MAX,
                ad.revenue,
                "USD",
                adsDetail.idAds,
                ad.networkName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
        }

        /**
         * Same conversion as trackShowBannerAdMobRevenue, but for backup banners. It takes a bare
         * Context and ad unit id because the backup path has no AdsDetail.
         */
        private fun trackBackUpAdMobRevenue(
            context: Context,
            idAds: String,
            adView: AdView,
            adValue: AdValue
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            TrackingManager.trackingCustomPaidAd(
                context,
                AdsPlatformName.AD_MOB,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                idAds,
                adView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
            Adjust.trackAdRevenue(adRevenue)
            TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)
        }

        /**
         * Backup Ad Manager counterpart. Revenue is still tagged with the "admob_sdk" source for
         * Adjust, while the paid-ad event is labelled AD_MANAGER. The value is divided by
         * 1,000,000 as in the AdMob helpers.
         */
        private fun trackBackUpAdManagerRevenue(
            context: Context,
            idAds: String,
            adManagerAdView: AdManagerAdView,
            adValue: AdValue
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            TrackingManager.trackingCustomPaidAd(
                context,
                AdsPlatformName.AD_MANAGER,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                idAds,
                adManagerAdView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
            Adjust.trackAdRevenue(adRevenue)
            TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)
        }

        /**
         * Primary Ad Manager counterpart of trackShowBannerAdMobRevenue. The micros conversion and
         * the "unknown" adapter fallback are the same.
         */
        private fun trackShowBannerAdManagerRevenue(
            activity: Activity,
            adsDetail: AdsDetail,
            adManagerAdView: AdManagerAdView,
            adValue: AdValue
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            TrackingManager.trackingCustomPaidAd(
                activity,
                AdsPlatformName.AD_MANAGER,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                adsDetail.idAds,
                adManagerAdView.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.BANNER
            )
            Adjust.trackAdRevenue(adRevenue)
            TrackingManager.trackCustomEventRevenue(adValue.valueMicros, adValue.currencyCode)
        }
    }


    /**
     * Dispatches on the adsName string. Each branch starts an asynchronous load and returns at
     * once, and the result reaches the caller later through bannerEventListener. The view is added
     * to viewContain only after a successful load in the AD_FAN branch; the other branches hand
     * the container to their listener classes.
     */
    fun showBanner(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail
    ) {
        when (adsDetail.adsName) {
            AdsName.AD_MOB.value -> {
                val adView = AdView(activity)
                // This can be null when the container and screen widths are both unknown or the
                // density is zero. In that case the fixed standard banner size is used instead of
                // an adaptive one.
                var adSize = getAdmobAdSize(activity, viewContain)
                if (adSize == null) {
                    adSize = AdSize.BANNER
                }
                adView.setAdSize(adSize)
                adView.adUnitId = adsDetail.idAds
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                // The closure captures this adView, so every paid event is attributed to this
                // banner's responseInfo and to this adsDetail.
                adView.setOnPaidEventListener { adValue ->
                    trackShowBannerAdMobRevenue(activity, adsDetail, adView, adValue)
                }
                // Loaded, failed and clicked results are handled by
                // BannerAdsShowBannerAdsListener, which receives this instance, the container and
                // the view it may place there.
                adView.adListener =
                    BannerAdsShowBannerAdsListener(this, screen, adsDetail, activity, viewContain, adView)
            }

            // Same steps as the AD_MOB branch, but it uses the Ad Manager view and request types
            // and routes revenue through the Ad Manager helper.
            AdsName.AD_MANAGER.value -> {
                val adView = AdManagerAdView(activity)
                var adSize = getAdmobAdSize(activity, viewContain)
                if (adSize == null) {
                    adSize = AdSize.BANNER
                }
                adView.setAdSize(adSize)
                adView.adUnitId = adsDetail.idAds
                val adRequest = AdManagerAdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.setOnPaidEventListener { adValue ->
                    trackShowBannerAdManagerRevenue(activity, adsDetail, adView, adValue)
                }
                adView.adListener = BannerAdsShowBannerAdManagerListener(
                    this,
                    screen,
                    adsDetail,
                    activity,
                    viewContain,
                    adView
                )
            }

            AdsName.AD_FAN.value -> {
                // This banner has a fixed 50dp height and does not use getAdmobAdSize, so its size
                // ignores the container width.
                val adView = com.facebook.ads.AdView(
                    activity,
                    adsDetail.idAds,
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50
                )
                // onMediaDownloaded does nothing here. The other four callbacks each log a
                // TrackingManager event tagged "ads_banner" and mirror it to bannerEventListener
                // where one exists.
                val adListener: NativeAdListener = object : NativeAdListener {

                    override fun onMediaDownloaded(ad: Ad) {
                    }

                    // A failure is not passed to bannerEventListener at this point. The backup
                    // chain starts first, and that chain reports success or failure for the same
                    // screen.
                    override fun onError(ad: Ad, adError: AdError) {
                        loadBackUpAds(activity, viewContain, screen)
                        Log.e("sdk_ads_tag", "Banner: onError ${adError.errorMessage}")
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_FAN.value,
                            "ads_banner"
                        )
                    }

                    override fun onAdLoaded(ad: Ad) {
                        // Clearing the container first leaves only this banner visible, replacing
                        // any earlier banner or placeholder in it.
                        viewContain.removeAllViews()
                        viewContain.addView(adView)
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.SHOWED,
                            AdsName.AD_FAN.value,
                            "ads_banner"
                        )
                        // The listener is called only after the view is attached, so the caller
                        // can rely on the banner being in the hierarchy when it is notified.
                        bannerEventListener?.onAdBannerLoaded(
                            screen,
                            AdsName.AD_FAN.value
                        )
                        Log.e("sdk_ads_tag", "Banner: ${StatusAdsResult.LOADED}")
                    }

                    override fun onAdClicked(ad: Ad) {
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.CLICKED,
                            AdsName.AD_FAN.value,
                            "ads_banner"
                        )
                        bannerEventListener?.onAdBannerClicked(
                            screen,
                            AdsName.AD_FAN.value
                        )
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        TrackingManager.logEventAds(
                            activity,
                            ActionAdsName.BANNER,
                            StatusAdsResult.IMPRESSION,
                            AdsName.AD_FAN.value,
                            "ads_banner"
                        )
                        bannerEventListener?.onAdImpression(
                            screen,
                            AdsName.AD_FAN.value
                        )
                    }
                }

                // Initiate a request to load an ad.
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build())
            }

            AdsName.AD_IRON.value -> {
                // IRON and MAX get no backup fallback from this class. Their loaders report
                // through their listener classes or bannerEventListener.
                loadBannerIron(activity, viewContain, screen, adsDetail)
            }

            AdsName.AD_MAX.value -> {
                loadBannerMAX(activity, viewContain, screen, adsDetail)
            }

            else -> {
                // An adsName that matches no network is reported as a failure right away, and no
                // load is attempted.
                bannerEventListener?.onAdBannerFailed(screen, adsDetail.adsName)
            }
        }
    }

    /**
     * Builds a MAX banner that is full-width and has a fixed height. The view is not added to
     * viewContain here; BannerAdsLoadBannerMaxListener gets the container and the view for that
     * step.
     */
    private fun loadBannerMAX(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail
    ) {
        val maxAdView = MaxAdView(adsDetail.idAds, activity)

        // The height is 90dp on tablets and 50dp otherwise, converted to pixels; at density 2.0 a
        // phone banner is 100px tall.
        val heightPx = AppLovinSdkUtils.dpToPx(activity, if (AppLovinSdkUtils.isTablet(activity)) 90 else 50)

        // The parameters are FrameLayout-specific, so they fit the banner when its parent is a
        // FrameLayout.
        val bannerLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        maxAdView.layoutParams = bannerLayoutParams
        // The revenue listener is set before loadAd so that revenue from the first served ad is
        // not missed.
        maxAdView.setRevenueListener { ad -> trackMaxRevenue(activity, adsDetail, ad) }
        maxAdView.setListener(BannerAdsLoadBannerMaxListener(viewContain, maxAdView, activity, screen, this))
        maxAdView.loadAd()
    }

    /**
     * Computes an anchored adaptive size from the width in dp. It returns null when no usable
     * width or density is available, or when any step throws.
     */
    private fun getAdmobAdSize(context: Context, viewContain: View): AdSize? {
        try {
            val outMetrics: DisplayMetrics
            val display: Display?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // context.display throws for a context that has no display; the catch below then
                // yields null and callers fall back to the standard banner size.
                display = context.display
                // On API 30 and later the system resource metrics are used, and the display fills
                // them only when their density reads zero.
                outMetrics = Resources.getSystem().displayMetrics
                if (outMetrics.density == 0f) {
                    display?.getMetrics(outMetrics)
                }
            } else {
                // Below API 30 only an Activity supplies a WindowManager. For any other Context
                // the metrics stay empty, and the zero checks below return null.
                val windowManager: WindowManager? = if (context is Activity) {
                    context.windowManager
                } else {
                    null
                }
                display = windowManager?.defaultDisplay
                outMetrics = DisplayMetrics()
                display?.getMetrics(outMetrics)
            }

            val density = outMetrics.density
            // The container's own width is preferred. It is zero before layout, so the screen
            // width is used instead.
            var adWidthPixels = viewContain.width.toFloat()

            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // Checking density before dividing prevents a division by zero.
            if (adWidthPixels == 0f || density == 0f) {
                return null
            }
            // Pixels are converted to dp and truncated: 1080px at density 2.625 gives 411.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        } catch (e: Exception) {
            return null
        }
    }

    private fun loadBannerIron(
        activity: Activity,
        viewContain: ViewGroup,
        screen: String,
        adsDetail: AdsDetail
    ) {
        // IronSource is initialised on every call, with adsDetail.idAds passed as its init key and
        // only the banner unit requested.
        IronSource.init(activity, adsDetail.idAds, IronSource.AD_UNIT.BANNER)

        try {
            // The previously stored banner is destroyed before a new one is created, so only one
            // IronSource banner stays live at a time.
            IronSource.destroyBanner(ConfigAds.instance.mCurrentIronBanner)
        } catch (e: Exception) {
            // The previous banner could not be destroyed; a new one is created anyway.
        }

        val currentIronBanner = IronSource.createBanner(activity, ISBannerSize.BANNER)
        // The listener gets the container and this banner, so placing the banner and reporting
        // load results happen in BannerAdsLoadBannerIronListener.
        currentIronBanner.bannerListener = BannerAdsLoadBannerIronListener(
            viewContain,
            currentIronBanner,
            activity,
            this,
            screen
        )

        try {
            IronSource.loadBanner(currentIronBanner)
        } catch (e: Exception) {
            // A synchronous throw from loadBanner is reported as an IRON failure for this screen.
            bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_IRON.value)
        }
        // The new banner is stored even when loadBanner threw, so the next call destroys it before
        // creating another.
        ConfigAds.instance.mCurrentIronBanner = currentIronBanner
    }

    /**
     * This is the backup Ad Manager load. It sizes the view like showBanner and shares
     * BannerAdsLoadBackUpBannerAdmobListener with the AdMob backup, which receives reloadAction to
     * call on failure.
     */
    private fun loadBackUpBannerAdManager(
        context: Context,
        viewContain: ViewGroup,
        idAds: String,
        screen: String,
        reloadAction: () -> Unit
    ) {
        val adView = AdManagerAdView(context)
        var adSize = getAdmobAdSize(context, viewContain)
        if (adSize == null) {
            adSize = AdSize.BANNER
        }
        adView.setAdSize(adSize)
        adView.adUnitId = idAds
        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.setOnPaidEventListener { adValue ->
            trackBackUpAdManagerRevenue(context, idAds, adView, adValue)
        }
        adView.adListener =
            BannerAdsLoadBackUpBannerAdmobListener(this, screen, context, reloadAction, viewContain, adView)
    }

    /**
     * This is the backup AdMob load, with the same steps as loadBackUpBannerAdManager but AdMob
     * view and request types. Revenue is attributed to the bare idAds.
     */
    private fun loadBackUpBannerAdmob(
        context: Context,
        viewContain: ViewGroup,
        idAds: String,
        screen: String,
        reloadAction: () -> Unit
    ) {
        val adView = AdView(context)
        var adSize = getAdmobAdSize(context, viewContain)
        if (adSize == null) {
            adSize = AdSize.BANNER
        }
        adView.setAdSize(adSize)
        adView.adUnitId = idAds
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.setOnPaidEventListener { adValue ->
            trackBackUpAdMobRevenue(context, idAds, adView, adValue)
        }
        adView.adListener =
            BannerAdsLoadBackUpBannerAdmobListener(this, screen, context, reloadAction, viewContain, adView)
    }

    /**
     * The parameter order is screen and then idAds, unlike the other two backup loaders;
     * loadBackUpAds passes them in that order.
     */
    private fun loadBackUpBannerFan(
        context: Context,
        viewContain: ViewGroup,
        screen: String,
        idAds: String,
        reloadAction: () -> Unit
    ) {
        val adView = com.facebook.ads.AdView(
            context,
            idAds,
            com.facebook.ads.AdSize.BANNER_HEIGHT_50
        )
        val adListener: NativeAdListener = object : NativeAdListener {

            // Unlike the primary AD_FAN listener, the backup reports onAdImpression here as well
            // as in onLoggingImpression, so one banner can produce two impression callbacks.
            override fun onMediaDownloaded(ad: Ad) {
                bannerEventListener?.onAdImpression(
                    screen,
                    AdsName.AD_FAN.value
                )
            }

            override fun onError(ad: Ad, adError: AdError) {
                // reloadAction comes from loadBackUpAds and only reports an AD_FAN failure, so
                // this backup is not retried.
                reloadAction.invoke()
                Log.e("sdk_ads_tag", "Banner: onError ${adError.errorMessage}")
                // Backup events are tagged with the screen name, whereas the primary AD_FAN events
                // use the fixed tag "ads_banner".
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.value,
                    screen
                )
            }

            override fun onAdLoaded(ad: Ad) {
                viewContain.removeAllViews()
                viewContain.addView(adView)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.SHOWED,
                    AdsName.AD_FAN.value,
                    screen
                )
                bannerEventListener?.onAdBannerLoaded(screen, AdsName.AD_FAN.value)
                Log.e("sdk_ads_tag", "Banner: ${StatusAdsResult.LOADED}")
            }

            override fun onAdClicked(ad: Ad) {
                bannerEventListener?.onAdBannerClicked(screen, AdsName.AD_FAN.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value,
                    screen
                )
            }

            override fun onLoggingImpression(ad: Ad) {
                bannerEventListener?.onAdImpression(screen, AdsName.AD_FAN.value)
                TrackingManager.logEventAds(
                    context,
                    ActionAdsName.BANNER,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.value,
                    screen
                )
            }
        }

        // Initiate a request to load an ad.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build())
    }

    /**
     * Picks one backup banner configuration and makes one attempt with it. Each supplied
     * reloadAction reports a failure under the backup network's name and does not reload anything.
     */
    fun loadBackUpAds(activity: Activity, viewContain: ViewGroup, screen: String) {
        val mOtherAdsDto = ConfigAds.instance.mOtherAdsDto
        // The remote otherBanner is used only when its idAds is non-blank; otherwise the default
        // mOtherBannerAds is used. For example, a null mOtherAdsDto makes idAds null,
        // isNullOrBlank is true, and the default is taken.
        val mBackupAdsDto =
            if (mOtherAdsDto?.otherBanner?.idAds.isNullOrBlank()) ConfigAds.instance.mOtherBannerAds
            else ConfigAds.instance.mOtherAdsDto?.otherBanner ?: ConfigAds.instance.mOtherBannerAds
        // An adsName outside these five values matches no branch, so no load runs and
        // bannerEventListener receives no callback.
        when (mBackupAdsDto.adsName) {
            AdsName.AD_MANAGER.value -> {
                this.loadBackUpBannerAdManager(
                    activity,
                    viewContain,
                    mBackupAdsDto.idAds,
                    screen
                ) { bannerEventListener?.onAdBannerFailed(screen, AdsName.AD_MANAGER.value) }
            }

            AdsName.AD_MOB.value -> {
                this.loadBackUpBannerAdmob(activity, viewContain, mBackupAdsDto.idAds, screen) {
                    bannerEventListener?.onAdBannerFailed(
                        screen,
                        AdsName.AD_MOB.value
                    )
                }
            }

            AdsName.AD_FAN.value -> {
                this.loadBackUpBannerFan(activity, viewContain, screen, mBackupAdsDto.idAds) {
                    bannerEventListener?.onAdBannerFailed(
                        screen,
                        AdsName.AD_FAN.value
                    )
                }
            }

            // IRON and MAX are not loaded as backups and report a failure at once.
            AdsName.AD_IRON.value -> {
                bannerEventListener?.onAdBannerFailed(
                    screen,
                    AdsName.AD_IRON.value
                )
            }

            AdsName.AD_MAX.value -> {
                bannerEventListener?.onAdBannerFailed(
                    screen,
                    AdsName.AD_MAX.value
                )
            }
        }
    }
}
