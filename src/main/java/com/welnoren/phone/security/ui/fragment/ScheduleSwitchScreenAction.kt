/*
 * Builds a FmScheduleSwitch with an empty argument Bundle and pushes it through the given
 * FragmentSwitchMode, keyed by the target class name.
 */
package com.welnoren.phone.security.ui.fragment

import android.os.Bundle
import com.welnoren.phone.security.ui.screen.battery.FmScheduleSwitch

internal class ScheduleSwitchScreenAction(private val mode: FragmentSwitchMode) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle()
        var fmScheduleSwitch = FmScheduleSwitch()
        fmScheduleSwitch.arguments = bundle
        mode.pushScreenWithAnimate(fmScheduleSwitch, FmScheduleSwitch::class.java.name)
    }
}
