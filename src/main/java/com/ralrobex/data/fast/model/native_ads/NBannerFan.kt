/*
 * Loads a Facebook Audience Network native banner ad into a caller-supplied ViewGroup and reports
 * its lifecycle to TrackingManager and an optional AdsEventListener. loadNativeFan creates a
 * NativeBannerAd, keeps it in the nativeBannerAd field, attaches a listener and requests the ad.
 * When the load callback fires for that same instance, inflateAd swaps the container's contents
 * for the banner layout, fills it from the ad and registers the clickable views. Errors, clicks
 * and impressions are logged with the screen name and passed on to the listener.
 */
package com.ralrobex.data.fast.model.native_ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralrobex.data.fast.listener.AdsEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

class NBannerFan {
    /**
     * Holds the most recently requested ad. inflateAd reads the text and registers interaction on
     * this field, and uses its ad parameter only for the AdOptionsView.
     */
    var nativeBannerAd: NativeBannerAd? = null
    internal fun inflateAd(ad: NativeBannerAd?, activity: Activity, group: ViewGroup) {
        if (nativeBannerAd != null) {
            // Detaches any views previously registered on the held ad before the container is
            // rebuilt.
            nativeBannerAd?.unregisterView()
        }
        val adView = NativeAdLayout(activity)
        val inflater = LayoutInflater.from(activity)
        // Clearing the group first leaves exactly one banner layout in it. The layout is inflated
        // with adView as the parent for layout params but is not attached to it, so it lives in
        // group.
        group.removeAllViews()
        group.addView(inflater.inflate(R.layout.layout_native_banner_fb, adView, false))

        // Add the AdOptionsView
        val adChoicesContainer = group.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(activity, ad, adView)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle = group.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdSocialContext = group.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel = group.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdIconView = group.findViewById<MediaView>(com.applovin.mediation.R.id.native_icon_view)
        val nativeAdCallToAction = group.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdCallToAction.text = nativeBannerAd?.getAdCallToAction()
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.visibility = if (nativeBannerAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeBannerAd?.getAdvertiserName()
        nativeAdSocialContext.text = nativeBannerAd?.getAdSocialContext()
        sponsoredLabel.text = nativeBannerAd?.getSponsoredTranslation()

        // Register the Title and CTA button to listen for clicks.
        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // Only the title and the call-to-action button react to clicks. The icon view is passed
        // separately so the SDK can render the icon into it.
        nativeBannerAd?.registerViewForInteraction(group, nativeAdIconView, clickableViews)
    }

    fun loadNativeFan(
        activity: Activity,
        relativeLayout: ViewGroup,
        idAds: String,
        screen: String,
        listener: AdsEventListener? = null
    ) {
        // The listener captures activity, screen, the container and the caller's listener, so each
        // loadNativeFan call reports under its own screen name.
        val nativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
            }

            override fun onError(ad: Ad, adError: AdError) {

                Log.e(
                    "sdk_ads_tag",
                    "Native_FB_onError" + adError.errorMessage + " " + ad.placementId
                )
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.getValue(),
                    screen
                )
                // A failure hands back the container with a null final argument, so the caller can
                // decide what to do with the empty slot.
                listener?.onAdFailedToLoad(screen,AdsName.AD_FAN.getValue(),relativeLayout, null)
            }

            override fun onAdLoaded(ad: Ad) {
                // If a later loadNativeFan call has replaced the field, a stale ad is not
                // inflated. It is still logged as LOADED and reported to the listener.
                if (nativeBannerAd == ad) {
                    inflateAd(nativeBannerAd, activity, relativeLayout)
                }
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.LOADED,
                    AdsName.AD_FAN.getValue(),
                    screen
                )
                listener?.onAdLoaded(screen,AdsName.AD_FAN.getValue(),relativeLayout)
            }

            override fun onAdClicked(ad: Ad) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.getValue(),
                    screen
                )
                listener?.onAdClicked(screen,AdsName.AD_FAN.getValue())
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression is logged.
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.NATIVE_BANNER,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.getValue(),
                    screen
                )
                listener?.onAdImpression(screen,AdsName.AD_FAN.getValue())
            }
        }
        // Assigning the field here means a callback from an earlier request no longer matches the
        // check in onAdLoaded.
        nativeBannerAd = NativeBannerAd(activity, idAds)

        // Request an ad
        nativeBannerAd?.let {
            // The listener is bound through the load config, so every callback above comes from
            // this request.
            it.loadAd(
                it.buildLoadAdConfig()
                    ?.withAdListener(nativeAdListener)
                    ?.build()
            )
        }
    }
}
