/*
 * Forwards each paid event of one app-open ad to
 * AppOpenManagerLoadAdsNextCallback.onAdLoadedPaidEvent, with the context and ad captured at
 * construction.
 */
package com.ralrobex.data.fast.model.open_ads

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManagerLoadAdsNextPaidListener(
    private val context: Context,
    private val ad: AppOpenAd,
    private val classId: Int
) : OnPaidEventListener {
    /**
     * Each event produces one Adjust revenue record plus the TrackingManager reports, whatever
     * value classId holds.
     */
    override fun onPaidEvent(adValue: AdValue) {
        // 0 reports for loadAdsNext, anything else for the parallel fetch (with the same fields)
        when (classId) {
            0 -> {
                AppOpenManagerLoadAdsNextCallback.onAdLoadedPaidEvent(context, ad, adValue)
            }

            else -> {
                AppOpenManagerLoadAdsNextCallback.onAdLoadedPaidEvent(context, ad, adValue)
            }
        }
    }
}
