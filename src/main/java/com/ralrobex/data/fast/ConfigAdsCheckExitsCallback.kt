/*
 * Function object that, when invoked, passes true to an optional callback and otherwise does
 * nothing.
 */
package com.ralrobex.data.fast

class ConfigAdsCheckExitsCallback(private val callbackFail: ((isExit: Boolean) -> Unit)? = null) : () -> Unit {
    override fun invoke() {
        callbackFail?.invoke(true)
    }
}
