/*
 * Adds native ad handling to the base tracking listener: every failed load asks ConfigAds for
 * backup native ads using the container, layout and screen set at construction, and every
 * successful load calls the optional done callback afterwards.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.view.ViewGroup
import com.ralrobex.data.fast.listener.AdsEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsLayoutType
import com.google.android.gms.ads.LoadAdError

/**
 * use with action what is load fail
 * if there's backup ads, it will be shown
 * */
class NativeAdsListener3(
    trackingScreen: String,
    private val ads: ConfigAds,
    private val activity: Activity,
    private val viewGroup: ViewGroup,
    private val layoutType: AdsLayoutType,
    private val screen: String,
    private val callbackDone: (() -> Unit)?,
    private val loadFailAction: () -> Unit,
    name: ActionAdsName,
    adsKey: String
) : AdsEventListener(trackingScreen, name, adsKey) {

    override fun onAdFailedToLoad(
        param: String, typeAds: String, viewGroup: ViewGroup?, error: LoadAdError?
    ) {
        super.onAdFailedToLoad(
            param, typeAds, viewGroup, error
        )

        // Uses the constructor's non-null this.viewGroup instead of the nullable argument, wraps
        // loadFailAction in LoadFailCallback, and hands on callbackDone unchanged.
        ads.loadBackupNativeAds(
            activity, this.viewGroup, layoutType, screen, trackingScreen, LoadFailCallback(
                loadFailAction
            ), callbackDone
        )
    }

    override fun onAdLoaded(param: String, typeAds: String, viewGroup: ViewGroup?) {
        super.onAdLoaded(param, typeAds, viewGroup)
        // Runs only after the base class handled the load.
        callbackDone?.invoke()

    }

}
