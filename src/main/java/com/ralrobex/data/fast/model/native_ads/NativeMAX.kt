/*
 * Loads an AppLovin MAX medium-rectangle ad into the FrameLayout with id native_ads inside a
 * caller's layout, and can instead show an exit-screen view held in ConfigAds. initAds builds the
 * MaxAdView, adds it to the container, attaches a revenue listener that forwards each paid
 * impression to Adjust and TrackingManager, attaches a lifecycle listener that logs events and
 * calls the optional AdsEventListener, and only then starts the load. showNativeAdExit performs no
 * load of its own; it only moves a view that ConfigAds already marks as loaded into the same
 * container. Every logged event and listener call reads screen at the moment it fires.
 */
package com.ralrobex.data.fast.model.native_ads

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.listener.AdsEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.data.fast.utils.UtilsAds
import com.ralrobex.phone.safe.security.R

class NativeMAX {
    /**
     * Label sent with each tracking event and listener callback; callbacks read it when they run,
     * so changing it after initAds changes what later events report.
     */
    var screen: String = ""

    fun initAds(
        activity: Activity,
        parentView: ViewGroup,
        adsID: String,
        listener: AdsEventListener? = null
    ) {
        // Offline, remove-ads and purchased cases return without calling the listener, so the
        // caller's placeholder stays unchanged; only a blank ID reports a failure.
        if (!UtilsAds.isConnectionAvailable(activity) || BaseAdsPreferences.getInstance()
                .getBoolean(
                    "KEY_APP_REMOVE_ADS",
                    false
                ) || BaseAdsPreferences.getInstance().getBoolean(
                "KEY_APP_PURCHASE", false
            )
        ) {
            return
        }
        if (adsID.isBlank()) {
            // The error argument is null here as well as in onAdLoadFailed, so callers cannot tell
            // a blank ID from a network failure by that argument.
            listener?.onAdFailedToLoad(screen, AdsName.AD_MAX.value, parentView, null)

            return
        }

       // Width fills the parent and the height is a fixed 250 dp in pixels, e.g. 500 px on a
       // device with density 2.0.
       val adView = MaxAdView(adsID, MaxAdFormat.MREC, activity).apply {
            id = ViewCompat.generateViewId()
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val heightDp: Int = AppLovinSdkUtils.dpToPx(
                activity,
                250
            )

            layoutParams = FrameLayout.LayoutParams(width, heightDp)
        }

        // parentView must contain a FrameLayout with id native_ads; otherwise this is null and the
        // removeAllViews call below throws.
        val nativeContainer = parentView.findViewById<FrameLayout>(R.id.native_ads)

        adView.apply {
            gravity = Gravity.CENTER
            // Clearing first means a repeated initAds on the same layout replaces the previous ad
            // view instead of stacking a second one.
            nativeContainer.removeAllViews()
            nativeContainer.addView(this)

            // Report paid impressions to Adjust and the app's own tracking
            setRevenueListener {
                val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
                // Revenue is reported in USD, both to Adjust and to the custom revenue event
                // below.
                adjustAdRevenue.setRevenue(it.revenue, "USD")
                adjustAdRevenue.setAdRevenueNetwork(it.networkName)
                adjustAdRevenue.setAdRevenueUnit(it.adUnitId)
                adjustAdRevenue.setAdRevenuePlacement(it.placement)
                Adjust.trackAdRevenue(adjustAdRevenue)

                TrackingManager.trackCustomEventRevenue(it.revenue, "USD")

                TrackingManager.measureAdRevenue(
                    activity,
                    "appLovin",
                    it.adUnitId,
                    it.format.label,
                    it.networkName,
                    it.revenue
                )

                // A null network name is sent as "unknown" here, while the Adjust and
                // measureAdRevenue calls above pass it through unchanged.
                TrackingManager.trackingCustomPaidAd(
                    activity,
                    AdsPlatformName.AD_MAX,
                    it.revenue,
                    "USD",
                    adsID,
                    it.networkName ?: "unknown",
                    AdsPlatformFormatName.NATIVE
                )
            }

            setListener(object : MaxAdViewAdListener {

                override fun onAdClicked(ad: MaxAd) {
                    TrackingManager.logEventAds(
                        activity, ActionAdsName.NATIVE,
                        StatusAdsResult.CLICKED,
                        AdsName.AD_MAX.value, screen
                    )
                    listener?.onAdClicked(screen, AdsName.AD_MAX.value)
                }

                // Display failures are neither logged nor passed to the listener.
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

                override fun onAdDisplayed(ad: MaxAd) {
                    TrackingManager.logEventAds(
                        activity, ActionAdsName.NATIVE,
                        StatusAdsResult.SHOWED,
                        AdsName.AD_MAX.value, screen
                    )
                }

                override fun onAdHidden(ad: MaxAd) {
                    TrackingManager.logEventAds(
                        activity, ActionAdsName.NATIVE,
                        StatusAdsResult.CLOSE,
                        AdsName.AD_MAX.value, screen
                    )
                }

                override fun onAdLoadFailed(pAdUnitId: String?, pError: MaxError?) {
                    TrackingManager.logEventAds(
                        activity, ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MAX.value, screen
                    )

                    // parentView is handed back so the caller can act on the same layout, for
                    // example to hide it or try another source.
                    listener?.onAdFailedToLoad(
                        screen,
                        AdsName.AD_MAX.value,
                        parentView,
                        null
                    )
                }

                override fun onAdLoaded(ad: MaxAd) {

                    // The shimmer placeholder is hidden only on a successful load; on failure it
                    // is left for the listener to handle.
                    parentView.findViewById<View>(R.id.shimmer_view_container)?.let {
                        it.visibility = View.GONE
                    }
                    TrackingManager.logEventAds(
                        activity, ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MAX.value, screen
                    )

                    listener?.onAdLoaded(
                        screen,
                        AdsName.AD_MAX.value,
                        parentView
                    )
                }

                override fun onAdExpanded(ad: MaxAd) {}

                override fun onAdCollapsed(ad: MaxAd) {}
            })

            // Called after both listeners are set, so no load, click or revenue callback can
            // arrive before it is handled.
            loadAd()
        }
    }

    fun showNativeAdExit(
        parentView: ViewGroup,
        failureAdsAction: (() -> Unit)?,
    ) {
        // Both the loaded flag and a non-null view are required; if either is missing the caller's
        // fallback runs and the layout is left untouched.
        if (!ConfigAds.getInstance().mAdViewExitAppLoaded || ConfigAds.getInstance().mAdMobViewExitApp == null) {
            failureAdsAction?.invoke()
            return
        }

        parentView.findViewById<View>(R.id.shimmer_view_container)?.let {
            it.visibility = View.GONE
        }

        parentView.findViewById<FrameLayout>(R.id.native_ads).apply {
            removeAllViews()
            val exitView = ConfigAds.getInstance().mAdMobViewExitApp
            (exitView?.parent as? ViewGroup)?.removeView(exitView)
            addView(exitView)
        }
    }

}
