/*
 * Pairs a loaded AppOpenAd with its numeric id, priority and load timestamp.
 */
package com.ralrobex.data.fast.model.dto

import com.google.android.gms.ads.appopen.AppOpenAd

data class OpenAdsLoadedItem(
    var adsId: Long,
    var loadedAd: AppOpenAd? = null,
    var priority: Int = 0,
    var loadedTime: Long,
)
