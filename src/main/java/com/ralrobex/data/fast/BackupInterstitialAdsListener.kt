/*
 * Handles show-failure and dismissal of a backup interstitial ad by running one shared dismiss
 * path, and ignores all load events. onAdsDismiss looks up the matching full-ad entry, reloads if
 * configAds asks for it, stamps both last-shown times, runs and clears the pending exit action,
 * then hands off to configAds.dismissAdsCallback.
 */
package com.ralrobex.data.fast

import android.app.Activity
import com.ralrobex.data.fast.listener.LoadAdsListener
import com.ralrobex.data.fast.model.dto.FullAdsDetails

class BackupInterstitialAdsListener(val configAds: ConfigAds,val activity: Activity): LoadAdsListener {
    override fun onAdStartLoad(
        param: String,
        typeAds: String,
        trackingScreen: String
    ) {
    }

    override fun onAdLoaded(
        param: String,
        typeAds: String,
        trackingScreen: String
    ) {
    }

    override fun onAdFailed(
        param: String,
        typeAds: String,
        trackingScreen: String
    ) {
    }

    override fun onAdShowFailed(
        param: String,
        typeAds: String
    ) {
        onAdsDismiss(param)
    }

    override fun onAdDismiss(
        param: String,
        typeAds: String
    ) {
        onAdsDismiss(param)
    }

    fun onAdsDismiss(adScreen :String) {
        var currentFullAdDetails : FullAdsDetails? = null
        val fullAdsDetails = configAds.mFullAdDto?.fullAdsDetails
        if (configAds.mFullAdDto != null && fullAdsDetails != null) {
            // A match has screenName equal to adScreen, so the reload below targets adScreen
            // whether or not an entry is found.
            for (item in fullAdsDetails) {
                if (item.screenName == adScreen) {
                    currentFullAdDetails = item
                    break
                }
            }
        }

        if (configAds.mNeedToReloadAds) {
            configAds.loadFullAds(activity, currentFullAdDetails?.screenName ?: adScreen)
        }
        // Both timestamps get one instant, read once from the clock.
        configAds.mLastTimeShowFullAds = System.currentTimeMillis()
        configAds.mLastTimeShowOpenAds = configAds.mLastTimeShowFullAds
        configAds.adsExitAdsAction?.action?.invoke()
        // The exit action is cleared after it runs, so a later dismissal cannot run it again.
        configAds.adsExitAdsAction = null
        // Clears the showing flag, then nulls each dismiss callback before running it.
        configAds.dismissAdsCallback()
    }

}
