/*
 * Resolves the start-screen open-ad id, falling back to mOtherOpenAds when the repository id is
 * missing or blank, then stores it and starts the first load.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.model.dto.ScreenAds

suspend fun loadOpenAds(ads: ConfigAds, trackingScreenName: String) {
    var id = ads.mRepository?.getOpenAdsItemDto(ScreenAds.START.value)?.idAds ?: ""
    if (id.isBlank()) {
        id = ads.mOtherOpenAds.idAds
    }

    ads.mOpenAdsManager?.mAdsId = id

    ads.mOpenAdsManager?.loadFirstAds(
        id,
        trackingScreen = trackingScreenName
    )
}
