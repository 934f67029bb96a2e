/*
 * Reloads the banner for a screen only when the iron network is both the network currently shown
 * and the first enabled banner entry the repository holds for that screen. In every other case it
 * does nothing.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.view.ViewGroup
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsType

class ReloadIronBannerAction(
    private val activity: Activity,
    private val ads: ConfigAds,
    private val screen: String,
    private val viewGroup: ViewGroup,
    private val trackingScreen: String,
    private val callback: (() -> Unit)
) {
    suspend operator fun invoke() {
        // A destroyed activity is only logged, and the reload still goes ahead.
        if (activity.isDestroyed) {
            appLog("ConfigAds_ loadFullAds,activity destroy")
        }

        // A null repository, a missing DTO or no enabled banner entry leaves adsDetail null, so
        // the check below fails and nothing is loaded.
        val bannerData = ads.mRepository?.getBannerDto(screen)
        val adsDetail = bannerData?.adsDetails
            ?.find { it.adsType == AdsType.BANNER_AD.value && it.enableAds }

        if (ads.mCurrentBannerAdsName == AdsName.AD_IRON && adsDetail?.adsName == AdsName.AD_IRON.value) {
            try {
                ads.loadBannerAds(
                    activity,
                    viewGroup = viewGroup,
                    screen,
                    trackingScreen,
                    callback
                )
            } catch (ex: Exception) {
                // Load failures are logged and not rethrown.
                appLog("ConfigAds_ re inflate shimmer: ${ex.stackTraceToString()}")
            }
        }
    }
}
