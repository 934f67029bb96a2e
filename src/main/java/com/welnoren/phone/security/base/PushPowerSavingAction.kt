/*
 * Pushes a new ActPowerSaving screen through pushScreenWithAnimate. It gives the screen an empty
 * arguments Bundle and passes the class name.
 */
package com.welnoren.phone.security.base

import android.os.Bundle
import com.welnoren.phone.security.ui.screen.battery.ActPowerSaving

class PushPowerSavingAction(private val fragment: BaseFragment<*>) : Function0<Unit> {
    override fun invoke() {
        fragment.pushScreenWithAnimate(
            ActPowerSaving().apply { arguments = Bundle().apply { } },
            ActPowerSaving::class.java.name
        )
    }
}
