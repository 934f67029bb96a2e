/*
 * Shows the automatic power-saving and scheduled-switch toggles plus the rows that open their
 * detail screens through AutoPowerSavingScreenAction and ScheduleSwitchScreenAction. initView does
 * all the work and runs both at first setup and again on every onResume, so values changed on a
 * pushed screen appear on return. Each switch is loaded from PreferenceUtils and writes back
 * through it when toggled, and a description line sums up the stored schedule.
 */
package com.welnoren.phone.security.ui.fragment

import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.FragmentSwitchModeBinding
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

class FragmentSwitchMode : BaseFragment<FragmentSwitchModeBinding>() {
    /**
     * Name of the profile used within the schedule window; keeps its earlier value when
     * withInPeriod is outside 1 to 4.
     */
    var textMessageWithin = ""

    override fun getContentViewResId(): Int {
        return R.layout.fragment_switch_mode
    }

    override fun initViews() {
        this.initView()
    }

    override fun initData() {

    }

    override fun initActions() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        this.initView()
    }

    fun initView() {
        requireView().findViewById<RelativeLayout>(R.id.btn_autoPowerSave)
            ?.setOnClickListener { AutoPowerSavingScreenAction(this).invoke() }
        requireView().findViewById<RelativeLayout>(R.id.btn_scheduledSwitch)
            ?.setOnClickListener { ScheduleSwitchScreenAction(this).invoke() }
        // Missing preferences leave this switch off.
        requireView().findViewById<Switch?>(R.id.switch_autoPowerSaving)!!.isChecked =
            PreferenceUtils.getInstance(null).preferences?.getBoolean(
                "setSwitchAutoPowerSave", false
            ) == true
        requireView().findViewById<Switch?>(R.id.switch_autoPowerSaving)!!
            .setOnCheckedChangeListener { _, z ->
                PreferenceUtils.getInstance(null).setSwitchBoxAutoPowerSave(z)
            }
        // Here missing preferences turn the switch on, unlike the auto power-saving switch above.
        requireView().findViewById<Switch?>(R.id.switch_scheduledSwitch)!!.isChecked =
            PreferenceUtils.getInstance(null).preferences?.getBoolean(
                "setCheckBoxSchedule",
                false
            ) ?: true
        requireView().findViewById<Switch?>(R.id.switch_scheduledSwitch)!!
            .setOnCheckedChangeListener { _, z ->
                PreferenceUtils.getInstance(null).setCheckBoxSchedule(z)
            }
        val timeSideSchedulePowerStart =
            PreferenceUtils.getInstance(null).timeSideSchedulePowerStart
        val timeTimeSchedulePowerEnd = PreferenceUtils.getInstance(null).timeTimeSchedulePowerEnd
        // Same profile numbering as FragmentPowerSaving: 1 power saving, 2 maximum standby, 3
        // sleep, 4 current.
        when (PreferenceUtils.getInstance(null).withInPeriod) {
            1 -> {
                textMessageWithin = resources.getString(R.string.title_powerSaving)
            }
            2 -> textMessageWithin =
                resources.getString(R.string.title_maximum_standby_time)
            3 -> textMessageWithin = resources.getString(R.string.title_sleep_mode)
            4 -> textMessageWithin = resources.getString(R.string.title_current_mode)
        }
        // If either end of the schedule is unset, a generic description is shown and the formatted
        // summary is skipped.
        if (timeSideSchedulePowerStart.isEmpty() || timeTimeSchedulePowerEnd.isEmpty()) {
            requireView().findViewById<TextView?>(R.id.descibe_switch_mode)!!
                .text = resources.getString(R.string.describe_scheduled)
            return
        }
        // Fills the template with the start time, end time and profile name, in that order.
        requireView().findViewById<TextView?>(R.id.descibe_switch_mode)!!.text = String.format(
            resources.getString(R.string.descibe_scheduled_on), timeSideSchedulePowerStart,
            timeTimeSchedulePowerEnd, textMessageWithin
        )
    }
}
