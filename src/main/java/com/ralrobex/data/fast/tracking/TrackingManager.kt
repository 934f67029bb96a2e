/*
 * Sends ad and app analytics events to Firebase Analytics and ad revenue to Adjust. The Firebase
 * methods build a Bundle of parameters, usually tagged with connection state, log it under a fixed
 * or given event name, and catch exceptions so logging failures stay inside this object. When the
 * context is null, some methods skip logging and others fall back to MyAdsApp.context(). Revenue
 * from trackingCustomPaidAd goes on to the Double trackCustomEventRevenue overload. Both revenue
 * overloads share ConfigAds.instance.mSumRevenue as a running USD total that is flushed to Adjust
 * and reset once it passes a configured threshold.
 */
package com.ralrobex.data.fast.tracking

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.MyAdsApp
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.AdsPlatformFormatName
import com.ralrobex.data.fast.model.dto.AdsPlatformName
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.utils.UtilsAds
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import kotlin.Pair

/**
 * Holds no fields of its own; the only mutable state its methods change is mSumRevenue in
 * ConfigAds.instance.
 */
object TrackingManager {

    // USD revenue is accumulated and only sent to Adjust once the sum passes the configured threshold
    fun trackCustomEventRevenue(revenue: Double, currency: String, token: String = "ADJUST_EVENT_TOKEN") {
        val adjustEvent = AdjustEvent(token)
        // Both sides are lowercased, so "USD", "usd" and "Usd" all take the accumulating branch,
        // while any other currency is sent at once with this call's revenue.
        if (currency.lowercase(Locale.ROOT) == "USD".lowercase(Locale.ROOT)) {
            ConfigAds.instance.mSumRevenue += revenue.toFloat()
            // The threshold comes from mOtherConfig and falls back to 0.01 when the key is missing
            // or not a Double. The test is strict: sums of 0.004 and then 0.007 give 0.011, which
            // is sent, while a sum of exactly 0.01 keeps waiting.
            if (ConfigAds.instance.mSumRevenue.toDouble() > (ConfigAds.instance.mOtherConfig["total_rev_push_event"] as? Double
                    ?: 0.01)) {
                // The accumulated sum, including this call's revenue, is attached.
                adjustEvent.setRevenue(ConfigAds.instance.mSumRevenue.toDouble(), currency)
                Adjust.trackEvent(adjustEvent)
                // Resetting after the send starts the next batch from zero, and a sum still at or
                // below the threshold stays pending in ConfigAds until a later call pushes it
                // over.
                ConfigAds.instance.mSumRevenue = 0f
            }
        } else {
            adjustEvent.setRevenue(revenue, currency)
            Adjust.trackEvent(adjustEvent)
        }
    }

    fun trackingAllAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        screen: String,
        actionWithAds: ActionWithAds,
        adsName: String? = null,
        adsCustomId: Long = 0
    ) {
        try {
            val bundle = Bundle()
            // With a null context no event is logged, though the bundle is still built.
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            bundle.run {
                // Connection state is stored as the strings "_yes" or "_no", not as a boolean.
                putString("status_internet", if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no")
                putString("action_name", actionName.value)
                // The screen is prefixed, so "home" becomes "_home".
                putString("status_Ad_position", "_$screen")
                putString("status_result", statusResult.value)
                putString("from", ConfigAds.instance.mKeyFromScreen)
                putString("action_ads", actionWithAds.value)
                // A null adsName becomes "unknown", and the default adsCustomId of 0 is sent as
                // "0".
                putString("ads_name", adsName ?: "unknown")
                putString("ads_custom_id", adsCustomId.toString())
            }
            firebaseAnalytics?.logEvent(TrackingEventName.AD_TRACK.value, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun logEventAds(
        context: Context?,
        actionName: ActionAdsName,
        statusResult: StatusAdsResult,
        type: String,
        screen: String
    ) {
        try {
            // REWARDED and FULL are renamed to fixed action strings, and every branch passes only
            // "_succeed" or "_fail" on to logEventCustomAds.
            if (actionName == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOADED) {
                logEventCustomAds(context, "_ads_reward", "_succeed", screen)
            } else if (actionName == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOAD_FAIL) {
                logEventCustomAds(context, "_ads_reward", "_fail", screen)
            } else if (actionName == ActionAdsName.FULL && statusResult == StatusAdsResult.LOADED) {
                logEventCustomAds(context, "_force_ads", "_succeed", screen)
            } else if (actionName == ActionAdsName.FULL && statusResult == StatusAdsResult.LOAD_FAIL) {
                logEventCustomAds(context, "_force_ads", "_fail", screen)
            } else {
                // Other actions keep their own value. Any status other than LOADED or LOAD_FAIL
                // logs no event.
                if (statusResult == StatusAdsResult.LOADED)
                    logEventCustomAds(context, actionName.value, "_succeed", screen)
                else if (statusResult == StatusAdsResult.LOAD_FAIL)
                    logEventCustomAds(context, actionName.value, "_fail", screen)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun logEventCustomAds(
        context: Context?,
        actionName: String,
        statusResult: String?,
        screen: String?
    ) {
        try {
            val bundle = Bundle()
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            bundle.run {
                putString("status_internet", if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no")
                putString("action_name", actionName)
                // A null screen turns into "_null" through the string template.
                putString("status_Ad_position", "_$screen")
                putString("status_result", statusResult)
            }
            // This is logged under AD_STATUS, apart from the AD_TRACK events of trackingAllAds.
            firebaseAnalytics?.logEvent(TrackingEventName.AD_STATUS.value, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun logScreenAction(
        context: Context?,
        functionName: String?,
        eventName: String?,
        screen: String?,
        status: String?
    ) {
        try {
            Log.d("sdk_ads_tag", "logScreenAction: $functionName")
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val isConnectionAvailable = UtilsAds.isConnectionAvailable(context)
            val bundle = Bundle()
            bundle.run {
                // Here connection state is a boolean, unlike the "_yes" and "_no" strings
                // elsewhere.
                putBoolean("status_internet", isConnectionAvailable)
                // Both parts are joined with "@", as in "onResume@home". A null part appears as
                // "null".
                putString("function_name", "$functionName@$screen")
                putString("status", status)
                putLong("time_millis", System.currentTimeMillis())
            }
            firebaseAnalytics?.logEvent(eventName, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun measureAdRevenue(
        context: Context?,
        adPlatform: String?,
        adUnitName: String?,
        adFormat: String?,
        adSource: String?,
        value: Double
    ) {
        try {
            // getInstance is called only for a non-null context. Any failure is swallowed without
            // output.
            val firebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            bundle.run {
                putString("ad_platform", adPlatform)
                putString("ad_unit_name", adUnitName)
                putString("ad_format", adFormat)
                putString("ad_source", adSource)
                putDouble("value", value)
                // The currency is always tagged "USD", whatever the value.
                putString("currency", "USD")
            }
            firebaseAnalytics?.logEvent("ad_impression", bundle)
        } catch (ex: Exception) {
        }
    }

    fun trackingAllApp(
        context: Context?,
        eventName: TrackingEventName,
        vararg params: Pair<String, String?>
    ) {
        try {
            val bundle = Bundle()
            // Falling back to the app context means the event is logged even when context is null.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context ?: MyAdsApp.context())
            bundle.putString("model_device", MyAdsApp.getInstance().mDeviceModel)
            bundle.putString(
                "status_internet",
                if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no"
            )
            params.forEach {
                // Null values are stored as "unknown", and a key repeated in params overwrites its
                // earlier entry.
                bundle.putString(it.first, it.second ?: "unknown")
            }
            // Writing the key again after params keeps a caller parameter named "model_device"
            // from replacing the device model.
            bundle.putString("model_device", MyAdsApp.getInstance().mDeviceModel)

            firebaseAnalytics.logEvent(eventName.value, bundle)
            Log.d("sdk_ads_tag", "trackingAllApp: $bundle")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackingCustomPaidAd(
        context: Context?,
        adsPlatformName: AdsPlatformName,
        revenue: Double,
        currency: String?,
        adUnitName: String?,
        adSource: String?,
        adsPlatformFormatName: AdsPlatformFormatName
    ) {
        try {
            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(context ?: MyAdsApp.context())
            val bundle = Bundle()
            bundle.run {
                putString("ad_platform", adsPlatformName.value)
                // A null currency becomes "USD", the same default that is passed to Adjust below.
                putString("currency", currency ?: "USD")
                putDouble("value", revenue)
                putString("ad_unit_name", adUnitName)
                putString("ad_source", adSource)
                putString("ad_format", adsPlatformFormatName.value)
            }
            firebaseAnalytics.logEvent("paid_ad_impression", bundle)
        } catch (e: Exception) {
        }
        // This call sits outside the try, so Adjust still gets the revenue when Firebase logging
        // throws. A USD amount then goes through the accumulating branch.
        trackCustomEventRevenue(revenue, currency ?: "USD")
    }

    fun trackingFlowApp(
        context: Context?,
        vararg params: Pair<String, String?>
    ) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context ?: MyAdsApp.context())
            val bundle = Bundle()
            // Set before params, so a parameter named "model_device" replaces it here, unlike in
            // trackingAllApp.
            bundle.putString("model_device", MyAdsApp.getInstance().mDeviceModel)
            params.forEach {
                bundle.putString(it.first, it.second ?: "unknown")
            }
            // Written after params, so it overrides any "status_internet" the caller passed.
            bundle.putString("status_internet", if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no")
            firebaseAnalytics.logEvent(TrackingEventName.FLOW_START.value, bundle)
            Log.d("sdk_ads_tag", "trackingFlowApp: $bundle")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Revenue given in micros; converted to units before tracking
    fun trackCustomEventRevenue(revenue: Long, currency: String, token: String = "ADJUST_EVENT_TOKEN") {
        val adjustEvent = AdjustEvent(token)
        // Float division turns 1_500_000 into 1.5.
        val revenueValue = revenue.toFloat() / 1000000
        if (currency.lowercase(Locale.ROOT) == "USD".lowercase(Locale.ROOT)) {
            // This is the same running sum the Double overload uses, so micro-valued and
            // unit-valued revenue are batched together.
            ConfigAds.instance.mSumRevenue += revenueValue
            if (ConfigAds.instance.mSumRevenue.toDouble() > (ConfigAds.instance.mOtherConfig["total_rev_push_event"] as? Double
                    ?: 0.01)) {
                adjustEvent.setRevenue(ConfigAds.instance.mSumRevenue.toDouble(), currency)
                Adjust.trackEvent(adjustEvent)
                ConfigAds.instance.mSumRevenue = 0f
            }
        } else {
            // Non-USD revenue is sent at once, widened back to Double.
            adjustEvent.setRevenue(revenueValue.toDouble(), currency)
            Adjust.trackEvent(adjustEvent)
        }
    }
}
