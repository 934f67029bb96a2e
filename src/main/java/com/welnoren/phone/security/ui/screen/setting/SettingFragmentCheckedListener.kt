package com.welnoren.phone.security.ui.screen.setting

import android.widget.CompoundButton
import com.welnoren.phone.security.ui.screen.smart_charger.FmSmartCharger
import com.welnoren.phone.security.utils.PreferenceUtils

/**
 * The smart-charger wifi (classId 1) and sync (any other classId) switches: colours the status
 * text to match and saves the state under the key FmSmartCharger reads back.
 */
class SettingFragmentCheckedListener(private val charger: FmSmartCharger, private val classId: Int) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Also called when the switch is set from code, so restoring the saved state writes it again.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val content = charger.mBinding?.smartChargerContentSmartCharger
        if (classId == 1) {
            charger.setTextStatusColor(content?.tvStatusWifi, isChecked)
            // The key strings must stay exactly as spelled, since FmSmartCharger reads the same
            // keys.
            PreferenceUtils.getInstance(null).setValueRecharger("recharger wifi", isChecked)
        } else {
            charger.setTextStatusColor(content?.tvStatusSync, isChecked)
            PreferenceUtils.getInstance(null).setValueRecharger("recharger syncchonized", isChecked)
        }
    }
}
