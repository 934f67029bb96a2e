/*
 * Reports ad lifecycle events to TrackingManager. Each open callback makes one tracking call that
 * combines the three constructor values with a status for that event, using the context from
 * MyAdsApp. A subclass that overrides a callback without calling super stops that event from being
 * tracked. The default bodies ignore the param, typeAds, group and error arguments.
 */
package com.ralrobex.data.fast.listener

import android.view.ViewGroup
import com.ralrobex.data.fast.MyAdsApp
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.ActionWithAds
import com.ralrobex.data.fast.model.dto.StatusAdsResult
import com.ralrobex.data.fast.tracking.TrackingManager
import com.google.android.gms.ads.LoadAdError

/**
 * These values are fixed for the listener's lifetime, so every event it reports carries the same
 * screen, action name and ads name.
 */
abstract class AdsEventListener(
    val trackingScreen: String,
    val actionAdsName: ActionAdsName,
    val adsNAme: String
) {

    open fun onAdLoaded(param: String, typeAds: String, group: ViewGroup?) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme
        )

    }

    /**
     * A load failure is sent with status CLOSE, the same status onAdClosed sends, and the
     * LoadAdError is not passed on.
     */
    open fun onAdFailedToLoad(
        param: String,
        typeAds: String,
        group: ViewGroup?,
        e: LoadAdError?
    ) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme
        )
    }

    open fun onAdOpened(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.OPENED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme
        )
    }

    /**
     * Impressions have their own status, separate from OPENED and CLICKED.
     */
    open fun onAdImpression(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.IMPRESSION,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme
        )
    }

    open fun onAdClosed(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme
        )
    }

    open fun onAdClicked(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.CLICKED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme
        )
    }
}
