/*
 * Sends the hardware back key to the fragment's handleOnBackPress and returns that result as
 * whether the key was consumed.
 */
package com.welnoren.phone.security.base

import android.view.KeyEvent
import android.view.View

internal class BaseFragmentKeyListener(private val fragment: BaseFragment<*>) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        var handled = false
        // 4 is KEYCODE_BACK and 0 is ACTION_DOWN, so only the key press reaches the fragment. The
        // release, and every other key, returns false.
        if (keyCode == 4 && keyEvent?.action == 0) {
            handled = this.fragment.handleOnBackPress()
        }
        return handled
    }
}
