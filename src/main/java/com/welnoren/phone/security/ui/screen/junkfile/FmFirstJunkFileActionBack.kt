/*
 * A zero-argument action that does nothing when invoked and returns Unit.
 */
package com.welnoren.phone.security.ui.screen.junkfile

object FmFirstJunkFileActionBack : Function0<Unit> {
	override fun invoke() {

	}
}
