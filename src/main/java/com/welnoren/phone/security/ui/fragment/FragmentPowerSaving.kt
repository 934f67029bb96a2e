/*
 * Lets the user pick one of four power-saving profiles, numbered 1 to 4, each shown as a row with
 * its own checkbox. Any tap on a row or a checkbox goes through onClick to showDialofPowerBattery,
 * which ticks that profile at once and opens a DialogShowPowerBattery. Confirming saves the number
 * under "setCheckPowerSaving" and writes the profile's brightness and a screen-off timeout to
 * system settings. Backing out re-reads the saved number and restores the checkboxes from it, with
 * updateCheckSellect keeping one box ticked for profiles 1 to 4.
 */
package com.welnoren.phone.security.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.welnoren.phone.security.dialog.DialogShowPowerBattery
import com.welnoren.phone.security.ui.screen.FragmentBase
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.phone.safe.security.R

class FragmentPowerSaving : FragmentBase(), View.OnClickListener {
    /**
     * Holds the dialog now on screen so its confirm and back callbacks can dismiss it; each
     * showDialofPowerBattery call replaces it.
     */
    var dialogShowPowerBattery: DialogShowPowerBattery? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_power_saving, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the saved profile. A missing key gives 1, and missing preferences give 0, which
        // matches no case in updateCheckSellect and leaves the checkboxes as inflated.
        val sharedPreferences = PreferenceUtils.getInstance(null).preferences
        updateCheckSellect(
            sharedPreferences?.getInt(
                "setCheckPowerSaving",
                1
            ) ?: 0
        )
        val context: Context? = context
        // Settings.System.canWrite exists from API 23; without write permission the system
        // settings screen is opened so later brightness and timeout writes can succeed, and
        // nothing here waits for the result.
        if (context != null && Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(context)) {
            context.startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS))
        }
        // Each row and its checkbox share this listener, so both reach the same profile.
        requireView().findViewById<RelativeLayout>(R.id.btn_smartPowerSaving)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_maximumStandby)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_sleepMode)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_currentMode)?.setOnClickListener(this)
        requireView().findViewById<CheckBox?>(R.id.check_smartPowerSave)?.setOnClickListener(this)
        requireView().findViewById<CheckBox?>(R.id.checkbox_maximumStandTime)
            ?.setOnClickListener(this)
        requireView().findViewById<CheckBox?>(R.id.checkbox_sleepMode)?.setOnClickListener(this)
        requireView().findViewById<CheckBox?>(R.id.checkboxCurrentMode)?.setOnClickListener(this)
    }

    /**
     * Maps every row and checkbox to a profile and brightness: 1 gives 127, 2 gives 85, 3 and 4
     * give 30; the tag only names the dialog in the fragment manager.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.check_smartPowerSave -> this.showDialofPowerBattery(
                1,
                127,
                "check_smartPowerSave"
            )
            R.id.checkboxCurrentMode -> this.showDialofPowerBattery(
                4,
                30,
                "checkboxCurrentMode"
            )
            R.id.checkbox_maximumStandTime -> this.showDialofPowerBattery(
                2,
                85,
                "checkbox_maximumStandTime"
            )
            R.id.checkbox_sleepMode -> this.showDialofPowerBattery(
                3,
                30,
                "checkbox_sleepMode"
            )
            R.id.btn_currentMode -> this.showDialofPowerBattery(
                4,
                30,
                "btn_currentMode"
            )
            R.id.btn_maximumStandby -> this.showDialofPowerBattery(
                2,
                85,
                "btn_maximumStandby"
            )
            R.id.btn_sleepMode -> this.showDialofPowerBattery(
                3,
                30,
                "btn_sleepMode"
            )
            R.id.btn_smartPowerSaving -> this.showDialofPowerBattery(
                1,
                127,
                "btn_smartPowerSaving"
            )
            else -> {}
        }
    }

    /**
     * Ticks the chosen profile before confirmation, and the dialog callbacks then keep or roll
     * back that choice. Example: tapping btn_maximumStandby ticks profile 2, and confirming stores
     * 2 and sets brightness to 85.
     */
    fun showDialofPowerBattery(optionFunction: Int, lightMax: Int, tag: String) {
        updateCheckSellect(optionFunction)
        val dialogShowPowerBattery = DialogShowPowerBattery()
        // The profile goes through a property on DialogShowPowerBattery's companion, not the
        // instance, so every dialog of that type shares it.
        DialogShowPowerBattery.optionFunction = optionFunction
        // Preferences are written with apply, which returns before the write reaches disk.
        dialogShowPowerBattery.actionOke = {
            val sharedPreferences = PreferenceUtils.getInstance(null).preferences
            val edit = sharedPreferences?.edit()
            edit?.putInt("setCheckPowerSaving", optionFunction)
            edit?.apply()
            try {
                // If this write fails, for example without write permission, the exception is
                // swallowed and the dialog still closes.
                Settings.System.putInt(
                    context?.contentResolver,
                    "screen_brightness",
                    lightMax
                )
            } catch (e: java.lang.Exception) {
            }
            context?.let {
                // The timeout write is wrapped so a refused write does not crash the callback. The
                // brightness write above is wrapped the same way.
                try {
                    // The timeout is in milliseconds, so every profile sets 30 seconds.
                    Settings.System.putInt(
                        it.contentResolver,
                        "screen_off_timeout",
                        30000
                    )
                } catch (e: java.lang.Exception) {
                }
            }
            this.dialogShowPowerBattery?.dismiss()
        }
        // Back drops the pending choice by reloading the stored profile (default 1) and ticking
        // that box again.
        dialogShowPowerBattery.actionBack = {
            val sharedPreferences = PreferenceUtils.getInstance(null).preferences
            updateCheckSellect(
                sharedPreferences?.getInt(
                    "setCheckPowerSaving",
                    1
                ) ?: 0
            )
            this.dialogShowPowerBattery?.dismiss()
        }
        // Must be set before show, since both callbacks dismiss through this field rather than the
        // local variable.
        this.dialogShowPowerBattery = dialogShowPowerBattery
        // With no fragment manager the dialog is not shown, yet the checkboxes already show the
        // new profile.
        fragmentManager?.let { fragmentManager ->
            this.dialogShowPowerBattery?.show(fragmentManager, tag)
        }
    }

    /**
     * Ticks the checkbox for profile i and clears the other three; values outside 1 to 4 change
     * nothing. requireView and the !! throw if this runs before the view exists or a checkbox id
     * is missing.
     */
    fun updateCheckSellect(i: Int) {
        when (i) {
            1 -> {
                requireView().findViewById<AppCompatCheckBox?>(R.id.check_smartPowerSave)!!
                    .isChecked = true
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkbox_maximumStandTime)!!
                    .isChecked = false
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkbox_sleepMode)!!
                    .isChecked = false
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkboxCurrentMode)!!
                    .isChecked = false
            }

            2 -> {
                requireView().findViewById<AppCompatCheckBox?>(R.id.check_smartPowerSave)!!
                    .isChecked = false
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkbox_maximumStandTime)!!
                    .isChecked = true
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkbox_sleepMode)!!
                    .isChecked = false
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkboxCurrentMode)!!
                    .isChecked = false
            }

            3 -> {
                requireView().findViewById<AppCompatCheckBox?>(R.id.check_smartPowerSave)!!
                    .isChecked = false
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkbox_maximumStandTime)!!
                    .isChecked = false
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkbox_sleepMode)!!
                    .isChecked = true
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkboxCurrentMode)!!
                    .isChecked = false
            }

            4 -> {
                requireView().findViewById<AppCompatCheckBox?>(R.id.check_smartPowerSave)!!
                    .isChecked = false
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkbox_maximumStandTime)!!
                    .isChecked = false
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkbox_sleepMode)!!
                    .isChecked = false
                requireView().findViewById<AppCompatCheckBox?>(R.id.checkboxCurrentMode)!!
                    .isChecked = true
            }
        }
    }
}
