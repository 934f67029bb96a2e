/*
 * A reusable do-nothing callback, used as HomeFragment's wallpaper-prompt action.
 */
package com.welnoren.phone.security.ui.screen.main

object HomeFragmentNoOpAction : () -> Unit {
    override fun invoke() {}
}
