/*
 * Recolors the charger's status text view and saves the toggle's checked state under the
 * "recharger brightness" preference key, each time the bound compound button is checked or
 * unchecked.
 */
package com.welnoren.phone.security.ui.lock.activities.main

import android.widget.CompoundButton

import com.welnoren.phone.security.ui.screen.smart_charger.FmSmartCharger
import com.welnoren.phone.security.utils.PreferenceUtils

class FmSmartChargerCheckedListener(private val charger: FmSmartCharger) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The ?. chain yields null when the binding or its nested content is absent, and that null
        // is still passed to setTextStatusColor.
        val tvStatus = charger.mBinding?.smartChargerContentSmartCharger?.tvStatusBrightness
        charger.setTextStatusColor(tvStatus, isChecked)
        PreferenceUtils.getInstance(null)
            .setValueRecharger("recharger brightness", isChecked)
    }

}
