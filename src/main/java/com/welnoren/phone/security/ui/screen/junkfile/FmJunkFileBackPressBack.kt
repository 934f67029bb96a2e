/*
 * Wraps a back callback as a function object that forwards each call.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class FmJunkFileBackPressBack(
    private val actionBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        actionBack.invoke()
    }

}
