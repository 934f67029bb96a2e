/*
 * Singleton Function0 whose invoke does nothing and returns Unit.
 */
package com.welnoren.phone.security.base

object IgnoreScreenNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
