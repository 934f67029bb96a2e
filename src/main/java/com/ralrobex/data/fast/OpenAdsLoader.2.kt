package com.ralrobex.data.fast

import android.app.Activity
import com.ralrobex.data.fast.listener.ShowOpenAdsListener
import com.ralrobex.data.fast.model.dto.ScreenAds

suspend fun ConfigAds.loadAndShowOpenAdsNow(
    activity: Activity,
    delayTime: Long,
    openFrom: String,
    callback: ShowOpenAdsListener
) {
    // A null repository or item gives an empty id, so the fallback below applies.
    val cf=mRepository?.getOpenAdsItemDto(ScreenAds.IN_APP.value)?.idAds.orEmpty()
    // Fall back to the other open-ads id when the in-app one is blank
    val ads=cf.ifBlank { mOtherOpenAds.idAds }
    // When mOpenAdsManager is null nothing loads and callback never fires.
    mOpenAdsManager?.loadAndShowAds(
        activity,
        ads,
        delayTime,
        openFrom,
        OpenAdsLoadFailListener(callback),
        ShowOpenAdsCallback(callback)
    )
}
