/*
 * Wraps a lambda as a Function0 and runs it on each invoke.
 */
package com.welnoren.phone.security.base

class ConfirmBackAction(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() = action.invoke()
}
