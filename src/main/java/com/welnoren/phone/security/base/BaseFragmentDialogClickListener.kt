/*
 * Handles clicks on a dialog in one of two ways, chosen by the constructor that built it: classId
 * 0 holds a BaseFragment and 1 holds a SettingFragment. onClick casts the stored target back to
 * that type, so classId and target must stay matched.
 */
package com.welnoren.phone.security.base

import androidx.appcompat.widget.SwitchCompat
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.welnoren.phone.security.ui.screen.setting.SettingFragment
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager

internal class BaseFragmentDialogClickListener : DialogInterface.OnClickListener {
    private val classId: Int
    private val target: Any

    constructor(fragment: BaseFragment<*>) {
        this.classId = 0
        this.target = fragment
    }

    constructor(settingFragment: SettingFragment) {
        this.classId = 1
        this.target = settingFragment
    }

    /**
     * The which argument is ignored, so every button of the dialog runs the same branch.
     */
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (classId) {
            0 -> {
                val fragment = target as BaseFragment<*>
                // Opens the system location settings screen; when the fragment has no context, the
                // call is skipped.
                fragment.context?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

            else -> {
                val settingFragment = target as SettingFragment
                // The dialog is dismissed first. The switch update and the tracking call below
                // still run after it.
                dialogInterface?.dismiss()

                (settingFragment.mBinding?.settingActivityPhoneBoost?.todayYear as SwitchCompat?)?.isChecked = true

                // Logs a SETTING event with three key-value pairs that describe this click.
                TrackingManager.trackingAllApp(
                    settingFragment.context,
                    TrackingEventName.SETTING,
                    "remind_type" to "notification_toggle",
                    "action_type" to "turn_off",
                    "action_name" to "click"
                )
            }
        }
    }
}
