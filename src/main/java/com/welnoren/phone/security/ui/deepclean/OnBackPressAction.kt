/*
 * Wraps a back callback as a function object that simply runs it.
 */
package com.welnoren.phone.security.ui.deepclean

class OnBackPressAction(private val actionBack: () -> Unit) : () -> Unit {

    override fun invoke() {
        actionBack.invoke()
    }
}
