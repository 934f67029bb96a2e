/*
 * When an app-open ad is dismissed or fails to show, runs the pending full-ad dismiss action and
 * then the splash one. Only dismissal records the open-ad shown time.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.listener.ShowOpenAdsListener

class OpenAdsShowListener(val configAds: ConfigAds): ShowOpenAdsListener {
    override fun onAdsDismiss() {


        configAds.mLastTimeShowOpenAds = System.currentTimeMillis()
        // Each callback is nulled before it runs, so an action that sets a new callback keeps it.
        val fullDismiss = configAds.onFullAdsDismiss
        configAds.onFullAdsDismiss = null
        fullDismiss?.action?.invoke()
        val splashDismiss = configAds.onSplashAdsDismiss
        configAds.onSplashAdsDismiss = null
        splashDismiss?.action?.invoke()
    }

    override fun onAdsShowFail() {
        val fullDismiss = configAds.onFullAdsDismiss
        configAds.onFullAdsDismiss = null
        fullDismiss?.action?.invoke()
        val splashDismiss = configAds.onSplashAdsDismiss
        configAds.onSplashAdsDismiss = null
        splashDismiss?.action?.invoke()
    }

    override fun onAdsShowed() {
    }

}
