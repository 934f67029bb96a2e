/*
 * Forwards each ironSource impression to revenue and analytics tracking. For a non-null
 * impression, it reports the revenue in USD to Adjust and then to several TrackingManager calls.
 * Each call classifies the ad unit without regard to case as banner, interstitial or, for anything
 * else, rewarded video.
 */
package com.ralrobex.data.fast

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener

class ConfigAdsImpressionDataListener(private val context: Context) : ImpressionDataListener {

    override fun onImpressionSuccess(impressionData: ImpressionData?) {
        // Null impressions are ignored, so nothing is reported for them.
        impressionData?.also {
            // Report ad revenue to Adjust
            val adRevenue = AdjustAdRevenue("ironsource_sdk")
            adRevenue.setRevenue(it.revenue, "USD")
            adRevenue.setAdRevenueNetwork(it.adNetwork)
            adRevenue.setAdRevenueUnit(it.adUnit)
            adRevenue.setAdRevenuePlacement(it.placement)
            Adjust.trackAdRevenue(adRevenue)

            TrackingManager.trackCustomEventRevenue(it.revenue, "USD")
            TrackingManager.trackingCustomPaidAd(
                context,
                AdsPlatformName.AD_IRON,
                it.revenue,
                "USD",
                it.adUnit,
                it.adNetwork,
                when {
                    // Any ad unit name other than banner or interstitial is reported as rewarded
                    // video.
                    it.adUnit.equals("banner", true) -> AdsPlatformFormatName.BANNER
                    it.adUnit.equals("interstitial", true) -> AdsPlatformFormatName.INTERSTITIAL
                    else -> AdsPlatformFormatName.REWARDED_VIDEO
                }
            )

            TrackingManager.measureAdRevenue(context, "ironSource", it.instanceName, it.adUnit, it.adNetwork, it.revenue)

            when {
                it.adUnit.equals("banner", true) -> {
                    // Banners are logged with the ads_banner placement, while the other formats
                    // log unknown.
                    TrackingManager.logEventAds(context, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.value, "ads_banner")
                }
                // Only interstitials are also sent to trackingAllAds, recorded as a show-ads
                // action.
                it.adUnit.equals("interstitial", true) -> {
                    TrackingManager.logEventAds(context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.value, "unknown")
                    TrackingManager.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, "unknown", ActionWithAds.SHOW_ADS, AdsName.AD_IRON.value)
                }
                else -> {
                    TrackingManager.logEventAds(context, ActionAdsName.REWARDED, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.value, "unknown")
                }
            }
        }
    }
}
