/*
 * Passes each open-ad show event (dismiss, show failure and showed) unchanged to the wrapped
 * listener, with no handling of its own.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.listener.ShowOpenAdsListener

class ShowOpenAdsCallback(private val callback: ShowOpenAdsListener) : ShowOpenAdsListener {
    override fun onAdsDismiss() {
        callback.onAdsDismiss()
    }

    override fun onAdsShowFail() {
        callback.onAdsShowFail()
    }

    override fun onAdsShowed() {
        callback.onAdsShowed()
    }

}
