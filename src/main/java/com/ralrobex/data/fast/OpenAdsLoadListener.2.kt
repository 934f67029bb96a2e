/*
 * Turns every open-ad load failure, whether final or not, into onAdsShowFail on the wrapped
 * ShowOpenAdsListener. Successful loads are ignored.
 */
package com.ralrobex.data.fast

import com.ralrobex.data.fast.listener.LoadOpenAdsListener
import com.ralrobex.data.fast.listener.ShowOpenAdsListener

class OpenAdsLoadFailListener(private val callback: ShowOpenAdsListener) : LoadOpenAdsListener {
    override fun onAdsLoadFail(isFinal: Boolean) {
        callback.onAdsShowFail()
    }

    override fun onAdsLoaded() {

    }

}
