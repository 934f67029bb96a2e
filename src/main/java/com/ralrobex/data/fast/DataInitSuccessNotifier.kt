/*
 * Runs the pending data-init success action, then clears the listener so a repeat run skips it.
 */
package com.ralrobex.data.fast

class DataInitSuccessNotifier(
    private val ads: ConfigAds
) {
    fun run() {
        ads.onDataInitSuccessListener?.action?.invoke()
        ads.onDataInitSuccessListener = null
    }
}
