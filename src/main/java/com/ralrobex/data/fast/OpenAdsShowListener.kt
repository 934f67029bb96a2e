package com.ralrobex.data.fast

import com.ralrobex.data.fast.listener.ShowOpenAdsListener

class OpenAdsShowListener(val configAds: ConfigAds): ShowOpenAdsListener {
    override fun onAdsDismiss() {


        // Only the open-ad timestamp moves here, unlike on a full-ad dismissal.
        configAds.mLastTimeShowOpenAds = System.currentTimeMillis()
        configAds.onFullAdsDismiss?.action?.invoke()
        configAds.onFullAdsDismiss = null
        configAds.onSplashAdsDismiss?.action?.invoke()
        configAds.onSplashAdsDismiss = null
    }

    override fun onAdsShowFail() {
        // A show failure runs the dismiss callbacks without updating the timestamp.
        configAds.onFullAdsDismiss?.action?.invoke()
        configAds.onFullAdsDismiss = null
        configAds.onSplashAdsDismiss?.action?.invoke()
        configAds.onSplashAdsDismiss = null
    }

    override fun onAdsShowed() {
    }

}
