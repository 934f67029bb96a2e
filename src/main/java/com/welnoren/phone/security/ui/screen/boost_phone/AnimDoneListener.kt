/*
 * Serves as the CPU cooling timer's listener: on stop it passes the text_des_cpu_result1 string to
 * FmPhoneBoost.finishAnimationDone, and repeats do nothing.
 */
package com.welnoren.phone.security.ui.screen.boost_phone

import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.ralrobex.phone.safe.security.R

internal class AnimDoneListener(val boost: FmPhoneBoost) : AnimListenerHome {
    override fun onRepeatCount() {}
    override fun onStop() {
        val str: String = this.boost.getStringRes(R.string.text_des_cpu_result1)
        this.boost.finishAnimationDone(str)
    }
}
