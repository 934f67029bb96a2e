/*
 * Adapts an optional callback into a plain function that does nothing when the callback is null.
 */
package com.welnoren.phone.security.base

class ConfirmBackCancelAction(private val actionCancel: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        actionCancel?.invoke()
    }
}
