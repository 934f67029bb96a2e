/*
 * Open-ads listener that ignores shown and dismissed events and runs the optional callback only
 * when showing fails.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.listener.ShowOpenAdsListener

class ConfigAdsShowFullAdsListener(private val callbackFail: (() -> Unit)? = null) : ShowOpenAdsListener {
    override fun onAdsShowed() {
    }

    override fun onAdsDismiss() {
    }

    override fun onAdsShowFail() {
        callbackFail?.invoke()
    }
}
