/*
 * Loads a native banner ad into a container for one screen, picking the ad network from the first
 * enabled native-banner entry in the repository config. For normal layouts it first styles the
 * container, then checks connectivity, the remove-ads and purchase flags and that a config entry
 * exists before starting the AdMob, Ad Manager or FAN loader. Each loader's listener sends
 * failures to ads.loadBackupNativeBannerAds and successes to onAdsLoadSuccess. AdMob and Ad
 * Manager successes may also cache the loaded ad in ads.mNativeAdsMobExit. When a check fails or
 * an exception is thrown, the container is hidden and callbackAdsFailToLoad runs.
 */
package com.ralrobex.data.fast

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralrobex.data.fast.listener.AdsEventListener
import com.ralrobex.data.fast.model.dto.ActionAdsName
import com.ralrobex.data.fast.model.dto.AdsLayoutType
import com.ralrobex.data.fast.model.dto.AdsName
import com.ralrobex.data.fast.model.dto.AdsType
import com.ralrobex.data.fast.model.native_ads.NBannerAM
import com.ralrobex.data.fast.model.native_ads.NBannerAdsManager
import com.ralrobex.data.fast.model.native_ads.NBannerFan
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.data.fast.utils.UtilsAds
import com.ralrobex.phone.safe.security.R
import com.google.android.gms.ads.LoadAdError

/**
 * Only contextLifeCycle goes to the connectivity check and the loaders; activity is used just for
 * the NORMAL_LAYOUT padding and background. If viewAdsGroup is null while every other check
 * passes, no loader starts and neither callback is invoked.
 */
suspend fun loadNativeBannerAds(
    ads: ConfigAds,
    adsLayoutType: AdsLayoutType,
    activity: Activity,
    viewAdsGroup: ViewGroup?,
    adsScreenId: String,
    contextLifeCycle: Activity?,
    callbackAdsFailToLoad: (() -> Unit)?,
    trackingScreenName: String,
    onAdsLoadSuccess : (() -> Unit)?
) {
    // Any exception thrown while styling, reading the config or starting a loader ends in the same
    // hidden-container fallback as a failed check.
    try {
        if (adsLayoutType == AdsLayoutType.NORMAL_LAYOUT) {
            // Falls back to 0 when resources are null; the same value is used for both top and
            // bottom padding.
            val paddingTop = activity.resources?.getDimensionPixelOffset(R.dimen._2sdp) ?: 0
            viewAdsGroup?.apply {
                setBackgroundColor(ContextCompat.getColor(activity, R.color.color_ads_bg))
                setPadding(0, paddingTop, 0, paddingTop)
            }
        }

        // First enabled native banner entry configured for this screen
        val configAdsNativeBanner =
            ads.mRepository?.getBannerDto(adsScreenId)?.adsDetails?.firstOrNull {
                // Entries of other ad types, or with enableAds false, are skipped; if none match,
                // the result is null and the else branch hides the container.
                it.adsType == AdsType.NATIVE_BANNER_AD.value && it.enableAds
            }


        // A null contextLifeCycle short-circuits before the connectivity check. Both preference
        // flags default to false when unset, so ads load unless one of them has been set to true.
        if (contextLifeCycle != null && UtilsAds.isConnectionAvailable(contextLifeCycle) && !BaseAdsPreferences.instance.getBoolean(
                "KEY_APP_REMOVE_ADS",
                false
            ) && !BaseAdsPreferences.instance.getBoolean(
                "KEY_APP_PURCHASE",
                false
            ) && configAdsNativeBanner != null
        ) {
            if (viewAdsGroup != null) {

                // AdMobs
                if (configAdsNativeBanner.adsName == AdsName.AD_MOB.value) {
                    val nBannerAM = NBannerAM()
                    nBannerAM.loadNativeAdmob(
                        contextLifeCycle,
                        viewAdsGroup,
                        configAdsNativeBanner.idAds,
                        adsScreenId,
                        object : AdsEventListener(
                            trackingScreenName,
                            ActionAdsName.NATIVE,
                            AdsName.AD_MOB.value
                        ) {
                            override fun onAdFailedToLoad(
                                param: String,
                                typeAds: String,
                                view: ViewGroup?,
                                data: LoadAdError?
                            ) {
                                super.onAdFailedToLoad(param, typeAds, view, data)
                                // The failure callback is wrapped in a lambda so a null
                                // callbackAdsFailToLoad is handled safely; onAdsLoadSuccess is
                                // passed on unchanged.
                                ads.loadBackupNativeBannerAds(
                                    contextLifeCycle,
                                    viewAdsGroup,
                                    trackingScreenName,
                                    adsScreenId,
                                    adsLayoutType,
                                    { callbackAdsFailToLoad?.invoke() },
                                    onAdsLoadSuccess
                                )
                            }

                            override fun onAdLoaded(
                                param: String,
                                typeAds: String,
                                view: ViewGroup?
                            ) {
                                super.onAdLoaded(param, typeAds, view)
                                onAdsLoadSuccess?.invoke()
                                // && binds tighter than ||, so this reads (ad present && this is
                                // the exit screen) || nothing cached yet. For example, on a
                                // non-exit screen with mNativeAdsMobExit null the current ad is
                                // stored; once something is cached, only the exit screen replaces
                                // it.
                                if (nBannerAM.mCurrentNativeAd != null && adsScreenId == ads.mExitScreenGetNativeAds || ads.mNativeAdsMobExit == null) {
                                    ads.mNativeAdsMobExit = nBannerAM.mCurrentNativeAd
                                }
                            }
                        }, adsLayoutType
                    )
                }
                // AdManagers
                else if (configAdsNativeBanner.adsName == AdsName.AD_MANAGER.value) {
                    // Unlike the AdMob loader, this loader is not given adsLayoutType.
                    val nBannerAM = NBannerAdsManager()
                    nBannerAM.loadNativeAds(contextLifeCycle,
                        viewAdsGroup,
                        configAdsNativeBanner.idAds,
                        adsScreenId,
                        object : AdsEventListener(
                            trackingScreenName,
                            ActionAdsName.NATIVE,
                            AdsName.AD_MANAGER.value
                        ) {
                            override fun onAdFailedToLoad(
                                param: String,
                                typeAds: String,
                                view: ViewGroup?,
                                data: LoadAdError?
                            ) {
                                super.onAdFailedToLoad(param, typeAds, view, data)
                                Log.e("ConfigAds_", "onAdBannerFailed: ")
                                ads.loadBackupNativeBannerAds(
                                    contextLifeCycle,
                                    viewAdsGroup,
                                    trackingScreenName,
                                    adsScreenId,
                                    adsLayoutType,
                                    { callbackAdsFailToLoad?.invoke() },
                                    onAdsLoadSuccess
                                )
                            }

                            override fun onAdLoaded(
                                param: String,
                                typeAds: String,
                                view: ViewGroup?
                            ) {
                                super.onAdLoaded(param, typeAds, view)
                                Log.e("ConfigAds_", "onAdLoadSuccess: ")
                                onAdsLoadSuccess?.invoke()
                                // Same caching rule as the AdMob branch, writing into the same
                                // mNativeAdsMobExit field.
                                if (nBannerAM.mCurrentNativeAd != null && adsScreenId == ads.mExitScreenGetNativeAds || ads.mNativeAdsMobExit == null) {
                                    ads.mNativeAdsMobExit = nBannerAM.mCurrentNativeAd
                                }
                            }
                        })
                }
                // Facebook Audience Network
                else if (configAdsNativeBanner.adsName == AdsName.AD_FAN.value) {
                    val mFacebookNativeAdsManager = NBannerFan()
                    mFacebookNativeAdsManager.loadNativeFan(
                        contextLifeCycle,
                        viewAdsGroup,
                        configAdsNativeBanner.idAds,
                        adsScreenId,
                        object : AdsEventListener(
                            trackingScreenName,
                            ActionAdsName.NATIVE,
                            AdsName.AD_FAN.value
                        ) {
                            override fun onAdFailedToLoad(
                                param: String,
                                typeAds: String,
                                view: ViewGroup?,
                                data: LoadAdError?
                            ) {
                                super.onAdFailedToLoad(param, typeAds, view, data)
                                ads.loadBackupNativeBannerAds(
                                    contextLifeCycle,
                                    viewAdsGroup,
                                    trackingScreenName,
                                    adsScreenId,
                                    adsLayoutType,
                                    { callbackAdsFailToLoad?.invoke() },
                                    onAdsLoadSuccess
                                )
                            }

                            override fun onAdLoaded(
                                param: String,
                                typeAds: String,
                                view: ViewGroup?
                            ) {
                                super.onAdLoaded(param, typeAds, view)
                                // FAN success only signals the caller; nothing is cached for the
                                // exit screen.
                                onAdsLoadSuccess?.invoke()
                            }
                        })
                } else {
                    // An unrecognised adsName skips any primary attempt and goes straight to the
                    // backup loader.
                    ads.loadBackupNativeBannerAds(
                        contextLifeCycle,
                        viewAdsGroup,
                        trackingScreenName,
                        adsScreenId,
                        adsLayoutType,
                        { callbackAdsFailToLoad?.invoke() },
                        onAdsLoadSuccess
                    )
                }
            }
        } else {
            // Reached when contextLifeCycle is null, the device is offline, either preference flag
            // is set, or no enabled native-banner entry exists.
            viewAdsGroup?.visibility = View.GONE
            callbackAdsFailToLoad?.invoke()
        }
    } catch (ex: Exception) {
        viewAdsGroup?.visibility = View.GONE
        callbackAdsFailToLoad?.invoke()
    }
}
