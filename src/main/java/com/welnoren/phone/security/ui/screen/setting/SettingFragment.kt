/*
 * Builds a settings screen that copies stored preferences into switches and labels, and writes the
 * user's changes back. The base fragment's hooks split the work: initViews loads the banner ad and
 * the junk-reminder label, initData sets each switch from PreferenceUtils, and initActions wires
 * the click handlers. onResume refreshes the do-not-disturb range each time the screen is shown.
 * Most handlers follow one path: log a SETTING tracking event, update a PreferenceUtils value,
 * then schedule or cancel an AlarmUtils alarm or start or stop ServiceManager. The storage-gated
 * switches turn on only inside the askPermissionStorage callback, and several rows open other
 * screens through pushScreen.
 */
package com.welnoren.phone.security.ui.screen.setting

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.IgnoreScreenNoOp
import com.welnoren.phone.security.databinding.ActivitySettingsBinding
import com.welnoren.phone.security.service.ServiceManager
import com.welnoren.phone.security.ui.screen.disturb.FmNotDisturb
import com.welnoren.phone.security.ui.screen.select_app.FmAppSelect
import com.welnoren.phone.security.ui.screen.splash.SplashActivity
import com.welnoren.phone.security.utils.AlarmUtils
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

import kotlin.random.Random

/**
 * All view access goes through the nullable mBinding, mostly with safe calls, so a handler that
 * runs while the binding is null changes no view.
 */
class SettingFragment : BaseFragment<ActivitySettingsBinding>() {

    override fun getContentViewResId(): Int = R.layout.activity_settings

    override fun initViews() {
        // With no attached activity no ad is requested, and the banner container keeps its layout
        // state.
        activity?.let {
            // The !! on the banner container throws if the binding is not set yet. If the load
            // fails, both the container and the divider line are hidden so that no empty slot
            // remains on the screen.
            ConfigAds.getInstance().loadNativeBannerAds(
                it,
                mBinding?.fmSettingNativeBanner!!,
                "ac_home",
                callbackFail = {
                    mBinding?.fmSettingNativeBanner?.visibility = View.GONE
                    mBinding?.viewLine?.visibility = View.GONE
                },
            )
        }

        mBinding?.viewHeaderSetting?.apply {
            imBackToolbar.visibility = View.VISIBLE

            tvToolbar.text = getStringRes(R.string.setting)

        }

        // Only the stored values the frequency dialog writes set a label here. For any other
        // stored value, the label keeps whatever text the layout gives it.
        when (PreferenceUtils.getInstance().timeRemindJunkFile) {
            1 -> (mBinding?.settingActivityReminder?.radioButtonDescending as TextView?)?.text = "1h"
            3 -> (mBinding?.settingActivityReminder?.radioButtonDescending as TextView?)?.text = "3h"
            5 -> (mBinding?.settingActivityReminder?.radioButtonDescending as TextView?)?.text = "5h"
            12 -> (mBinding?.settingActivityReminder?.radioButtonDescending as TextView?)?.text = "12h"
            // 0 is what the frequency dialog stores for its last row, never_reminder.
            0 -> {
                (mBinding?.settingActivityReminder?.radioButtonDescending as TextView?)?.setText(
                    getStringRes(
                        R.string.never_reminder
                    )
                )

            }
            // 24, 72 and 168 are the hour counts the dialog stores for rows 4, 5 and 6, whose
            // labels are every_day, every_3days and every_7days.
            24 -> {
                (mBinding?.settingActivityReminder?.radioButtonDescending as TextView?)?.setText(
                    getStringRes(
                        R.string.every_day
                    )
                )

            }
            72 -> {
                (mBinding?.settingActivityReminder?.radioButtonDescending as TextView?)?.setText(
                    getStringRes(
                        R.string.every_3days
                    )
                )

            }
            168 -> {
                (mBinding?.settingActivityReminder?.radioButtonDescending as TextView?)?.setText(
                    getStringRes(
                        R.string.every_7days
                    )
                )

            }
        }

    }

    /**
     * Copies stored state into the switches. In the three reminder switches, ?: binds tighter than
     * !=, so each check is (stored ?: 300000L) != 0L. A missing key or null preferences gives
     * 300000 and shows the switch as on. The 0 that the click handlers store when a reminder is
     * turned off shows it as off. The real-time protection switch falls back to false in the same
     * way.
     */
    override fun initData() {

        (mBinding?.settingActivityReminder?.radioButtonAscending as SwitchCompat?)?.isChecked =
            PreferenceUtils.getInstance().isScanUninstaillApk

        (mBinding?.settingActivityReminder?.bottomSheetLayout as SwitchCompat?)?.isChecked =
            PreferenceUtils.getInstance().isScanInstaillApk

        (mBinding?.settingActivityNotification?.solverVariablePool as SwitchCompat?)?.isChecked =
            PreferenceUtils.getInstance().preferences?.getBoolean(
                "protection real time",
                false
            )
                ?: false

        (mBinding?.settingActivityPhoneBoost?.todayYear as SwitchCompat?)?.isChecked =
            PreferenceUtils.getInstance().isShowHideNotificationManager

        (mBinding?.settingActivityReminder?.btnCloseDialogSort as SwitchCompat?)?.isChecked =
            PreferenceUtils.getInstance().preferences?.getLong(
                "time alarm phone boost",
                300000L
            )
                ?: 300000L != 0L

        (mBinding?.settingActivityReminder?.bottomSheetArrow as SwitchCompat?)?.isChecked =
            PreferenceUtils.getInstance().preferences?.getLong(
                "time alarm cpu cooller",
                300000L
            )
                ?: 300000L != 0L

        (mBinding?.settingActivityReminder?.rootView as SwitchCompat?)?.isChecked =
            PreferenceUtils.getInstance().preferences?.getLong(
                "time alarm battery save",
                300000L
            )
                ?: 300000L != 0L
        (mBinding?.settingActivityPhoneBoost?.selectedDay as SwitchCompat?)?.isChecked =
            PreferenceUtils.getInstance().isSwitchAutoOpenApp
    }

    override fun initHeaderView(): View? {
        return mBinding?.viewHeaderSetting?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * SwitchCompat flips isChecked before its click listener runs. The reminder handlers below
     * therefore read the new switch state. The storage-gated and notification switches instead
     * decide from the stored preference.
     */
    override fun initActions() {
        (mBinding?.settingActivityPhoneBoost?.year as LinearLayout?)
            ?.setOnClickListener {
                // Pins a home screen shortcut to the splash screen
                context?.let { mContext ->
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        // Below Oreo, the legacy launcher broadcast carries the launch intent, the
                        // name and the icon in the standard shortcut extras. Whether a shortcut
                        // appears depends on the launcher handling this broadcast.
                        val shortcutIntent = Intent(mContext, SplashActivity::class.java)
                        val addIntent = Intent()
                        // NEW_TASK with CLEAR_TOP starts the splash screen in its own task when
                        // launched from the home screen and clears any activities above an
                        // existing instance.
                        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addIntent.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent)
                        addIntent.putExtra(
                            "android.intent.extra.shortcut.NAME",
                            mContext.getString(org.litepal.R.string.app_name)
                        )
                        addIntent.putExtra(
                            "android.intent.extra.shortcut.ICON_RESOURCE",
                            Intent.ShortcutIconResource.fromContext(mContext, R.drawable.logo)
                        )
                        addIntent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
                        addIntent.putExtra("ACTION_SHORTCUT_GAME", "ACTION_SHORTCUT_GAME")
                        mContext.sendBroadcast(addIntent)
                        // The toast appears right after the broadcast is sent, with no
                        // confirmation that the shortcut exists. An exception from showing it is
                        // caught and dropped.
                        try {
                            Toast.makeText(
                                mContext,
                                String.format(
                                    mContext.getString(R.string.notification_created_shortcut),
                                    mContext.getString(org.litepal.R.string.app_name)
                                ),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                        }
                    } else {
                        // From Oreo on, pinning needs launcher support. When
                        // isRequestPinShortcutSupported is false, no request is made and no toast
                        // appears.
                        val shortcutManager = mContext.getSystemService(ShortcutManager::class.java)
                        if (shortcutManager.isRequestPinShortcutSupported) {
                            val shortcutIntent = Intent(mContext, SplashActivity::class.java)
                            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            shortcutIntent.action = "android.intent.action.MAIN"
                            // The shortcut id is the splash activity's class name, so every
                            // request uses the same id.
                            val shortcutInfo = ShortcutInfo.Builder(mContext, SplashActivity::class.java.name)
                                .setIcon(Icon.createWithResource(mContext, R.drawable.logo))
                                .setIntent(shortcutIntent)
                                .setShortLabel(mContext.getString(org.litepal.R.string.app_name))
                                .build()
                            // The PendingIntent wraps createShortcutResultIntent, so the system
                            // can broadcast it once the user accepts the pin. Recent API levels
                            // require an explicit mutability flag such as FLAG_IMMUTABLE.
                            shortcutManager.requestPinShortcut(
                                shortcutInfo,
                                PendingIntent.getBroadcast(
                                    mContext,
                                    0,
                                    shortcutManager.createShortcutResultIntent(shortcutInfo),
                                    PendingIntent.FLAG_IMMUTABLE
                                ).intentSender
                            )
                            // This toast is shown as soon as the request is made, before the user
                            // accepts or declines the pin.
                            try {
                                Toast.makeText(
                                    mContext,
                                    String.format(
                                        mContext.getString(R.string.notification_created_shortcut),
                                        mContext.getString(org.litepal.R.string.app_name)
                                    ),
                                    Toast.LENGTH_LONG
                                ).show()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

        mBinding?.viewHeaderSetting?.imBackToolbar?.setOnClickListener {
            // Leaves this screen through the base fragment's back stack.
            popBackStack()
        }

        (mBinding?.settingActivityPhoneBoost?.todayDay as LinearLayout?)?.setOnClickListener {
            openIgnoreScreen()
        }

        (mBinding?.settingActivityNotification?.arrayRowPool as LinearLayout?)?.setOnClickListener {
            openWhileListVirusSceen()
        }

        (mBinding?.settingActivityReminder?.radioButtonAscending as SwitchCompat?)
            ?.setOnClickListener {
                // The branch is chosen from the stored flag, not from the already-flipped switch.
                // Turning off only clears the flag. Turning on forces the switch back off, and
                // only the callback passed to askPermissionStorage sets the flag and checks the
                // switch, so the setting stays off until that callback runs.
                if (PreferenceUtils.getInstance().isScanUninstaillApk) {
                    PreferenceUtils.getInstance().isScanUninstaillApk = false
                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.SETTING,
                        "remind_type" to "app_uninstall",
                        "action_type" to "turn_on",
                        "action_name" to "click"
                    )
                } else {
                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.SETTING,
                        "remind_type" to "app_uninstall",
                        "action_type" to "turn_off",
                        "action_name" to "click"
                    )
                    (mBinding?.settingActivityReminder?.radioButtonAscending as SwitchCompat?)?.isChecked =
                        false
                    // A failure while asking for the permission is printed, and the switch and
                    // flag stay off.
                    try {
                        askPermissionStorage {
                            PreferenceUtils.getInstance().isScanUninstaillApk = true
                            (mBinding?.settingActivityReminder?.radioButtonAscending as SwitchCompat?)?.isChecked =
                                true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        (mBinding?.settingActivityReminder?.bottomSheetLayout as SwitchCompat?)
            ?.setOnClickListener {
                // Follows the same permission-gated flow as the uninstall switch, but for the
                // install-scan flag written through setScaninstaillApk.
                if (PreferenceUtils.getInstance().isScanInstaillApk) {
                    PreferenceUtils.getInstance().setScaninstaillApk(false)
                    TrackingManager.trackingAllApp(
                        context, TrackingEventName.SETTING,
                        "remind_type" to "app_install",
                        "action_type" to "turn_on",
                        "action_name" to "click"
                    )
                } else {
                    (mBinding?.settingActivityReminder?.bottomSheetLayout as SwitchCompat?)?.isChecked =
                        false
                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.SETTING,
                        "remind_type" to "app_install",
                        "action_type" to "turn_off",
                        "action_name" to "click"
                    )
                    try {
                        askPermissionStorage {
                            PreferenceUtils.getInstance().setScaninstaillApk(true)
                            (mBinding?.settingActivityReminder?.bottomSheetLayout as SwitchCompat?)?.isChecked =
                                true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        (mBinding?.settingActivityNotification?.solverVariablePool as SwitchCompat?)?.setOnClickListener {
            // Reads the raw "protection real time" key, treating a missing key or null preferences
            // as off, and writes it through setProtectionRealTime. Turning on waits for the
            // askPermissionStorage callback, like the scan switches do.
            if (PreferenceUtils.getInstance().preferences?.getBoolean(
                    "protection real time",
                    false
                ) == true
            ) {
                PreferenceUtils.getInstance().setProtectionRealTime(false)
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.SETTING,
                    "remind_type" to "protect_real_time",
                    "action_type" to "turn_on",
                    "action_name" to "click"
                )
            } else {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.SETTING,
                    "remind_type" to "protect_real_time",
                    "action_type" to "turn_off",
                    "action_name" to "click"
                )
                (mBinding?.settingActivityNotification?.solverVariablePool as SwitchCompat?)?.isChecked =
                    false
                // Unlike the scan switches, an exception here is caught without printing anything,
                // and the switch is left unchecked.
                try {
                    askPermissionStorage {
                        (mBinding?.settingActivityNotification?.solverVariablePool as SwitchCompat?)?.isChecked =
                            true
                        PreferenceUtils.getInstance().setProtectionRealTime(true)
                    }
                } catch (e: Exception) {
                }
            }
        }

        (mBinding?.settingActivityPhoneBoost?.todayYear as SwitchCompat?)
            ?.setOnClickListener {
                // Turning the notification on restarts ServiceManager: any running instance is
                // torn down first, then a new start is requested, and only then is the flag
                // stored. Turning it off goes through a confirmation dialog instead.
                if (!PreferenceUtils.getInstance().isShowHideNotificationManager) {
                    try {
                        val mServiceManager = ServiceManager.instance
                        if (mServiceManager != null) {
                            // restartService is cleared on the live instance before its onDestroy
                            // is called, so the teardown runs with the flag already false.
                            mServiceManager.restartService = false
                        }
                        mServiceManager?.onDestroy()
                        val serviceIntent = Intent(activity, ServiceManager::class.java)
                        // From Oreo on, startForegroundService is used for the start. Any
                        // Throwable it raises is caught here, and execution continues to store the
                        // flag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                context?.let {
                                    ContextCompat.startForegroundService(
                                        it,
                                        serviceIntent
                                    )
                                }
                            } catch (t: Throwable) {
                            }
                        } else {
                            context?.startService(
                                Intent(
                                    activity,
                                    ServiceManager::class.java
                                )
                            )
                        }
                        PreferenceUtils.getInstance().isShowHideNotificationManager = true
                        TrackingManager.trackingAllApp(
                            context, TrackingEventName.SETTING,
                            "remind_type" to "notification_toggle",
                            "action_type" to "turn_on",
                            "action_name" to "click"
                        )
                    } catch (e: Exception) {
                        e.stackTraceToString()
                    }
                } else {
                    // builder is null when the fragment has no activity, and in that case no
                    // dialog is shown.
                    val builder = activity?.let {
                        AlertDialog.Builder(it)
                            .setTitle(getStringRes(R.string.note))
                            .setMessage(
                                java.lang.String.format(
                                    getStringRes(R.string.note_turn_off_notifi),
                                    getStringRes(org.litepal.R.string.app_name)
                                )
                            )
                            .setPositiveButton(
                                getStringRes(R.string.cancel)
                            ) { _, _ ->
                            }
                            .setNegativeButton(
                                getStringRes(R.string.turn_off)
                            ) { dialogInterface, i ->
                                ServiceManager.instance?.deleteViewNotifi()
                                // Only the turn_off button changes state: it removes the
                                // notification view through the current ServiceManager instance,
                                // if there is one, and clears the flag. The cancel button changes
                                // nothing.
                                PreferenceUtils.getInstance().isShowHideNotificationManager = false
                            }
                    }
                    // show() is skipped while the activity is finishing, because showing a dialog
                    // on a closing window can throw.
                    if (activity?.isFinishing != true && builder != null) {
                        builder.show()
                    }
                }

            }

        (mBinding?.settingActivityReminder?.btnCloseDialogSort as SwitchCompat?)?.setOnClickListener {
            // The value stored with setTimeAlarmPhoneBoost is the same value passed to
            // AlarmUtils.setAlarm under the "alarm phone boost" key. Turning off stores 0, which
            // initData reads back as off, and cancels that same key.
            if ((mBinding?.settingActivityReminder?.btnCloseDialogSort as SwitchCompat?)?.isChecked == true) {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.SETTING,
                    "remind_type" to "phone_boost_reminder",
                    "action_type" to "turn_one",
                    "action_name" to "click"
                )
                PreferenceUtils.getInstance()
                    .setTimeAlarmPhoneBoost(4200000L)
                AlarmUtils.setAlarm(
                    context,
                    "alarm phone boost",
                    4200000L
                )
            } else {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.SETTING,
                    "remind_type" to "phone_boost_reminder",
                    "action_type" to "turn_off",
                    "action_name" to "click"
                )
                PreferenceUtils.getInstance().setTimeAlarmPhoneBoost(0L)
                // The cancel runs only while a context is attached. The stored 0 is written either
                // way.
                context?.let {
                    AlarmUtils.cancel(
                        it,
                        "alarm phone boost"
                    )
                }
            }
        }

        (mBinding?.settingActivityReminder?.bottomSheetArrow as SwitchCompat?)
            ?.setOnClickListener {
                // Follows the phone boost switch's pattern, using 3900000L, setTimeAlarmCpuCooler
                // and the "alarm cpu cooler" alarm key.
                if ((mBinding?.settingActivityReminder?.bottomSheetArrow as SwitchCompat?)?.isChecked == true) {
                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.SETTING,
                        "remind_type" to "phone_cpu_cooler_reminder",
                        "action_type" to "turn_on",
                        "action_name" to "click"
                    )
                    PreferenceUtils.getInstance()
                        .setTimeAlarmCpuCooler(3900000L)
                    AlarmUtils.setAlarm(
                        context,
                        "alarm cpu cooler",
                        3900000L
                    )
                } else {
                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.SETTING,
                        "remind_type" to "phone_cpu_cooler_reminder",
                        "action_type" to "turn_off",
                        "action_name" to "click"
                    )
                    PreferenceUtils.getInstance().setTimeAlarmCpuCooler(0L)
                    context?.let {
                        AlarmUtils.cancel(
                            it,
                            "alarm cpu cooler"
                        )
                    }
                }
            }

        (mBinding?.settingActivityReminder?.rootView as SwitchCompat?)
            ?.setOnClickListener {

                // Follows the phone boost switch's pattern, using 3000000L,
                // setTimeAlarmBatterySave and the "alarm battery save" alarm key.
                if ((mBinding?.settingActivityReminder?.rootView as SwitchCompat?)?.isChecked == true) {
                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.SETTING,
                        "remind_type" to "phone_cpu_battery_reminder",
                        "action_type" to "turn_on",
                        "action_name" to "click"
                    )
                    PreferenceUtils.getInstance()
                        .setTimeAlarmBatterySave(3000000L)
                    AlarmUtils.setAlarm(
                        context,
                        "alarm battery save",
                        3000000L
                    )
                } else {
                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.SETTING,
                        "remind_type" to "phone_cpu_battery_reminder",
                        "action_type" to "turn_off",
                        "action_name" to "click"
                    )
                    PreferenceUtils.getInstance().setTimeAlarmBatterySave(0L)
                    context?.let {
                        AlarmUtils.cancel(
                            it,
                            "alarm battery save"
                        )
                    }
                }
            }

        // Opens a list of eight frequencies. Picking a row puts its text in the label, stores its
        // hour count, and then schedules or cancels the "alarm junk file" alarm.
        mBinding?.settingActivityReminder?.title?.setOnClickListener {
            val builder =
                context?.let { AlertDialog.Builder(it) }
            builder?.setTitle(getStringRes(R.string.junk_reminder_frequency))
            // If the fragment is detached, the adapter falls back to MyCleanApp's context. Each
            // row is a plain string in the platform's simple list item layout.
            val arrayAdapter = ArrayAdapter<String>(
                context
                    ?: MyCleanApp.context(), android.R.layout.simple_list_item_1
            )
            // Row order matters. The index the dialog returns is mapped to hours below, so adding
            // or moving a row needs the same change in that when block and in initViews' label
            // mapping.
            arrayAdapter.add("1h")
            arrayAdapter.add("3h")
            arrayAdapter.add("5h")
            arrayAdapter.add("12h")
            arrayAdapter.add(getStringRes(R.string.every_day))
            arrayAdapter.add(getStringRes(R.string.every_3days))
            arrayAdapter.add(getStringRes(R.string.every_7days))
            arrayAdapter.add(getStringRes(R.string.never_reminder))

            builder?.setAdapter(arrayAdapter) { _, which ->
                val strName = arrayAdapter.getItem(which)
                (mBinding?.settingActivityReminder?.radioButtonDescending as TextView?)?.text =
                    strName
                // Example: tapping the sixth row, every_3days, gives which = 5 and stores 72. The
                // last row, never_reminder, gives which = 7 and stores 0.
                when (which) {
                    0 -> PreferenceUtils.getInstance().timeRemindJunkFile = 1
                    1 -> PreferenceUtils.getInstance().timeRemindJunkFile = 3
                    2 -> PreferenceUtils.getInstance().timeRemindJunkFile = 5
                    3 -> PreferenceUtils.getInstance().timeRemindJunkFile = 12
                    4 -> PreferenceUtils.getInstance().timeRemindJunkFile = 24
                    5 -> PreferenceUtils.getInstance().timeRemindJunkFile = 72
                    6 -> PreferenceUtils.getInstance().timeRemindJunkFile = 168
                    7 -> PreferenceUtils.getInstance().timeRemindJunkFile = 0
                }
                // Any non-zero frequency schedules the alarm with a random delay. nextInt(1, 5)
                // yields 1 to 4, so the delay is 1,800,000 to 7,200,000 in steps of 1,800,000; for
                // example, 3 * 30 * 60 * 1000 = 5,400,000. That product stays well within Int
                // range, and the delay does not depend on the chosen frequency.
                if (PreferenceUtils.getInstance().timeRemindJunkFile != 0) {
                    AlarmUtils.setAlarm(
                        activity,
                        "alarm junk file",
                        (Random.nextInt(1, 5) * 30 * 60 * 1000).toLong()
                    )
                } else {
                    context?.let {
                        AlarmUtils.cancel(
                            it,
                            "alarm junk file"
                        )
                    }
                }
            }
            // The dialog is skipped while the activity is finishing or when there was no context
            // to build it.
            if (activity?.isFinishing != true && builder != null) {
                builder.show()
            }
        }

        (mBinding?.settingActivityPhoneBoost?.selectedYear as LinearLayout?)?.setOnClickListener {
            pushScreenNotDisturb()
        }

        (mBinding?.settingActivityPhoneBoost?.selectedDay as SwitchCompat?)?.setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtils.getInstance().preferences?.edit()
                ?.putBoolean("AUTO_OPEN_APP_when_open", isChecked)
                ?.apply()
            // This is an OnCheckedChangeListener, so it runs on every isChecked change after it is
            // registered, including programmatic ones. The preference has already been written
            // above with apply(), which saves in the background; this branch only chooses the
            // tracking label.
            if (isChecked) {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.SETTING,
                    "remind_type" to "auto_open_app",
                    "action_type" to "turn_one",
                    "action_name" to "click"
                )
            } else {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.SETTING,
                    "remind_type" to "auto_open_app",
                    "action_type" to "turn_off",
                    "action_name" to "click"
                )
            }
        }
    }


    /**
     * Pushes the do-not-disturb screen with an empty argument bundle, using its class name as the
     * tag.
     */
    private fun pushScreenNotDisturb() {
        val fmNotDisturb = FmNotDisturb()
        fmNotDisturb.arguments = Bundle()
        pushScreen(fmNotDisturb, FmNotDisturb::class.java.name)
    }

    /**
     * This runs on every resume, so a range changed on the do-not-disturb screen is shown when the
     * user returns here.
     */
    override fun onResume() {
        super.onResume()
       (
           (mBinding?.settingActivityPhoneBoost?.rangeFill as TextView?)
            )?.apply {
               // Each time is stored as a single integer and split into hours by / 100 and minutes
               // by % 100. For example, 2230 gives 22 and 30, shown as "22:30", and 700 gives 7
               // and 0, padded to "07:00".
               val dndStart = PreferenceUtils.getInstance().getDNDStart()
               val startHours = (dndStart / 100)
               val startMinute = (dndStart % 100)
               val startHoursFormatted = String.format("%02d", startHours)
               val startMinuteFormatted = String.format("%02d", startMinute)
               val startTime = "$startHoursFormatted:$startMinuteFormatted"

               val dndEnd = PreferenceUtils.getInstance().getDNDEnd()
               val endHours = (dndEnd / 100)
               val endMinute = (dndEnd % 100)
               val endHoursFormatted = String.format("%02d", endHours)
               val endMinuteFormatted = String.format("%02d", endMinute)

               val endTime = "$endHoursFormatted:$endMinuteFormatted"
               // With those example values, the label reads "22:30 - 07:00".
               text = "${startTime} - ${endTime}"
            }
    }

    /** Opens the app selector on the virus white list; like openIgnoreScreen, nothing follows its result. */
    private fun openWhileListVirusSceen() {
        // The screen type enum is passed as a Serializable under this exact string key.
        val bundle = Bundle().apply {
            putSerializable("type data sceen", FmAppSelect.TYPE_SCREEN.WHILE_LIST_VIRUS)
        }
        val fm = FmAppSelect()
        fm.mCallback = IgnoreScreenNoOp
        fm.arguments = bundle
        pushScreen(fm, FmAppSelect::class.java.name)
    }

}
