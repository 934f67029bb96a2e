package com.ralrobex.data.fast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses the in-app open ads id; without one, falls back to the other open ads id
 * and, when that is blank too, to the backup open ads.
 */
internal fun ConfigAds.loadInAppOpenAdsNow(trackingScreen: String) {
    // Cleared before the open-ads config arrives, so no first ad is treated as ready while an
    // in-app load is pending.
    mIsReadyShowFirstAds = false

    getOpenAds { openAds ->
        mConfigUiScope.launch(Dispatchers.Main) {
            // A configured in-app id wins; a null or blank other-open id falls back to the backup
            // open ads id.
            val id =
                openAds?.getAdsInApp()?.idAds ?: if (mOtherAdsDto?.otherOpen?.idAds.isNullOrBlank()) {
                    mOtherOpenAds.idAds
                } else {
                    mOtherAdsDto?.otherOpen?.idAds ?: mOtherOpenAds.idAds
                }
            "ConfigAds_ loadInAppOpenAds, id=$id".logD()
            mOpenAdsManager?.loadInAppAds(
                id, trackingScreen = trackingScreen
            )
        }
    }
}
