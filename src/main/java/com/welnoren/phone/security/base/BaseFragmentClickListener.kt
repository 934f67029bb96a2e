/*
 * Routes clicks from many screens, dialogs and list rows through one View.OnClickListener. Each
 * public constructor pairs one receiver type with a fixed integer id and stores the receiver as an
 * untyped target. onClick switches on that id and casts the target back to the matching type
 * before running its action. The primary constructor is private, so the id and the target's type
 * can only be set together, which keeps every cast in onClick valid. Most actions are small, such
 * as dismissing a dialog, running a stored callback or going back. A few record tracking events,
 * write preferences, pin a widget or walk through a permission sequence.
 */
package com.welnoren.phone.security.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import com.welnoren.phone.security.appwidget.AppWidgetAct
import com.welnoren.phone.security.appwidget.CPUWidgetProvider
import com.welnoren.phone.security.dialog.DialogAppInfor
import com.welnoren.phone.security.dialog.DialogBackSecurity
import com.welnoren.phone.security.dialog.DialogConfirmBackProgressing
import com.welnoren.phone.security.dialog.DialogConfirmPrivateAlbum
import com.welnoren.phone.security.dialog.DialogConnectWifiDifferent
import com.welnoren.phone.security.dialog.DialogDeleteFilePrivateAlbum
import com.welnoren.phone.security.dialog.DialogDeleteUninstall
import com.welnoren.phone.security.dialog.DialogDescription
import com.welnoren.phone.security.dialog.DialogMovePrivateAlbumFile
import com.welnoren.phone.security.dialog.ExitAppDialog
import com.welnoren.phone.security.model.LstPkgNameTaskInfo
import com.welnoren.phone.security.ui.adapter.AppSelectSecurityAdapter
import com.welnoren.phone.security.ui.deepclean.ActResultDeepClean
import com.welnoren.phone.security.ui.deepclean.DuplicateFragment
import com.welnoren.phone.security.ui.deepclean.MainDupFragment
import com.welnoren.phone.security.ui.deepclean.ScanFileFragment
import com.welnoren.phone.security.ui.deepclean.dialog.DialogDeleteFileDeepclean
import com.welnoren.phone.security.ui.fragment.FragmentSwitchMode
import com.welnoren.phone.security.ui.fragment.AutoPowerSavingScreenAction
import com.welnoren.phone.security.ui.lock.PermissionAppLockFm
import com.welnoren.phone.security.ui.lock.PermissionAppLockFmSetEnable1
import com.welnoren.phone.security.ui.lock.PermissionAppLockFmSetEnable3
import com.welnoren.phone.security.ui.lock.activities.lock.GestureSelfUnlockLockAB
import com.welnoren.phone.security.ui.lock.activities.main.MainLockAB
import com.welnoren.phone.security.ui.lock.activities.main.SplashLockAB
import com.welnoren.phone.security.ui.lock.activities.pwd.CreatePwdLockAB
import com.welnoren.phone.security.ui.lock.activities.setting.LockSettingAB
import com.welnoren.phone.security.ui.lock.activities.setting.SecuritySettingAB
import com.welnoren.phone.security.ui.lock.widget.DialogSearch
import com.welnoren.phone.security.ui.screen.ActBase
import com.welnoren.phone.security.ui.screen.autoclean.FmAutoClean
import com.welnoren.phone.security.ui.screen.battery.ActPowerSaving
import com.welnoren.phone.security.ui.screen.battery.FmBatteryInfor
import com.welnoren.phone.security.ui.screen.battery.FmScheduleSwitch
import com.welnoren.phone.security.ui.screen.boost_game.ActAppGameBoosterOther
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.ui.screen.permission_guild.GuildPermissionAB
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto
import com.welnoren.phone.security.utils.Autostart
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.google.gson.Gson

// Shared click listener; classId selects the action to run on the captured target.
class BaseFragmentClickListener private constructor(private val classId: Int, private val target: Any?) : View.OnClickListener {
    /**
     * Ids 1 to 29 follow declaration order, and the lambda constructor at the end takes id 0.
     * Adding a receiver needs both a new constructor with an unused id and a matching branch in
     * onClick. Without the branch, clicks for that receiver fall through the when and do nothing.
     */
    constructor(act: AppWidgetAct) : this(1, act)
    constructor(infor: DialogAppInfor) : this(2, infor)
    constructor(security: DialogBackSecurity) : this(3, security)
    constructor(progressing: DialogConfirmBackProgressing) : this(4, progressing)
    constructor(album: DialogConfirmPrivateAlbum) : this(5, album)
    constructor(different: DialogConnectWifiDifferent) : this(6, different)
    constructor(album: DialogDeleteFilePrivateAlbum) : this(7, album)
    constructor(uninstall: DialogDeleteUninstall) : this(8, uninstall)
    constructor(file: DialogMovePrivateAlbumFile) : this(9, file)
    constructor(dialog: ExitAppDialog) : this(10, dialog)
    constructor(holder: AppSelectSecurityAdapter.ViewHolder) : this(11, holder)
    constructor(clean: ActResultDeepClean) : this(12, clean)
    constructor(fragment: DuplicateFragment) : this(13, fragment)
    constructor(fragment: ScanFileFragment) : this(14, fragment)
    constructor(deepclean: DialogDeleteFileDeepclean) : this(15, deepclean)
    constructor(mode: FragmentSwitchMode) : this(16, mode)
    constructor(fm: PermissionAppLockFm) : this(17, fm)
    constructor(ab: GestureSelfUnlockLockAB) : this(18, ab)
    constructor(ab: MainLockAB) : this(19, ab)
    constructor(ab: CreatePwdLockAB) : this(20, ab)
    constructor(ab: LockSettingAB) : this(21, ab)
    constructor(ab: SecuritySettingAB) : this(22, ab)
    constructor(search: DialogSearch) : this(23, search)
    constructor(base: ActBase) : this(24, base)
    constructor(clean: FmAutoClean) : this(25, clean)
    constructor(saving: ActPowerSaving) : this(26, saving)
    constructor(infor: FmBatteryInfor) : this(27, infor)
    constructor(fss: FmScheduleSwitch) : this(28, fss)
    constructor(other: ActAppGameBoosterOther) : this(29, other)
    /**
     * Wraps a plain callback. onClick invokes it with no arguments and ignores the clicked view.
     */
    constructor(function: () -> Unit) : this(0, function)


    /**
     * Each branch acts on the target stored at construction. An id without a branch does nothing,
     * because the when has no else.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as () -> Unit).invoke()
            1 -> (target as AppWidgetAct).apply {
                // The flow event is sent on every click, while the widget event below is sent only
                // on API 26 and up.
                TrackingManager.trackingFlowApp(context, Pair("action_name", "act_widget_add_cpu"))
                // Pinning a widget from inside the app needs API 26. Older versions show a
                // DialogDescription instead, and only when the fragment's activity and fragment
                // manager are present.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.WIDGET,
                        Pair(
                            "function_name",
                            "act_widget_add_cpu"
                        ),
                        Pair(
                            "action_name",
                            "click_add"
                        )
                    )

                    val appWidgetManager: AppWidgetManager =
                        AppWidgetManager.getInstance(activity)
                    // myProvider stays null if the fragment has no activity, and in that case no
                    // pin request is made.
                    val myProvider: ComponentName? =
                        activity?.let {
                            ComponentName(
                                it,
                                CPUWidgetProvider::class.java
                            )
                        }

                    // If the launcher does not support pinning, this is false. The click then only
                    // records tracking and the preference set below.
                    if (appWidgetManager.isRequestPinAppWidgetSupported) {
                        val pinnedWidgetCallbackIntent: Intent = Intent()
                        // The callback is a broadcast PendingIntent over an empty Intent with
                        // request code 0. FLAG_IMMUTABLE is required for PendingIntents on API 31
                        // and up. FLAG_UPDATE_CURRENT reuses any existing PendingIntent with the
                        // same code.
                        val successCallback: PendingIntent = PendingIntent.getBroadcast(
                            activity, 0,
                            pinnedWidgetCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        if (myProvider != null) {
                            // Passes no extras. The launcher asks the user to confirm and sends
                            // successCallback if the widget is placed.
                            appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                        }

                    }
                } else {
                    activity?.supportFragmentManager?.let {
                        DialogDescription().show(
                            it,
                            DialogDescription::class.java.name
                        )
                    }
                }
                // Set on every click of this branch, whatever the API level or the pin result.
                PreferenceUtils.getInstance(null).putBoolean("KEY_HAS_ADD_WIDGET", true)
            }

            2 -> (target as DialogAppInfor).dismiss()
            3 -> (target as DialogBackSecurity).apply {
                // The stored confirm action, if there is one, runs before the dialog closes.
                actionOke?.invoke()
                dismiss()
            }

            4 -> (target as DialogConfirmBackProgressing).apply {
                action?.invoke()
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }

            5 -> (target as DialogConfirmPrivateAlbum).dismiss()
            6 -> (target as DialogConnectWifiDifferent).apply {
                // Runs the listener first, then the action, then the dismissal. Both callbacks are
                // optional and are skipped when null.
                mConnectWifiListener?.onSuccess()
                action?.invoke()
                dismissAllowingStateLoss()
            }

            // Only runs the confirm action. This branch does not dismiss the dialog itself.
            7 -> (target as DialogDeleteFilePrivateAlbum).actionOke?.invoke()
            8 -> (target as DialogDeleteUninstall).dismiss()
            9 -> (target as DialogMovePrivateAlbumFile).dismiss()
            10 -> (target as ExitAppDialog).action?.invoke()
            11 -> (target as AppSelectSecurityAdapter.ViewHolder).apply {
                // Rows forward clicks only in select mode 3, and other modes ignore the click
                // here. adapterPosition is read at click time, so it reflects the row's current
                // place in the list.
                if (adapter.mTypeSelect == 3) {
                    adapter.mItemClickListener?.onItemClick(itemView, adapterPosition)
                }
            }

            12 -> (target as ActResultDeepClean).openScreenFunction(Config.FUNCTION.PHONE_BOOST)
            // Pops this fragment's stack using the MainDupFragment class name as the entry name
            // and 0 as the flags.
            13 -> (target as DuplicateFragment).popBackStackImmediate(
                MainDupFragment::class.java.name,
                0
            )

            14 -> (target as ScanFileFragment).openScreenFunction(Config.FUNCTION.PHONE_BOOST)
            15 -> (target as DialogDeleteFileDeepclean).actionOke?.invoke()
            16 -> (target as FragmentSwitchMode).apply {
                // The dismiss action is installed before the ad is requested, so it is already in
                // place when the ad closes. It wraps this fragment in AutoPowerSavingScreenAction.
                // If the fragment has no activity, the action is still set but no ad is shown.
                ConfigAds.getInstance().onFullAdsDismiss =
                    CommonAdsAction(AutoPowerSavingScreenAction(this))
                activity?.let {
                    ConfigAds.getInstance().showFullAds(
                        it,
                        "act_auto_power_saving_tool"
                    )
                }
            }

            17 -> (target as PermissionAppLockFm).apply {
                // Each flag is true only when its row is visible and its check succeeds. The
                // branches below handle the first unmet step in this order: overlay, background
                // pop-up, usage access, auto-start. For example, suppose the overlay row is
                // visible and granted, and the background row is visible but
                // checkPopupInBackground returns false. needPopupBackground is then true, so the
                // permission editor branch runs.
                val canDrawOverlay = mBinding?.fmPeQuickBoostRlPopup?.visibility == View.VISIBLE &&
                        canDrawOverlayViews(context)
                val needPopupBackground = mBinding?.fmPeQuickBoostRlStartBackground?.visibility == View.VISIBLE &&
                        !checkPopupInBackground(context)
                val hasUsageAccess = mBinding?.fmPeQuickBoostRlUsageAccess?.visibility == View.VISIBLE &&
                        UtilsApp.isGrantPermissionUsageSetting(context)
                // isAutoRun is refreshed only when the auto-start row is visible and
                // checkMiuiPermission holds. Otherwise it keeps its earlier value.
                if (mBinding?.fmPeQuickBoostRlAuto?.visibility == View.VISIBLE && checkMiuiPermission()) {
                    isAutoRun = Autostart(context).getAutoStartState() == Autostart.State.ENABLED
                }
                if (!canDrawOverlay) {
                    (activity as? BaseActivity)?.checkdrawPermissionApplock(
                        PermissionAppLockFmSetEnable1(this)
                    )
                } else if (needPopupBackground) {
                    try {
                        // Opens the security center's permission editor for this package. It then
                        // starts GuildPermissionAB on top of it with the draw-in-background guide
                        // key, after turning off the host's resume ads.
                        val intent =
                            Intent("miui.intent.action.APP_PERM_EDITOR")
                        intent.setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                        )
                        intent.putExtra("extra_pkgname", activity?.packageName)
                        startActivity(intent)
                        (activity as? MainActivity)?.setMEnableShowResumeOpenAds(false)
                        activity?.let {
                            GuildPermissionAB.openActivityGuildPermission(
                                it,
                                "permission_draw_background"
                            )
                        }
                    } catch (e: java.lang.Exception) {
                    }
                } else if (!hasUsageAccess) {
                    // Asks for usage access, passing PermissionAppLockFmSetEnable3 as the
                    // follow-up together with 200L.
                    askPermissionUsageSetting(
                        PermissionAppLockFmSetEnable3(this),
                        200L
                    )
                } else if (!isAutoRun && checkMiuiPermission()) {
                    try {
                        val intent = Intent()
                        // Targets the security center's auto-start manager directly by component,
                        // then opens the auto-run guide over it.
                        intent.component = ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                        startActivity(intent)
                        activity?.let {
                            GuildPermissionAB.openActivityGuildPermission(
                                it,
                                "permission_auto_run"
                            )

                        }
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    try {
                        // All checks have passed. This branch marks the lock as started in
                        // preferences, pops this fragment's back stack, then opens SplashLockAB.
                        val intent = Intent(context, SplashLockAB::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        PreferenceUtils.getInstance(null).preferences?.edit()
                            ?.putBoolean("key_start_app_lock", true)?.apply()
                        popBackStack();
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

            // Ids 18 to 22 send the back button of each lock screen through that screen's own
            // onBackPressed.
            18 -> (target as GestureSelfUnlockLockAB).onBackPressed()
            19 -> (target as MainLockAB).onBackPressed()
            20 -> (target as CreatePwdLockAB).onBackPressed()
            21 -> (target as LockSettingAB).onBackPressed()
            22 -> (target as SecuritySettingAB).onBackPressed()
            23 -> (target as DialogSearch).dismiss()
            // Passes the clicked view on. This is the only branch that uses the view argument.
            24 -> (target as ActBase).initControlLambda4(view)
            // Ids 25 and 26 go back through the host activity. Nothing happens when the fragment
            // is detached.
            25 -> (target as FmAutoClean).activity?.onBackPressed()
            26 -> (target as ActPowerSaving).activity?.onBackPressed()
            27 -> (target as FmBatteryInfor).apply {
                // Records the battery-info event before opening the power saving tool screen.
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.POWER_BATTERY_INFOR,
                    Pair(
                        "action_type",
                        "start"
                    ),
                    Pair(
                        "action_name",
                        "smart_power_saving"
                    )
                )
                openScreenFunction(Config.FUNCTION.POWER_SAVING_TOOL)
            }

            28 -> (target as FmScheduleSwitch).apply {
                TrackingManager.trackingFlowApp(
                    context,
                    Pair("action_name", "actScheduleTimeOk")
                )
                // Each time is stored as a string made from its two parts. For example, timeStart1
                // 22 and timeStart2 30 give "22:30", and the parts are written as given with no
                // padding. The schedule checkbox is then enabled and the screen is popped.
                PreferenceUtils.getInstance(null).preferences?.edit()
                    ?.putString("setTimeSchedulePowerStart", "$timeStart1:$timeStart2")
                    ?.apply()
                PreferenceUtils.getInstance(null).preferences?.edit()
                    ?.putString("setTimeSchedulePowerEnd", "$timeEnd1:$timeEnd2")
                    ?.apply()
                PreferenceUtils.getInstance(null).setCheckBoxSchedule(true)
                popBackStack()
            }

            29 -> (target as ActAppGameBoosterOther).apply {
                TrackingManager.trackingFlowApp(
                    context,
                    Pair("action_name", "btn_uninstall_app")
                )
                // An empty selection only shows a toast and stays on the screen.
                if (listAppSellectOther.isEmpty() && listAppSellectOther.size <= 0) {
                    Toast.makeText(
                        activity,
                        R.string.selcet_file_to_clean,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // listSelected is a copy of listAppSellectOther, so the tracked ratio shows
                    // the same count on both sides, for example "3 / 3".
                    val listSelected: ArrayList<AppSelectDto> = ArrayList()
                    listSelected.addAll(listAppSellectOther)
                    if (listSelected.size < 1) {
                        Toast.makeText(
                            context,
                            getStringRes(R.string.selcet_file_to_game_booste),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        TrackingManager.trackingAllApp(
                            context,
                            TrackingEventName.GAME_BOOSTER,
                            Pair(
                                "action_type",
                                "action"
                            ),
                            Pair(
                                "action_name",
                                "add_game_booster"
                            ),
                            Pair(
                                "action_name",
                                "${listSelected.size} / ${listAppSellectOther.size}"
                            )
                        )
                        // Saves the selection as the Gson JSON of LstPkgNameTaskInfo under the key
                        // "list app game boost other", replacing any list saved earlier.
                        PreferenceUtils.getInstance(null).preferences?.edit()
                            ?.putString(
                                "list app game boost other",
                                Gson().toJson(LstPkgNameTaskInfo(listSelected))
                            )?.apply()
                        // Logs each saved package name under the initViewUninstall tag.
                        for (i in listSelected) Log.d("initViewUninstall", "initViewUninstall: ${i.pkgName}")
                        // Leaves the screen only after the list has been saved.
                        handleOnBackPress()
                    }
                }
            }
        }
    }
}
