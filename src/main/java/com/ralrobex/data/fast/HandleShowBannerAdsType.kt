/*
 * Chooses which banner-style ad to show for a screen and prepares its container. It reads the
 * screen's banner config from the repository. It gives up when there is no activity, no
 * connection, a remove-ads or purchase flag is set, or no config exists. Otherwise it makes one of
 * three child layouts visible, hides the other two and passes that layout to the matching loader.
 * Every failure path hides the whole container and calls callbackFail, so callers see one outcome
 * whether the ad was skipped or an error was thrown.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.ralrobex.data.fast.model.dto.AdsLayoutType
import com.ralrobex.data.fast.model.dto.AdsType
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.data.fast.utils.UtilsAds
import com.ralrobex.phone.safe.security.R

suspend fun ConfigAds.handleShowBannerAdsType(
    screen: String,
    activity: Activity?,
    viewGroup: ViewGroup?,
    trackingScreen: String,
    layoutType: AdsLayoutType,
    callbackFail: (() -> Unit)?,
    callbackDone: (() -> Unit)?
) {
    try {
        // A null mRepository also yields a null dto, which sends the call down the early-exit path
        // below.
        val bannerAdsDto = mRepository?.getBannerDto(screen)
        if (activity == null || UtilsAds.isConnectionAvailable(
                activity
            ).not() || BaseAdsPreferences.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false)
            || BaseAdsPreferences.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false)
            || bannerAdsDto == null
        ) {
            // Hiding the parent rather than the child layouts keeps an empty ad slot from taking
            // screen space.
            viewGroup?.visibility = View.GONE
            callbackFail?.invoke()
            return
        }
        // Show or hide ads layout
        val vgAdsNativeBanner =
            viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeBanner)
        val vgAdsBanner =
            viewGroup?.findViewById<ViewGroup>(R.id.customBanner_banner)
        val vgAdsNativeFull = viewGroup?.findViewById<ViewGroup>(R.id.customBanner_nativeAds)
        // Only exact matches on the type value pick a native layout; any other value, including an
        // unknown one, falls to the plain banner branch.
        if (bannerAdsDto.bannerAdsType == AdsType.NATIVE_BANNER_AD.value) {
            vgAdsNativeBanner?.visibility = View.VISIBLE
            vgAdsBanner?.visibility = View.GONE
            vgAdsNativeFull?.visibility = View.GONE
            loadNativeBannerAds(
                activity,
                vgAdsNativeBanner,
                screen,
                trackingScreen,
                layoutType,
                callbackFail,
                callbackDone
            )
        } else if (bannerAdsDto.bannerAdsType == AdsType.NATIVE_AD.value) {
            vgAdsNativeFull?.visibility = View.VISIBLE
            vgAdsNativeBanner?.visibility = View.GONE
            vgAdsBanner?.visibility = View.GONE
            loadNativeAds(
                activity,
                vgAdsNativeFull,
                screen,
                trackingScreen,
                layoutType,
                callbackFail,
                callbackDone
            )
        } else {
            vgAdsBanner?.visibility = View.VISIBLE
            vgAdsNativeBanner?.visibility = View.GONE
            vgAdsNativeFull?.visibility = View.GONE
            // Unlike the native loaders, the plain banner loader is not given layoutType.
            loadBannerAds(
                activity,
                vgAdsBanner,
                screen,
                trackingScreen,
                callbackFail,
                callbackDone
            )
        }
    } catch (e: Exception) {
        // Anything thrown inside the try, including from the loader calls, ends the same way as
        // the early exit.
        viewGroup?.visibility = View.GONE
        callbackFail?.invoke()
    }
}
