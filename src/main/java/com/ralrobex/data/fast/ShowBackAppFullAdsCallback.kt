/*
 * Wraps an optional completion lambda as a function object, and calling it does nothing when the
 * lambda is null.
 */
package com.ralrobex.data.fast

class ShowBackAppFullAdsCallback(private val callbackDone: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callbackDone?.invoke()
    }
}
