/*
 * Builds a FmAutoPowerSaving with an empty argument Bundle and pushes it through the given
 * FragmentSwitchMode, keyed by the target class name.
 */
package com.welnoren.phone.security.ui.fragment

import android.os.Bundle
import com.welnoren.phone.security.ui.screen.battery.FmAutoPowerSaving

internal class AutoPowerSavingScreenAction(private val mode: FragmentSwitchMode) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle()
        var fmAutoPowerSaving = FmAutoPowerSaving()
        fmAutoPowerSaving.arguments = bundle
        mode.pushScreenWithAnimate(fmAutoPowerSaving, FmAutoPowerSaving::class.java.name)
    }
}
