/*
 * Lets a caller react to the outcome of a backup native ad load. The base AdsEventListener handles
 * each event first, then a failure runs callback and a success runs callbackDone.
 */
package com.ralrobex.data.fast

import android.view.ViewGroup
import com.ralrobex.data.fast.listener.AdsEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.google.android.gms.ads.LoadAdError

class BackupNativeAdsTwoListener constructor(
    idAds: String,
    private val callback: (() -> Unit)?,
    private val callbackDone: (() -> Unit)?,
    actionAdsName: ActionAdsName,
    trackingScreen: String
) :
    AdsEventListener(idAds, actionAdsName, trackingScreen) {
    override fun onAdFailedToLoad(
        param: String,
        typeAds: String,
        viewGroup: ViewGroup?,
        adError: LoadAdError?
    ) {
        super.onAdFailedToLoad(param, typeAds, viewGroup, adError)
        callback?.invoke()
    }

    override fun onAdLoaded(param: String, typeAds: String, viewGroup: ViewGroup?) {
        super.onAdLoaded(param, typeAds, viewGroup)
        // Runs only after the base class's loaded handling; a null callbackDone is skipped without
        // error.
        callbackDone?.invoke()
    }


}
