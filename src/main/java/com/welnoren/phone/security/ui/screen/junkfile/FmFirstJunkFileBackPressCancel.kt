/*
 * Wraps a cancel lambda so that invoking this object simply runs that lambda.
 */
package com.welnoren.phone.security.ui.screen.junkfile

class FmFirstJunkFileBackPressCancel(
	val actionCancel: () -> Unit
) : Function0<Unit> {
	override fun invoke() {
		actionCancel()
	}
}
