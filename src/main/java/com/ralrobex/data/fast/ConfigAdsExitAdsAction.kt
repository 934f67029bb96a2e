/*
 * Shared no-op function object for places that require a () -> Unit action.
 */
package com.ralrobex.data.fast

object ConfigAdsExitAdsAction : () -> Unit {
    override fun invoke() {
    }
}
