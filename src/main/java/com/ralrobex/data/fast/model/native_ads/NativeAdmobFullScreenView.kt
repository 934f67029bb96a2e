/*
 * Shows a Google Mobile Ads native ad in a full-screen layout and reports its paid revenue.
 * Construction inflates the layout and finds the NativeAdView. setupAdsView then binds the asset
 * views, fills or hides each one from the ad, registers the ad and keeps its video controller. The
 * paid-event listener set during binding converts micros to currency units and reports them to
 * Adjust and TrackingManager. The styling setters act on the inflated call-to-action and headline
 * views and swallow any failure through runCatching.
 */
package com.ralrobex.data.fast.model.native_ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The JvmOverloads constructor lets the view be inflated from XML, with the attribute set and
 * style defaulting to null and 0.
 */
class NativeAdmobFullScreenView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {

    /**
     * Set by initViews during init; the find calls in every method go through it.
     */
    private var mView: View? = null
    /**
     * If the layout has no view with this id, this stays null and setupAdsView does nothing.
     */
    private var mNativeAdView: NativeAdView? = null
    private var mVideoController: VideoController? = null
    /**
     * Holds the controller of the last bound ad; null before setupAdsView or when that ad has no
     * media content.
     */
    val adVideoController: VideoController? get() = mVideoController

    /**
     * backgroundId is a drawable resource id; if it cannot be resolved, runCatching swallows the
     * error and the background stays as it was.
     */
    fun setActionButtonBackground(backgroundId: Int) {
        context?.let { ctx ->
            runCatching {
                mView?.findViewById<TextView>(R.id.adNative_call_to_action)?.background =
                    ContextCompat.getDrawable(ctx, backgroundId)
            }
        }
    }

    /**
     * textColor is a color resource id, not a color int; ContextCompat resolves it against the
     * current context.
     */
    fun setActionButtonTextColor(textColor: Int) {
        context?.let { ctx ->
            runCatching {
                mView?.run {
                    findViewById<TextView>(R.id.adNative_call_to_action)?.setTextColor(
                        ContextCompat.getColor(ctx, textColor)
                    )
                }
            }
        }
    }

    fun setTitleTextColor(textColor: Int) {
        context?.let { ctx ->
            runCatching {
                mView?.run {
                    findViewById<TextView>(R.id.adNative_headline)?.setTextColor(
                        ContextCompat.getColor(ctx, textColor)
                    )
                }
            }
        }
    }

    /**
     * Kept after the field declarations because Kotlin runs initializers in order, so the null
     * initializers above would otherwise reset the views set here.
     */
    init {
        initViews(context)
    }

    private fun defaultUnifiedNativeAdView(nativeAd: NativeAd, value: String) {
        // The listener captures the ad unit id passed in as value and reports each paid event for
        // this ad.
        nativeAd.setOnPaidEventListener { adValue ->
            trackPaidAd(value, nativeAd, adValue)
        }
        // The asset views must be assigned before setNativeAd below, so the SDK knows which views
        // belong to which asset.
        mNativeAdView?.mediaView = mView?.findViewById(R.id.adNative_media)
        mNativeAdView?.headlineView = mView?.findViewById(R.id.adNative_headline)
        mNativeAdView?.bodyView = mView?.findViewById(R.id.adNative_body)
        mNativeAdView?.callToActionView = mView?.findViewById(R.id.adNative_call_to_action)
        mNativeAdView?.iconView = mView?.findViewById(R.id.adNative_app_icon)
        mNativeAdView?.priceView = mView?.findViewById(R.id.adNative_price)
        mNativeAdView?.starRatingView = mView?.findViewById(R.id.adNative_stars)
        mNativeAdView?.storeView = mView?.findViewById(R.id.adNative_store)

        (mNativeAdView?.headlineView as? TextView)?.text = nativeAd.headline
        // INVISIBLE keeps the layout space of a missing body, call to action or price, while GONE
        // for the icon removes its space.
        if (nativeAd.body == null) {
            mNativeAdView?.bodyView?.visibility = View.INVISIBLE
        } else {
            mNativeAdView?.bodyView?.visibility = View.VISIBLE
            (mNativeAdView?.bodyView as? TextView)?.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            mNativeAdView?.callToActionView?.visibility = View.INVISIBLE
        } else {
            mNativeAdView?.callToActionView?.visibility = View.VISIBLE
            (mNativeAdView?.callToActionView as? TextView)?.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            mNativeAdView?.iconView?.visibility = View.GONE
        } else {
            ((mNativeAdView?.iconView) as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            mNativeAdView?.iconView?.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            mNativeAdView?.priceView?.visibility = View.INVISIBLE
        } else {
            mNativeAdView?.priceView?.visibility = View.VISIBLE
            (mNativeAdView?.priceView as? TextView)?.text = nativeAd.price
        }
        if (nativeAd.store == null) {
            mNativeAdView?.storeView?.visibility = View.GONE
        } else {
            mNativeAdView?.storeView?.visibility = View.GONE
            (mNativeAdView?.storeView as? TextView)?.text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            mNativeAdView?.starRatingView?.visibility = View.INVISIBLE
        } else {
            (mNativeAdView?.starRatingView as? RatingBar)?.rating =
                nativeAd.starRating?.toFloat() ?: 5.0f
            mNativeAdView?.starRatingView?.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            mNativeAdView?.advertiserView?.visibility = View.GONE
        } else {
            (mNativeAdView?.advertiserView as? TextView)?.text = nativeAd.advertiser
            mNativeAdView?.advertiserView?.visibility = View.GONE
        }

        // Registering the ad after all assets are bound lets the view track impressions and clicks
        // on them.
        mNativeAdView?.setNativeAd(nativeAd)
        if (mNativeAdView?.callToActionView != null) {
            // Clicks are confirmed through the call-to-action view when the layout has one.
            mNativeAdView?.setClickConfirmingView(mNativeAdView?.callToActionView)
        }

        mVideoController = nativeAd.mediaContent?.videoController
    }

    // Reports the paid event to Adjust and the app's own tracking.
    private fun trackPaidAd(
        value: String,
        nativeAd: NativeAd,
        adValue: AdValue
    ) {
        // "admob_sdk" names the revenue source for Adjust.
        val revenue = AdjustAdRevenue("admob_sdk")
        // valueMicros is in millionths of the currency unit, so 1_500_000 micros becomes 1.5.
        revenue.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
        // The mediation adapter class name falls back to "unknown" when the ad has no response
        // info.
        TrackingManager.trackingCustomPaidAd(
            context,
            AdsPlatformName.AD_MOB,
            adValue.valueMicros.div(1_000_000.0),
            adValue.currencyCode,
            value,
            nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
            AdsPlatformFormatName.NATIVE
        )
        Adjust.trackAdRevenue(revenue)
        // Unlike the two reports above, this one receives the raw micros value.
        TrackingManager.trackCustomEventRevenue(
            adValue.valueMicros,
            adValue.currencyCode
        )
    }

    private fun initViews(context: Context) {
        // With attachToRoot set to true, inflate returns the root, which is this view itself, so
        // later finds search the whole inflated tree.
        mView = LayoutInflater.from(context)
            .inflate(R.layout.ad_mob_native_full_screen, this, true)
        mNativeAdView = mView?.findViewById(R.id.nativeFullScreenAdView)
    }

    fun setupAdsView(
        nativeAd: NativeAd,
        adUnitId: String
    ) {
        // Binding is skipped when the layout lacks the ad view.
        if (mNativeAdView != null) {
            defaultUnifiedNativeAdView(nativeAd, adUnitId)
        }
    }
}
