/*
 * Pushes a new FmBatteryInfor screen through pushScreenWithAnimate. It gives the screen an empty
 * arguments Bundle and passes the class name.
 */
package com.welnoren.phone.security.base

import android.os.Bundle
import com.welnoren.phone.security.ui.screen.battery.FmBatteryInfor

class PushBatteryInfoAction(private val fragment: BaseFragment<*>) : Function0<Unit> {
    override fun invoke() {
        fragment.pushScreenWithAnimate(
            FmBatteryInfor().apply {
                arguments = Bundle()
            },
            FmBatteryInfor::class.java.name
        )
    }
}
