/*
 * Turns a switch change into saved settings and view updates for whichever screen the listener was
 * built for, choosing the branch by classId. Id 0 treats the target as FmAutoClean: it arms the
 * daily auto-clean alarm, cancels it, or opens the time dialog. Id 1 treats the target as
 * FmSmartCharger and stores the battery-full notification choice. Any other id also treats the
 * target as FmSmartCharger and handles the Bluetooth recharger status. The target is cast on each
 * change, so the classId must match the target's real type or the cast throws ClassCastException.
 */
package com.welnoren.phone.security.ui.screen.autoclean

import android.app.AlarmManager
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.base.gone
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.ui.screen.smart_charger.FmSmartCharger
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.base.gone

/**
 * The target is kept as Any and cast only inside onCheckedChanged; classId defaults to 0, the
 * auto-clean branch, which is how FmAutoClean constructs it.
 */
class AutoCleanCheckedChangeListener(
    private val target: Any,
    private val classId: Int = 0
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The branch comes from classId alone; buttonView is not read.
        when (classId) {
            0 -> {
                (target as FmAutoClean).run {
                    // The event name carries the boolean, so turning the switch on logs
                    // "btn_auto_clean_swicth_time_auto_clean_true".
                    TrackingManager.trackingFlowApp(
                        context,
                        "action_name" to "btn_auto_clean_swicth_time_auto_clean_${isChecked}"
                    )
                    // The new state is saved before anything else, so the styling block below
                    // reads it back from PreferenceUtils.
                    PreferenceUtils.getInstance(null).setSwitchAutoClean(isChecked)
                    if (isChecked) {
                        // A stored "time_auto_clean_everyday" of 0 or less means no daily time
                        // exists yet, so the time dialog opens instead of an alarm being set.
                        if (PreferenceUtils.getInstance(null).getLong(
                                "time_auto_clean_everyday", 0
                            ) <= 0
                        ) {
                            // The dialog is opened only while the fragment's isCheckShowTimeDialog
                            // is false.
                            if (!isCheckShowTimeDialog) {
                                showDialogAutoClean()
                            }

                        } else {
                            // With a saved time, the alarm is re-armed at the stored start time
                            // with a one-day repeat, through the pendingIntent made when the
                            // screen opened.
                            activity?.let {
                                ConfigAds.getInstance()
                                    .showFullAds(it, "click_ok_auto_clean")
                            }

                            setTimeAlarmAuto()

                            // If getLoopAutoCleanEveryDay returns null, no alarm is set; the
                            // interval 1000 * 86400 is 86,400,000 ms, one day, computed as Int and
                            // then widened.
                            PreferenceUtils.getInstance(null).getLoopAutoCleanEveryDay()
                                ?.let { it1 ->
                                    alarmManager?.setRepeating(
                                        AlarmManager.RTC_WAKEUP,
                                        it1, (1000 * 86400).toLong(),
                                        pendingIntent
                                    )
                                }
                        }
                    } else {
                        // Turning the switch off cancels the alarm. The stored time is kept, so
                        // switching back on restores it without the dialog.
                        pendingIntent?.let { alarmManager?.cancel(it) }
                    }
                    // The styling matches the same block in FmAutoClean.initViews: blue background
                    // and visible summary when on, default look and hidden summary when off.
                    if (PreferenceUtils.getInstance(null).isSwitchAutoClean()) {
                        mBinding?.actAutoCleanTime?.setBackgroundResource(R.drawable.radius_bg_optimized_blue)
                        mBinding?.actAutoCleanTime?.setTextColor(getColorRes(R.color.color_blue))
                        mBinding?.tvSetTimeAuto?.visible()
                    } else {
                        mBinding?.actAutoCleanTime?.setBackgroundResource(R.drawable.button_default)
                        mBinding?.actAutoCleanTime?.setTextColor(getColorRes(R.color.color_text_default))
                        mBinding?.tvSetTimeAuto?.gone()
                    }
                }
            }
            1 -> {
                (target as FmSmartCharger).run {
                    // The choice is written straight to SharedPreferences under the key "turn on
                    // notifi battery full"; apply() commits it in the background.
                    PreferenceUtils.getInstance(null).getPreferences()?.edit()
                        ?.putBoolean("turn on notifi battery full", isChecked)
                        ?.apply()

                    // The colour is resolved against the host activity, so the text colour stays
                    // unchanged while the fragment has no activity.
                    if (isChecked) {
                        activity?.let {
                            mBinding?.smartChargerContentSmartCharger?.swDesChargeFinish?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.color_blue
                                )
                            )
                        }
                    } else {
                        activity?.let {
                            mBinding?.smartChargerContentSmartCharger?.swDesChargeFinish?.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.color_txt4
                                )
                            )
                        }
                    }
                }
            }

            else -> {
                (target as FmSmartCharger).run {
                    (mBinding?.smartChargerContentSmartCharger?.tvStatusBluetooth).apply {
                        // The Bluetooth status label reads the "on" or "off" string resource to
                        // match the switch.
                        this?.text =
                            if (isChecked) getString(R.string.on) else getStringRes(R.string.off)
                    }
                    // setTextStatusColor takes the same TextView and flag, so the label's colour
                    // follows the checked state.
                    setTextStatusColor(
                        mBinding?.smartChargerContentSmartCharger?.tvStatusBluetooth, isChecked
                    )
                    // The choice is saved under "recharger bluetooth" after the view is updated.
                    PreferenceUtils.getInstance(null).setValueRecharger(
                        "recharger bluetooth",
                        isChecked
                    )
                }
            }
        }

    }
}
