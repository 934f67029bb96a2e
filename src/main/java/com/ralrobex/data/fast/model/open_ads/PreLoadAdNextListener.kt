/*
 * Links open-ad loads into a fallback chain. On success it notifies the optional listener and
 * reports "loaded" through callbackAds. On failure it passes the same iterator, request and
 * tracking values back to manager.preLoadAdNext.
 */
package com.ralrobex.data.fast.model.open_ads

import com.ralrobex.data.fast.listener.LoadOpenAdsListener
import com.ralrobex.data.fast.model.dto.OpenAdsItemDetails
import com.google.android.gms.ads.AdRequest

internal class PreLoadAdNextListener(
    private val callbackLoadAds: LoadOpenAdsListener?,
    private val callbackAds: (String) -> Unit,
    private val manager: AppOpenManager,
    private val listDto: Iterator<OpenAdsItemDetails>,
    private val request: AdRequest,
    private val trackingScreen: String,
    private val adsName: String,
    private val adsCustomId: Long,
) : LoadOpenAdsListener {
    override fun onAdsLoaded() {
        callbackLoadAds?.onAdsLoaded()
        callbackAds("loaded")
    }

    /**
     * The loadNextApi flag is not read, so every failure takes this same route.
     */
    override fun onAdsLoadFail(loadNextApi: Boolean) {
        manager.preLoadAdNext(
            listDto,
            request,
            callbackLoadAds,
            trackingScreen,
            adsName,
            adsCustomId,
            callbackAds
        )
    }
}
