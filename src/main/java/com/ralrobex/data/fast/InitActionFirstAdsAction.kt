/*
 * A no-argument action that starts the first ad of an app launch. It clears the pending
 * firstLoadAds hook and the existing timers. It then either loads a first full-screen ad or
 * launches an open-ad load on the main thread, tagged "start_app".
 */
package com.ralrobex.data.fast

import android.app.Activity

import com.ralrobex.data.fast.model.dto.AdsType
import com.ralrobex.data.fast.model.dto.ScreenAds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitActionFirstAdsAction(private val ads: ConfigAds, private val activity: Activity) :
    () -> Unit {
    override fun invoke() {
        ads.firstLoadAds = null
        ads.mLoadDataAdsTimer?.cancel()
        ads.mTimerLoadAds?.cancel()
        ads.mLoadDataAdsTimer = null
        ads.mTimerLoadAds = null
        ads.mTimerLoadAds?.start()
        // A missing full-ad config forces the open-ad path even if firstAdsType says FULL_AD.
        val type = if (ads.mFullAdDto == null) {
            // Open ads type
            AdsType.OPEN_AD.value
        } else {
            // Configured first ads type
            ads.firstAdsType
        }

        // Any type other than FULL_AD, including OPEN_AD, takes the open-ad branch.
        if (type == AdsType.FULL_AD.value) {
            ads.mInterstitialAds?.loadFullFirstAds(activity,
                ScreenAds.START,
                ads.mFullAdDto,
                {
                    // Load success
                    ads.mTimerLoadAds?.cancel()
                }, {
                    // Load failed
                    ads.mIsFullAdsShowingAds = false
                    ads.mTimerLoadAds?.cancel()
                }, "start_app")
        } else {
            // Both flags are cleared before the coroutine is launched, so they are already false
            // when loadOpenAds runs.
            ads.mIsReadyShowFirstAds = false
            ads.mEnableAutoReloadFullAds = false
            ads.mConfigUiScope.launch(Dispatchers.Main) {
                ads.loadOpenAds("start_app")
            }
        }
    }
}
