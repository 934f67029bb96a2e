/*
 * Wraps a deferred show as a no-argument function. When invoked, it asks the manager to show an
 * app-open ad with the captured activity, delay, screen name and listener.
 */
package com.ralrobex.data.fast.model.open_ads

import android.app.Activity
import com.ralrobex.data.fast.listener.ShowOpenAdsListener
import kotlin.Unit

internal class AppOpenManagerLoadAndShowAds(private val appOpenManager: AppOpenManager, private val activity: Activity,
                                   private val delayTime: Long, private val trackingScreen: String,
                                   private val showAdsCallback: ShowOpenAdsListener?
) : Function0<Unit> {

    private fun showAdsIfAvailable() {
        // The final argument is always null on this path.
        return appOpenManager.showAdIfAvailable(
            activity, delayTime, trackingScreen, showAdsCallback, null
        )
    }

    override fun invoke() {
        showAdsIfAvailable()
    }
}
