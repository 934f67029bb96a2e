/*
 * Runs the wrapped lambda when invoked; a null lambda does nothing.
 */
package com.welnoren.phone.security.base

class ConfirmBackProgressedAction(private val action: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        action?.invoke()
    }
}
