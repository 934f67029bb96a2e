/*
 * Runs the pending data-init success action once, then drops the listener.
 */
package com.ralrobex.data.fast

fun ConfigAds.runDataInitSuccessAction() {
    onDataInitSuccessListener?.action?.invoke()
    onDataInitSuccessListener = null
}
