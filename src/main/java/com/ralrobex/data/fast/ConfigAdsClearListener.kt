/*
 * Runs the pending success callback on ads once, then drops it.
 */
package com.ralrobex.data.fast

class ConfigAdsClearListener constructor(private val ads: ConfigAds) {
    suspend operator fun invoke() {
        ads.onDataGetSuccessListener?.action?.invoke()
        ads.onDataGetSuccessListener = null
    }
}
