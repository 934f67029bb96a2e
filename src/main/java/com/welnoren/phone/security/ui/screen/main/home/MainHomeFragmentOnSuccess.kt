/*
 * Holds a Boolean callback object whose invoke does nothing with its argument.
 */
package com.welnoren.phone.security.ui.screen.main.home

private object MainHomeFragmentOnSuccess : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {

    }
}
