/*
 * Shows the auto power saving screen. On setup it reads the battery level once from the sticky
 * battery broadcast, counts the level display up to it, and shows the mode stored for the
 * low-battery row and for the charging row. Each row opens a DialogShowAutoPowerBattery, and its
 * confirm callback rereads the stored choice, refreshes the label and may shorten the screen-off
 * timeout. The fields level, textMessage and dialogShowPowerBattery are shared between initViews,
 * the two update methods and ChargeModeSetupAction. initViews must run while the fragment's view
 * exists, because every widget lookup goes through view.
 */
package com.welnoren.phone.security.ui.screen.battery

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityAutoPowerSavingBinding
import com.welnoren.phone.security.dialog.DialogShowAutoPowerBattery
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class FmAutoPowerSaving :
    BaseFragment<ActivityAutoPowerSavingBinding>(){
    /**
     * Holds the dialog most recently opened by either row so that the confirm callbacks can
     * dismiss it; every row click replaces it with a new instance.
     */
    var dialogShowPowerBattery: DialogShowAutoPowerBattery? = null
    override fun getContentViewResId(): Int {
        return R.layout.activity_auto_power_saving
    }

    override fun initHeaderView(): View? {
        // Returns null while the binding is not yet set.
        return mBinding?.actHeaderPowerSave?.root
    }
    /**
     * Stays 0 until initViews reads it, and is -1 if the battery intent has no EXTRA_LEVEL; both
     * confirm callbacks compare it with 30.
     */
    var level = 0
    override fun initViews() {
        // The banner and the level read run only while the fragment is attached to an activity; if
        // the banner fails, its container is set to GONE.
        activity?.let { act ->
                ConfigAds
                    .getInstance()
                    .handleShowBannerAdsType(act,
                        view?.findViewById<View>(R.id.act_AutoPowerBanner) as ViewGroup,"ac_auto_power_saving",
                        callbackDone = null, callbackFail = {
                            view?.findViewById<View>(R.id.act_AutoPowerBanner)?.visibility = View.GONE
                        })
                // get the battery level
                val intent: Intent? = act.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
                level = intent!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        }
        // Both labels are refreshed from the stored choices. The charge row goes second, so
        // textMessage starts as the charge mode's name.
        val switchBatteryLow = PreferenceUtils.getInstance(null).getSwitchBatteryLow()
        val switchBatteryCharge = PreferenceUtils.getInstance(null).getSwitchBatteryCharge()
        updateSwitchBatteryLow(switchBatteryLow)
        updateSwitchBatteryCharge(switchBatteryCharge)
        changeHeaderColorTxt()
        view?.findViewById<View>(R.id.act_headerPowerSave)
            ?.findViewById<TextView>(R.id.tv_toolbar)
            ?.text = this.resources.getString(R.string.title_auto_power_saving)
        view?.findViewById<View>(R.id.act_headerPowerSave)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setOnClickListener { popBackStack() }
        view?.findViewById<View>(R.id.act_headerPowerSave)?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.visibility = View.VISIBLE
        // Restores the switch from "setTurnOffLowPowerMode", reading false when the key is
        // missing; the true fallback applies only when the preferences object is null.
        view?.findViewById<Switch>(R.id.switch_scharge)?.isChecked = PreferenceUtils.getInstance(null).preferences?.getBoolean("setTurnOffLowPowerMode",false)?:true

        TrackingManager.trackingFlowApp(context, Pair("action_name", "switch_scharge_"+view?.findViewById<Switch>(R.id.switch_scharge)))

        // Opens the dialog preselected with the stored low-battery choice.
        view?.findViewById<RelativeLayout>(R.id.btn_batteryLow)?.setOnClickListener {
            TrackingManager.trackingFlowApp(context, Pair("action_name", "btn_batteryLow"))
            val switchBatteryLow = PreferenceUtils.getInstance(null).getSwitchBatteryLow()
            // Rereads the stored choice after confirmation rather than taking it from the dialog,
            // then updates the label and textMessage.
            fun selectModeLow() {
                TrackingManager.trackingFlowApp(context, Pair("action_name", "btn_batteryLow_setup"))
                val switchBatteryLow = PreferenceUtils.getInstance(null).getSwitchBatteryLow()
                updateSwitchBatteryLow(switchBatteryLow)
                //khi hết pin
                if (level < 30){
                    activity?.let {
                        // Example: with level 25 this calls setTimeout(it, 1), which sets a 30000
                        // ms screen-off timeout; at level 30 or above the timeout is left as it
                        // is.
                        setTimeout(it, 1)
                    }
                }
                dialogShowPowerBattery?.dismiss()
            }
            dialogShowPowerBattery =
                DialogShowAutoPowerBattery().apply {
                    actionOke = { selectModeLow() }
                    actionOke = { selectModeLow() }
                    // The charging row passes 2 here instead of 1.
                    mOptionSwitch = 1
                    selcetedInt = switchBatteryLow
                }
            activity?.let { dialogShowPowerBattery?.show(it.supportFragmentManager, "") }
        }
        // Writes back the value the switch was just given from the same key; the user's toggles are
        // saved by the listener below.
        with (PreferenceUtils.getInstance(null).preferences?.edit()) {
            this?.putBoolean("setTurnOffLowPowerMode",
                view?.findViewById<Switch>(R.id.switch_scharge)?.isChecked ?: true)
            this?.apply()
        }
        // Attached after the switch was given its restored state, so that restore does not go
        // through this save path; from then on each toggle is stored immediately.
        view?.findViewById<Switch>(R.id.switch_scharge)?.setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtils.getInstance(null).preferences?.edit()
                ?.putBoolean("setTurnOffLowPowerMode", isChecked)?.apply()
        }

        // Same flow as the low-battery row, but the confirm action is a ChargeModeSetupAction
        // bound to this fragment.
        view?.findViewById<RelativeLayout>(R.id.btn_switchBatteryCharge)
            ?.setOnClickListener {
                val switchBatteryCharge = PreferenceUtils.getInstance(null).getSwitchBatteryCharge()
                dialogShowPowerBattery =
                    DialogShowAutoPowerBattery().apply {
                        actionOke = ChargeModeSetupAction(this@FmAutoPowerSaving)
                        mOptionSwitch = 2
                        selcetedInt = switchBatteryCharge
                    }
                activity?.let { dialogShowPowerBattery?.show(it.supportFragmentManager, "") }
            }
        view?.findViewById<TextView>(R.id.txt_levelBattery)?.text = "$level %"

        // Counts the label from 0 to level over one second; for example, level 80 shows 0 % rising
        // to 80 %.
        val animator = ValueAnimator.ofInt(0, level)
        animator.addUpdateListener {
            // Update the UI with the current progress
            view?.findViewById<TextView>(R.id.txt_levelBattery)?.text = "${it.animatedValue} %"
        }
        animator.duration = 1000 // Set the duration of the animation in milliseconds
        animator.start()

        // Confirming stores the auto power save flag, leaves the screen and toasts textMessage,
        // which is the name of the mode applied most recently by either update method.
        view?.findViewById<RelativeLayout>(R.id.btnActScheduleOk)?.setOnClickListener {
            TrackingManager.trackingFlowApp(context, Pair("action_name", "btnact_schedule_auto_power_saving_ok"))
            PreferenceUtils.getInstance(null).setSwitchBoxAutoPowerSave(true)
           popBackStack()
            Toast.makeText(activity, textMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Written by both update methods, so it reflects whichever row was updated last, not one row
     * specifically.
     */
    var textMessage: String = ""

    // mode: 0 = 5 s, 1 = 30 s, 2 = 1 min, 3 = 2 min, anything else = -1
    private fun setTimeout(context: Context, mode: Int) {
        // Example: mode 1 gives 30000 ms; an unknown mode gives -1.
        val timeout = when (mode) {
            0 -> 5000
            1 -> 30000
            2 -> 60000
            3 -> 120000
            else -> -1
        }
        // Writing SCREEN_OFF_TIMEOUT needs the WRITE_SETTINGS permission; without it the
        // SecurityException is caught and the timeout stays unchanged.
        try {
            Settings.System.putInt(context.contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT, timeout)
        } catch (e: Exception) {
            // the setting can't be written, leave it unchanged
        }
    }

    /**
     * Maps a stored charging choice from 1 to 4 to its mode name and sets both the row label and
     * textMessage; any other value leaves both unchanged.
     */
    fun updateSwitchBatteryCharge(switchBatteryCharge: Int) {
        when (switchBatteryCharge) {
            1 -> {
                textMessage = this.resources.getString(R.string.title_powerSaving)
                view?.findViewById<TextView>(R.id.txt_valueSwitchBatteryCharge)?.text =
                    this.resources.getString(R.string.title_powerSaving)
            }
            2 -> {
                textMessage = this.resources.getString(R.string.title_maximum_standby_time)
                view?.findViewById<TextView>(R.id.txt_valueSwitchBatteryCharge)?.text =
                    this.resources.getString(R.string.title_maximum_standby_time)
            }
            3 -> {
                textMessage = this.resources.getString(R.string.title_sleep_mode)
                view?.findViewById<TextView>(R.id.txt_valueSwitchBatteryCharge)?.text =
                    this.resources.getString(R.string.title_sleep_mode)
            }
            4 -> {
                textMessage = this.resources.getString(R.string.title_current_mode)
                view?.findViewById<TextView>(R.id.txt_valueSwitchBatteryCharge)?.text =
                    this.resources.getString(R.string.title_current_mode)
            }
        }
    }

    /**
     * Acts as the dialog's callable actionOke for the charging row and mirrors selectModeLow. It
     * reads level and dialogShowPowerBattery from the fragment when invoked, not when it is
     * created.
     */
    class ChargeModeSetupAction(private val fmAutoPowerSaving: FmAutoPowerSaving) : () -> Unit {
        override fun invoke() {
            TrackingManager.trackingFlowApp(fmAutoPowerSaving.context, Pair("action_name", "btn_switchBatteryCharge_setup"))
            val switchBatteryCharge = PreferenceUtils.getInstance(null).getSwitchBatteryCharge()
            fmAutoPowerSaving.updateSwitchBatteryCharge(switchBatteryCharge)
            // The same rule as the low-battery row: below 30 the screen-off timeout becomes 30 s.
            if (fmAutoPowerSaving.level < 30) {
                fmAutoPowerSaving.activity?.let {
                    fmAutoPowerSaving.setTimeout(it, 1)
                }
            }
            fmAutoPowerSaving.dialogShowPowerBattery?.dismiss()
        }
    }

    /**
     * Left empty; all setup happens in initViews.
     */
    override fun initData() {
    }

    override fun initActions() {
    }
    /**
     * The same mapping as updateSwitchBatteryCharge, applied to the low-battery label; values
     * outside 1 to 4 change nothing.
     */
    fun updateSwitchBatteryLow(switchBatteryLow: Int) {
        when (switchBatteryLow) {
            1 -> {
                view?.findViewById<TextView>(R.id.txt_valueSwitchBatteryLow)?.text =
                    this.resources.getString(R.string.title_powerSaving)
                textMessage = this.resources.getString(R.string.title_powerSaving)
            }
            2 -> {
                view?.findViewById<TextView>(R.id.txt_valueSwitchBatteryLow)?.text =
                    this.resources.getString(R.string.title_maximum_standby_time)
                textMessage = this.resources.getString(R.string.title_maximum_standby_time)
            }
            3 -> {
                view?.findViewById<TextView>(R.id.txt_valueSwitchBatteryLow)?.text =
                    this.resources.getString(R.string.title_sleep_mode)
                textMessage = this.resources.getString(R.string.title_sleep_mode)
            }
            4 -> {
                view?.findViewById<TextView>(R.id.txt_valueSwitchBatteryLow)?.text =
                    this.resources.getString(R.string.title_current_mode)
                textMessage = this.resources.getString(R.string.title_current_mode)
            }
        }
    }

    /**
     * Only delegates to the base class; the dialog reference and the animator are not released
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
