/*
 * Passes the repository's open-ad details to the callback, or null when ConfigAds has no
 * repository.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.model.dto.OpenAdsDetails

internal class OpenAdsLoader(
    private val callbackDone: (OpenAdsDetails?) -> Unit,
    private val ads: ConfigAds
) {
    suspend fun run() {
        val data = ads.mRepository?.getOpenAdsDto()
        callbackDone(data)
    }
}
