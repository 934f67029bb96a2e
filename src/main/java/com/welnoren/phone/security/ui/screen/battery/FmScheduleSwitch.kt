/*
 * Shows a screen for choosing battery modes for inside and outside a time window, with hour and
 * minute pickers for the window's start and end. initViews loads the ad banner and header, sets
 * both mode labels from PreferenceUtils, reads the current battery state once and wires the four
 * pickers. initActions depends on that battery state, so it must run after initViews. Each mode
 * row opens DialogShowAutoPowerBattery, and its confirm callback refreshes the row's label. If the
 * battery level read earlier is below 30, the callback also sets the screen-off timeout.
 */
package com.welnoren.phone.security.ui.screen.battery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.BaseFragmentClickListener
import com.welnoren.phone.security.databinding.ActivityScheduleSwitchBinding
import com.welnoren.phone.security.dialog.DialogShowAutoPowerBattery
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class FmScheduleSwitch : BaseFragment<ActivityScheduleSwitchBinding>() {
    private var dialogShowPowerBattery: DialogShowAutoPowerBattery? = null
    private var batteryStatus: Intent? = null

    /**
     * Picker values are kept as unpadded strings in these public fields. They keep these defaults
     * until the matching picker's listener fires.
     */
    @JvmField var timeStart1 = "8"
    @JvmField var timeStart2 = "00"
    @JvmField var timeEnd1 = "12"
    @JvmField var timeEnd2 = "00"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        // If the banner fails to load, its container is hidden so the layout does not keep an
        // empty slot.
        activity?.let { activity ->
            ConfigAds.instance.handleShowBannerAdsType(
                activity, view?.findViewById<View>(R.id.ctSchedule_SwitchBanner) as ViewGroup, "ac_power_schedule_switch_tool",
                callbackFail = {
                    view?.findViewById<View>(R.id.ctSchedule_SwitchBanner)?.visibility = View.GONE
                },
            )
        }

        view?.findViewById<View>(R.id.actSchedule_appManager_header)?.run {
            findViewById<TextView?>(R.id.tv_toolbar)?.text = getStringRes(R.string.title_scheduled)
            findViewById<ImageView?>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        }

        // Both labels start from the stored mode indexes, so the screen matches saved state before
        // the user changes anything.
        changeHeaderColorTxt()
        val withInPeriod = PreferenceUtils.getInstance(null).withInPeriod
        val outSidePeriod = PreferenceUtils.getInstance(null).outSidePeriod

        updateSwitchBatteryWithIn(withInPeriod)
        updateSwitchBatteryOutSide(outSidePeriod)

        // With a null receiver, registerReceiver returns the sticky ACTION_BATTERY_CHANGED intent
        // without registering anything, so there is nothing to unregister later. The intent is a
        // snapshot taken at this moment.
        batteryStatus = activity?.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )

        mBinding?.actScheduleHRimepickerStart?.run {
            minValue = 0
            maxValue = 24
            wrapSelectorWheel = true
            // The formatter only changes what the wheel shows: 7 shows as "07" and 12 shows as
            // "12".
            setFormatter { i: Int ->
                if (i < 10) {
                    String.format("%02d", i)
                } else {
                    i.toString()
                }
            }
            // The field stores the raw number while the label shows the padded form. For example,
            // picking 5 stores "5" in timeStart1 and shows "05".
            setOnValueChangedListener { _, _, newVal ->
                timeStart1 = newVal.toString()
                if (newVal < 10) {
                    mBinding?.tvHourStartTime?.text = String.format("%02d", newVal)
                } else {
                    mBinding?.tvHourStartTime?.text = timeStart1
                }
            }
        }

        mBinding?.actScheduleMinTimepickerStart?.run {
            minValue = 0
            maxValue = 60
            wrapSelectorWheel = true
            setFormatter { i: Int ->
                if (i < 10) {
                    String.format("%02d", i)
                } else {
                    i.toString()
                }
            }
            // Works like the start-hour listener but writes timeStart2 and the start-minute label.
            setOnValueChangedListener { _, _, newVal ->
                timeStart2 = newVal.toString()
                if (newVal < 10) {
                    mBinding?.tvMinuteStartTime?.text = String.format("%02d", newVal)
                } else {
                    mBinding?.tvMinuteStartTime?.text = timeStart2
                }
            }
        }

        mBinding?.actScheduleHrtimepickerEnd?.run {
            minValue = 0
            maxValue = 24
            wrapSelectorWheel = true
            setFormatter { i: Int ->
                if (i < 10) {
                    String.format("%02d", i)
                } else {
                    i.toString()
                }
            }
            // Works like the start-hour listener but writes timeEnd1 and the end-hour label.
            setOnValueChangedListener { _, _, newVal ->
                timeEnd1 = newVal.toString()
                if (newVal < 10) {
                    mBinding?.tvHourEndTime?.text = String.format("%02d", newVal)
                } else {
                    mBinding?.tvHourEndTime?.text = timeEnd1
                }
            }
        }

        mBinding?.actScheduleMinTimepickerEnd?.run {
            minValue = 0
            maxValue = 60
            wrapSelectorWheel = true
            setFormatter { i: Int ->
                if (i < 10) {
                    String.format("%02d", i)
                } else {
                    i.toString()
                }
            }
            // Works like the start-hour listener but writes timeEnd2 and the end-minute label.
            setOnValueChangedListener { _, _, newVal ->
                timeEnd2 = newVal.toString()
                if (newVal < 10) {
                    mBinding?.tvMinuteEndTime?.text = String.format("%02d", newVal)
                } else {
                    mBinding?.tvMinuteEndTime?.text = timeEnd2
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initActions() {
        // Requires batteryStatus from initViews, because the !! throws if it is null. The level is
        // read once here, so both click handlers compare against this value and not the level at
        // click time. If EXTRA_LEVEL is missing, -1 is used, which is below 30 and counts as low.
        val level = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)

        view?.findViewById<RelativeLayout?>(R.id.ln_within_period)?.setOnClickListener {
            TrackingManager.trackingFlowApp(context, "action_name" to "ln_within_period")
            // The stored index is passed to the dialog as its initial selection.
            val selcetedInt = PreferenceUtils.getInstance(null).withInPeriod

            dialogShowPowerBattery = DialogShowAutoPowerBattery().apply {
                // After confirm, the stored value is read again so the label shows whatever is
                // stored at that moment, not the index captured before the dialog opened.
                actionOke = {
                    TrackingManager.trackingFlowApp(context, "action_name" to "ln_within_period_confirm")
                    updateSwitchBatteryWithIn(PreferenceUtils.getInstance(null).withInPeriod)
                    if (level < 30) {
                        // The fragment's activity is named with an explicit label because, inside
                        // apply, an unqualified activity would resolve against the dialog first.
                        // Option 1 maps to 30000 ms.
                        this@FmScheduleSwitch.activity?.let { setTimeout(it, 1) }
                    }
                    dialogShowPowerBattery?.dismiss()
                }
                // This row passes 3 and the outside-period row passes 4, which is the only
                // difference between how the two rows set up the dialog.
                mOptionSwitch = 3
                this.selcetedInt = selcetedInt
            }
            // The dialog is shown with an empty tag. If the fragment has no activity, nothing is
            // shown.
            activity?.supportFragmentManager?.let { dialogShowPowerBattery?.show(it, "") }
        }

        view?.findViewById<RelativeLayout?>(R.id.actSchedule_lnBatteryLow)?.setOnClickListener {
            val selcetedInt = PreferenceUtils.getInstance(null).outSidePeriod

            TrackingManager.trackingFlowApp(context, "action_name" to "actSchedule_lnBatteryLow")
            dialogShowPowerBattery = DialogShowAutoPowerBattery().apply {
                actionOke = {
                    TrackingManager.trackingFlowApp(context, "action_name" to "actSchedule_lnBatteryLow_setup")
                    updateSwitchBatteryOutSide(PreferenceUtils.getInstance(null).outSidePeriod)
                    if (level < 30) {
                        // Uses the same low-battery rule as the within-period row, with the same
                        // 30000 ms timeout.
                        this@FmScheduleSwitch.activity?.let { setTimeout(it, 1) }
                    }
                    dialogShowPowerBattery?.dismiss()
                }
                mOptionSwitch = 4
                this.selcetedInt = selcetedInt
            }
            activity?.supportFragmentManager?.let { dialogShowPowerBattery?.show(it, "") }
        }
        // The confirm button stores the picked times in timeStart1..timeEnd2 and goes back.
        view?.findViewById<RelativeLayout?>(R.id.actScheduleOk)?.setOnClickListener(BaseFragmentClickListener(this))

        view?.findViewById<View?>(R.id.actSchedule_appManager_header)?.run {
            findViewById<ImageView?>(R.id.im_back_toolbar)?.setOnClickListener {
                // Back finishes the whole hosting activity instead of only leaving this fragment.
                activity?.finish()
            }
        }
    }

    // Maps an option index to a screen-off timeout in milliseconds and applies it.
    private fun setTimeout(context: Context, i: Int) {
        // Any index other than 0 through 3 falls through to -1, which is still written as given.
        // In this fragment the only caller passes 1.
        val timeout = when (i) {
            0 -> 5000
            1 -> 30000
            2 -> 60000
            3 -> 120000
            else -> -1
        }
        // Writing this system setting can throw, for example without permission to modify system
        // settings. The exception is swallowed, so failure is silent.
        try {
            Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, timeout)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the header from view binding. initViews and initActions look up the same header by
     * id instead.
     */
    override fun initHeaderView(): View? {
        return mBinding?.actScheduleAppManagerHeader?.root
    }


    override fun getContentViewResId(): Int = R.layout.activity_schedule_switch

    @SuppressLint("SetTextI18n")
    fun updateSwitchBatteryWithIn(it: Int) {
        when (it) {
            0 -> {
            }
            1 -> view?.findViewById<TextView?>(R.id.actSchedule_txtWithInPeriod)?.text =
                getStringRes(
                    R.string.title_powerSaving
                )

            2 -> view?.findViewById<TextView?>(R.id.actSchedule_txtWithInPeriod)?.text =
                getStringRes(
                    R.string.title_maximum_standby_time
                )

            3 -> view?.findViewById<TextView?>(R.id.actSchedule_txtWithInPeriod)?.text =
                getStringRes(
                    R.string.title_sleep_mode
                )

            4 -> view?.findViewById<TextView?>(R.id.actSchedule_txtWithInPeriod)?.text =
                getStringRes(
                    R.string.title_current_mode
                )

        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSwitchBatteryOutSide(it: Int) {
        when (it) {
            0 -> {
            }
            1 -> view?.findViewById<TextView?>(R.id.actSchedule_txtOutSidePeriod)?.text =
                getStringRes(
                    R.string.title_powerSaving
                )

            2 -> view?.findViewById<TextView?>(R.id.actSchedule_txtOutSidePeriod)?.text =
                getStringRes(
                    R.string.title_maximum_standby_time
                )

            3 -> view?.findViewById<TextView?>(R.id.actSchedule_txtOutSidePeriod)?.text =
                getStringRes(
                    R.string.title_sleep_mode
                )

            4 -> view?.findViewById<TextView?>(R.id.actSchedule_txtOutSidePeriod)?.text =
                getStringRes(
                    R.string.title_current_mode
                )
        }
    }

}
