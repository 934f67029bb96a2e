/*
 * Runs a screen where the user turns a daily auto-clean alarm on or off and picks its time.
 * initViews reads the saved switch state and time from PreferenceUtils, styles the time button and
 * summary to match, and builds the AlarmManager and the broadcast PendingIntent. It then attaches
 * AutoCleanCheckedChangeListener to the switch. Choosing a time in DialogAutoCleanTimeRemind
 * stores the "HH:mm" text and a start time in milliseconds, then schedules a repeating RTC_WAKEUP
 * alarm every 24 hours; the switch listener re-arms or cancels that same PendingIntent. Both the
 * dialog and the listener use alarmManager and pendingIntent, which initViews must fill first.
 */
package com.welnoren.phone.security.ui.screen.autoclean

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityAutoCleanBinding
import com.welnoren.phone.security.dialog.DialogAutoCleanTimeRemind
import com.welnoren.phone.security.receiver.AutoCleanAlarmRemind
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import java.util.Calendar
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.base.gone

/**
 * Hosts the daily auto-clean alarm. The alarm's PendingIntent (request code 0, aimed at
 * AutoCleanAlarmRemind) is made when the screen opens, so the switch can re-arm or cancel an alarm
 * that an earlier visit set.
 */
class FmAutoClean : BaseFragment<ActivityAutoCleanBinding>() {
    /**
     * Shared with AutoCleanCheckedChangeListener for setRepeating and cancel, and replaced
     * whenever the dialog's OK action runs.
     */
    var pendingIntent: PendingIntent? = null
    var alarmManager: AlarmManager? = null
    /**
     * Holds the start time worked out in timeSetAuto; the alarm itself reads its start from
     * PreferenceUtils.
     */
    var time: Long? = null

    var dialogAutoCleanTimeRemind: DialogAutoCleanTimeRemind? = null
    /**
     * The time dialog is opened only while this is false; the cancel action and a successful alarm
     * setup reset it to false.
     */
    var isCheckShowTimeDialog = false

    override fun getContentViewResId(): Int {
        return R.layout.activity_auto_clean
    }

    override fun initHeaderView(): View? {
        return mBinding?.actAutoCleanHeader?.root
    }

    override fun initActions() {

    }

    /**
     * Sets up the header: title text in white, a visible back arrow that pops the back stack, and
     * a hidden menu icon.
     */
    override fun initData() {
        mBinding?.actAutoCleanHeader?.tvToolbar?.text = getStringRes(R.string.auto_clean)
        mBinding?.actAutoCleanHeader?.tvToolbar?.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        mBinding?.actAutoCleanHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actAutoCleanHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actAutoCleanHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }
        mBinding?.actAutoCleanHeader?.idMenuToolbar?.visibility = View.GONE
    }

    override fun initViews() {
        TrackingManager.trackingFlowApp(context, "action_name" to "init_auto_clean")
        alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 0 with the same receiver class gives a PendingIntent that matches one made
        // on an earlier visit, so cancel can stop an alarm set before; FLAG_IMMUTABLE is required
        // for PendingIntents on newer Android versions.
        pendingIntent = PendingIntent.getBroadcast(activity, 0, Intent(activity, AutoCleanAlarmRemind::class.java), PendingIntent.FLAG_IMMUTABLE)
        mBinding?.actAutoCleanHeader?.tvToolbar?.setTextColor(getColorRes(R.color.white))
        mBinding?.actAutoCleanHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actAutoCleanHeader?.tvToolbar?.text = getStringRes(R.string.auto_clean_title)
        // On API 23 and above, a tap opens the dialog only while Settings.System.canWrite is false
        // and the flag allows it.
        mBinding?.actAutoCleanTime?.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(requireActivity())) {
                    if (!isCheckShowTimeDialog) {
                        showDialogAutoClean()
                    }
                } else {
                    TODO("VERSION.SDK_INT < M")
                }
            }
        }
        // The saved state is restored before the listener is attached below, so this does not fire
        // tracking or alarm code.
        mBinding?.actAutoCleanSwicthTimeAutoClean?.isChecked =
            PreferenceUtils.getInstance(null).isSwitchAutoClean()
        if (PreferenceUtils.getInstance(null).isSwitchAutoClean()) {
            mBinding?.actAutoCleanTime?.setBackgroundResource(R.drawable.radius_bg_optimized_blue)
            mBinding?.actAutoCleanTime?.setTextColor(getColorRes(R.color.color_blue))
            mBinding?.tvSetTimeAuto?.visible()
        } else {
            mBinding?.actAutoCleanTime?.setBackgroundResource(R.drawable.button_default)
            mBinding?.actAutoCleanTime?.setTextColor(getColorRes(R.color.color_text_default))
            mBinding?.tvSetTimeAuto?.gone()
        }
        mBinding?.actAutoCleanTime?.text = PreferenceUtils.getInstance(null)
            .getTimeAutoClean()
        // When the switch is on, setTimeAlarmAuto only rewrites the summary text and saves the
        // switch as on; it does not touch AlarmManager.
        if (PreferenceUtils.getInstance(null).isSwitchAutoClean()) {
            setTimeAlarmAuto()
        } else {
            mBinding?.actAutoCleanTime?.text = PreferenceUtils.getInstance(null).getTimeAutoClean()

        }
        mBinding?.actAutoCleanSwicthTimeAutoClean?.setOnCheckedChangeListener(
            AutoCleanCheckedChangeListener(
                this
            )
        )

        // Hours range from 1 to 24 and minutes from 0 to 59, both shown with two digits, so 7 is
        // displayed as "07".
        mBinding!!.numPickerHours.minValue = 1
        mBinding!!.numPickerHours.maxValue = 24
        mBinding!!.numPickerHours.setFormatter { value ->
            String.format("%02d", value)

        }

        mBinding!!.numPickerMin.minValue = 0
        mBinding!!.numPickerMin.maxValue = 59
        mBinding!!.numPickerMin.setFormatter { value ->
            String.format("%02d", value)

        }

    }

    /**
     * Splits the stored "HH:mm" at ':', pads both parts to two digits and adds " pm" when the hour
     * is above 12, otherwise " am". For example, "18:05" becomes "18:05 pm" and "09:30" becomes
     * "09:30 am" before filling R.string.time_auto_clean. A part that is not numeric makes toInt()
     * throw NumberFormatException.
     */
    fun setTimeAlarmAuto() {
        PreferenceUtils.getInstance(null).setSwitchAutoClean(true)
        val format = String.format(
            getStringRes(R.string.time_auto_clean),
            PreferenceUtils.getInstance(null).getTimeAutoClean()?.split(":")?.getOrNull(0)
                ?.toInt()?.let { String.format("%02d", it) } + ":" + PreferenceUtils.getInstance(
                null
            )
                .getTimeAutoClean()?.split(":")?.getOrNull(1)
                ?.toInt()?.let { String.format("%02d", it) } +
                (PreferenceUtils.getInstance(null).getTimeAutoClean()?.split(":")
                    ?.getOrNull(0)?.toInt()
                    ?.let { if (it > 12) " pm" else " am" }
                    ?: "pm")
        )
        mBinding?.tvSetTimeAuto?.text = format
        mBinding?.tvSetTimeAuto?.visible()
    }

    /**
     * Builds the time dialog and wires OK, time-set and cancel actions before showing it. OK makes
     * the same PendingIntent again, with request code 0.
     */
    fun showDialogAutoClean() {
        // On OK, the summary is shown, ConfigAds.showFullAds runs with the "click_ok_auto_clean"
        // tag, and pendingIntent is rebuilt with request code 0.
        dialogAutoCleanTimeRemind = DialogAutoCleanTimeRemind().also {
            it.actionOke = {
                mBinding?.tvSetTimeAuto?.visible()

                if (activity != null) {
                    activity?.let {
                        ConfigAds.getInstance()
                            .showFullAds(it, "click_ok_auto_clean")

                    }
                    val intent = Intent(activity, AutoCleanAlarmRemind::class.java)
                    pendingIntent = PendingIntent.getBroadcast(
                        activity, 0, intent, PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }
        }.also {
            it.mConnectWifiListener = object : DialogAutoCleanTimeRemind.SetTimeAutoCleanListen {
                override fun timeSetAuto(hour: Int, min: Int) {

                    // If the switch was off, this fires AutoCleanCheckedChangeListener at once,
                    // before the new time is saved below, so the listener sees the preferences as
                    // they were.
                    mBinding?.actAutoCleanSwicthTimeAutoClean?.isChecked = true
                    // For hour 7 and min 5 this builds "07:05", and the summary reads "07:05 am".
                    val mHour = StringBuilder()
                    mHour.append(String.format("%02d", hour))
                        .append(":")
                        .append(String.format("%02d", min))
                    val text = String.format(
                        getStringRes(R.string.time_auto_clean),
                        mHour.toString() + if (hour > 12) " pm" else " am"
                    )
                    mBinding?.tvSetTimeAuto?.text = text
                    mBinding?.actAutoCleanTime?.text = mHour.toString()
                    PreferenceUtils.getInstance(null).setSwitchAutoClean(true)
                    PreferenceUtils.getInstance(null).setAutoClean(mHour.toString())
                    val calendar = Calendar.getInstance()
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = min
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = min
                    // The calendar starts at today's date with the current seconds; a time already
                    // past today is moved to the same time tomorrow.
                    if (calendar.before(Calendar.getInstance())) calendar.add(
                        Calendar.DATE,
                        1
                    )
                    time = calendar.timeInMillis
                    val minute = 60 * 1000
                    // Subtracting the remainder modulo 60,000 drops the seconds and milliseconds,
                    // so 07:05:42.318 becomes 07:05:00.000.
                    time = time!! - calendar.timeInMillis % minute

                    time?.let {
                        PreferenceUtils.getInstance(null).setLoopAutoClean(it)
                        if (System.currentTimeMillis() > it) {
                            time = it + 1000 * 86400
                        }
                        // The alarm start is read back from PreferenceUtils, not taken from time,
                        // and the flag is reset only when that stored value is non-null.
                        PreferenceUtils.getInstance(null).getLoopAutoCleanEveryDay()?.let { time ->
                            alarmManager?.setRepeating(
                                AlarmManager.RTC_WAKEUP,
                                time, (1000 * 86400).toLong(),
                                pendingIntent
                            )
                            isCheckShowTimeDialog = false
                        }
                    }

                }

            }
        }.also {
            // With no daily start time stored, cancelling unchecks the switch, which fires the
            // listener with false and cancels the alarm PendingIntent.
            it.actionCancel = {
                if (PreferenceUtils.getInstance(null).getLong(
                        "time_auto_clean_everyday", 0
                    ) <= 0
                ) {
                    mBinding?.actAutoCleanSwicthTimeAutoClean?.isChecked = false
                }
                isCheckShowTimeDialog = false
                dialogAutoCleanTimeRemind?.dismiss()
            }
        }
        // The dialog is shown through the activity's supportFragmentManager with tag "auto_clean";
        // without an activity, nothing is shown.
        activity?.supportFragmentManager?.let { dialogAutoCleanTimeRemind?.show(it, "auto_clean") }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
