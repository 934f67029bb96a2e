/*
 * Wraps a cancel callback as a function object that forwards each call.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class FmJunkFileBackPressCancel(
    private val actionCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        actionCancel.invoke()
    }

}
