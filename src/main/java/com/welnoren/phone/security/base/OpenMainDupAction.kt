/*
 * Opens the duplicate-file screen. Before that, it stores a callback in the MyDupApp singleton
 * that opens the deep-clean result.
 */
package com.welnoren.phone.security.base

import com.welnoren.phone.security.ui.deepclean.MainDupFragment
import com.welnoren.phone.security.ui.deepclean.MyDupApp

class OpenMainDupAction(private val fragment: BaseFragment<*>) : Function0<Unit> {
    override fun invoke() {
        // It is set before the push, so the callback is in place when the new screen starts. It
        // replaces any callback stored earlier.
        MyDupApp.getInstance().callbackFun = OpenDeepCleanAfterDupAction(fragment)
        fragment.pushScreen(
            MainDupFragment.newInstance(),
            MainDupFragment::class.java.name
        )
    }
}
