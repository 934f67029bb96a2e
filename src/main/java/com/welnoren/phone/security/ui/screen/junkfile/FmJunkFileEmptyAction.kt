/*
 * A single shared no-op callback for places that require a function.
 */
package com.welnoren.phone.security.ui.screen.junkfile

object FmJunkFileEmptyAction : () -> Unit {
    override fun invoke() {
    }

}
