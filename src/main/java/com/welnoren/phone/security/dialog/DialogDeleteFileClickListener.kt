/*
 * Implements one View.OnClickListener shared by many dialogs, fragments, activities and a Wi-Fi
 * model object. Each public constructor pairs a target type with a fixed integer id, and onClick
 * switches on that id, casts the stored target back to that type and runs that screen's action:
 * dismissing a dialog, firing its callback, going back, opening a popup menu or activity, pinning
 * a shortcut, or logging through TrackingManager. The listener keeps only the id and a reference
 * to the target, so each click acts on the target's state at click time. Ids 0 to 9 and 11 to 28
 * have their own branch, and 29 reaches the else branch.
 */
package com.welnoren.phone.security.dialog

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.Toast
import com.welnoren.phone.security.model.ObConnectWifi
import com.welnoren.phone.security.ui.adapter.AdapterListNameWifi
import com.welnoren.phone.security.ui.lock.PermissionAppLockFm
import com.welnoren.phone.security.ui.lock.activities.lock.GestureSelfUnlockLockAB
import com.welnoren.phone.security.ui.lock.activities.main.MainLockAB
import com.welnoren.phone.security.ui.lock.activities.setting.LockSettingAB
import com.welnoren.phone.security.ui.lock.activities.setting.SecuritySettingAB
import com.welnoren.phone.security.ui.lock.activities.setting.SecuritySettingABMenuItemListener
import com.welnoren.phone.security.ui.lock.base.LockActivityBase
import com.welnoren.phone.security.ui.screen.antivirus.FragmentListAppVirusAct
import com.welnoren.phone.security.ui.screen.antivirus.FragmentSecurityDetailPermision
import com.welnoren.phone.security.ui.screen.antivirus.ListAppVirusAB
import com.welnoren.phone.security.ui.screen.app_permission.DangerousPermissionsAB
import com.welnoren.phone.security.ui.screen.battery.FmAutoPowerSaving
import com.welnoren.phone.security.ui.screen.battery.FmBatteryInfor
import com.welnoren.phone.security.ui.screen.boost_game.ActAppGameBoosterOther
import com.welnoren.phone.security.ui.screen.boost_game.FmGameBoost
import com.welnoren.phone.security.ui.screen.boost_phone.FmPhoneBoost
import com.welnoren.phone.security.ui.screen.clean_app.CleanCacheAppOtherDetail
import com.welnoren.phone.security.ui.screen.dialog_activity.NotifyCleanHourDayAB
import com.welnoren.phone.security.ui.screen.dialog_activity.NotifyNativeAB
import com.welnoren.phone.security.ui.screen.dialog_activity.ScanAppInstallAB
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.ui.screen.power.PowerSavingMenuItemClick
import com.welnoren.phone.security.ui.screen.splash.SplashActivity
import com.welnoren.phone.security.utils.Config
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

// Shared click listener; classId selects the handler for the captured target.
class DialogDeleteFileClickListener private constructor(private val classId: Int, private val target: Any) : View.OnClickListener {

    /**
     * Only these constructors can set classId, so the id and the runtime type of target always
     * agree, and each cast in onClick matches. No constructor uses id 10.
     */
    constructor(target: DialogDeleteFile) : this(0, target)

    constructor(target: AddShortcutDialog) : this(1, target)

    constructor(target: AskPermissionDialog) : this(2, target)

    constructor(target: DialogAutoCleanTimeRemind) : this(3, target)

    constructor(target: DialogConfirmBackProgressing) : this(4, target)

    constructor(target: DialogConfirmExitProgressing) : this(5, target)

    constructor(target: DialogConfirmPrivateAlbum) : this(6, target)

    constructor(target: DialogConnectWifiDifferent) : this(7, target)

    constructor(target: DialogDeleteUninstall) : this(8, target)

    constructor(target: DialogMovePrivateAlbumFile) : this(9, target)

    constructor(target: ObConnectWifi) : this(11, target)

    constructor(target: PermissionAppLockFm) : this(12, target)

    constructor(target: GestureSelfUnlockLockAB) : this(13, target)

    constructor(target: MainLockAB) : this(14, target)

    constructor(target: SecuritySettingAB) : this(15, target)

    constructor(target: LockActivityBase) : this(16, target)

    constructor(target: FragmentListAppVirusAct) : this(17, target)

    constructor(target: FragmentSecurityDetailPermision) : this(18, target)

    constructor(target: ListAppVirusAB) : this(19, target)

    constructor(target: DangerousPermissionsAB) : this(20, target)

    constructor(target: FmAutoPowerSaving) : this(21, target)

    constructor(target: FmBatteryInfor) : this(22, target)

    constructor(target: ActAppGameBoosterOther) : this(23, target)

    constructor(target: FmGameBoost) : this(24, target)

    constructor(target: FmPhoneBoost) : this(25, target)

    constructor(target: CleanCacheAppOtherDetail) : this(26, target)

    constructor(target: NotifyCleanHourDayAB) : this(27, target)

    constructor(target: NotifyNativeAB) : this(28, target)

    /**
     * Id 29 has no branch of its own in onClick and is handled by the else branch, so a new target
     * type needs its own branch or it would also reach else and fail the ScanAppInstallAB cast.
     */
    constructor(target: ScanAppInstallAB) : this(29, target)

    /**
     * The clicked view is not read; the result depends only on classId and target, so one instance
     * can be set on several views of the same screen.
     */
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                with(target as DialogDeleteFile) {
                    dismiss()
                }
            }
            // The cancel event is logged with the dialog's context before dismiss is called, so
            // tracking runs even though the dialog is closing.
            1 -> {
                with(target as AddShortcutDialog) {
                    TrackingManager.trackingFlowApp(
                        context,
                        "action_name" to "dialog_add_short_cut_click_cancel"
                    )
                    dismiss()
                }
            }
            2 -> {
                with(target as AskPermissionDialog) {
                    // Unlike dismiss, dismissAllowingStateLoss still goes through after the host
                    // has saved its state, instead of throwing.
                    dismissAllowingStateLoss()
                }
            }
            3 -> {
                with(target as DialogAutoCleanTimeRemind) {
                    // The optional cancel callback runs first; if it is null, the click only
                    // dismisses the dialog.
                    actionCancel?.invoke()
                    dismiss()
                }
            }
            4 -> {
                with(target as DialogConfirmBackProgressing) {
                    actionCancel?.invoke()
                    dismissAllowingStateLoss()
                }
            }
            5 -> {
                with(target as DialogConfirmExitProgressing) {
                    // This branch invokes the dialog's action callback, not a cancel callback, and
                    // then dismisses.
                    action?.invoke()
                    dismissAllowingStateLoss()
                }
            }
            6 -> {
                with(target as DialogConfirmPrivateAlbum) {
                    // Only the callback runs here; the dialog stays on screen unless that callback
                    // closes it.
                    action?.invoke()
                }
            }
            7 -> {
                with(target as DialogConnectWifiDifferent) {
                    dismissAllowingStateLoss()
                }
            }
            8 -> {
                with(target as DialogDeleteUninstall) {
                    // Same pattern as the branch above: the OK callback decides what happens next
                    // and whether the dialog closes.
                    actionOke?.invoke()
                }
            }
            9 -> {
                with(target as DialogMovePrivateAlbumFile) {
                    actionOke?.invoke()
                }
            }
            11 -> {
                // The bare cast smart-casts target for the lines below. The item listener is a
                // static field on AdapterListNameWifi, so the click reaches whichever listener was
                // last stored there, and it does nothing if that field is null.
                target as ObConnectWifi
                AdapterListNameWifi.mOnClickItemListener?.clickItem(
                    target.nameWifi,
                    target.nameBSSID
                )
            }
            12 -> {
                with(target as PermissionAppLockFm) {
                    // The target fragment pops itself off the back stack.
                    popBackStack()
                }
            }
            13 -> {
                with(target as GestureSelfUnlockLockAB) {
                    // The popup is anchored to imMore. Its item clicks go through
                    // PowerSavingMenuItemClick built with this activity.
                    val popupMenu = PopupMenu(this@with, imMore)
                    popupMenu.menuInflater.inflate(
                        R.menu.unlock_menu,
                        popupMenu.menu
                    )
                    popupMenu.setOnMenuItemClickListener(
                        PowerSavingMenuItemClick(
                            this@with
                        )
                    )
                    popupMenu.show()
                }
            }
            14 -> {
                with(target as MainLockAB) {
                    // LockSettingAB opens on top of MainLockAB, which stays in the back stack.
                    val intent = Intent(this@with, LockSettingAB::class.java)
                    startActivity(intent)
                }
            }
            15 -> {
                with(target as SecuritySettingAB) {
                    // Hiding the keyboard needs the focused view's window token; with no focused
                    // view there is nothing to hide, and the popup still opens.
                    this@with.currentFocus?.let { view ->
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    // The theme wrapper applies R.style.PopupMenu to this popup only, without
                    // changing the activity's own theme.
                    val wrapper: Context = ContextThemeWrapper(this@with, R.style.PopupMenu)
                    var popupPasswordQuestion = PopupMenu(wrapper, llQuestion)
                    popupPasswordQuestion.menuInflater.inflate(
                        R.menu.password_question_menu,
                        popupPasswordQuestion.menu
                    )
                    // Menu item choices go to SecuritySettingABMenuItemListener, which is built
                    // with this activity.
                    popupPasswordQuestion.setOnMenuItemClickListener(
                        SecuritySettingABMenuItemListener(
                            this@with
                        )
                    )
                    popupPasswordQuestion.show()
                }
            }
            16 -> {
                with(target as LockActivityBase) {
                    // Runs the activity's normal back handling, including any override in
                    // LockActivityBase subclasses.
                    onBackPressed()
                }
            }
            17 -> {
                with(target as FragmentListAppVirusAct) {
                    popBackStack()
                }
            }
            18 -> {
                with(target as FragmentSecurityDetailPermision) {
                    popBackStack()
                }
            }
            19 -> {
                with(target as ListAppVirusAB) {
                    finish()
                }
            }
            20 -> {
                with(target as DangerousPermissionsAB) {
                    finish()
                    // Called right after finish, this sets the closing transition to slide_in_left
                    // for the screen revealed and slide_out_right for the closing one.
                    overridePendingTransition(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                }
            }

            21 -> {
                with(target as FmAutoPowerSaving) {
                    popBackStack()
                }
            }
            22 -> {
                with(target as FmBatteryInfor) {
                    // Opens the power-saving function first, then logs a start event for the
                    // battery scan.
                    this.openScreenFunction(Config.FUNCTION.POWER_SAVING)
                    TrackingManager.trackingAllApp(
                        context, TrackingEventName.POWER_BATTERY_INFOR,
                        "action_type" to "start",
                        "action_name" to "scan_battery"
                    )
                }
            }
            23 -> {
                with(target as ActAppGameBoosterOther) {
                    popBackStack()
                }
            }
            24 ->{
                with(target as FmGameBoost){
                    activity?.let { ctx ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val objShortcutManager =
                                ctx.getSystemService(ShortcutManager::class.java)
                            // If the launcher does not support pin requests, nothing is created or
                            // shown, but both tracking calls after this block still run.
                            if (objShortcutManager!!.isRequestPinShortcutSupported) {
                                val objShortcutIntent =
                                    Intent(ctx, SplashActivity::class.java)
                                // ACTION_MAIN plus the extra go with every launch from the pinned
                                // shortcut, so each such start carries the "ACTION_SHORTCUT_GAME"
                                // extra.
                                objShortcutIntent.action = Intent.ACTION_MAIN
                                objShortcutIntent.putExtra(
                                    "ACTION_SHORTCUT_GAME",
                                    "ACTION_SHORTCUT_GAME"
                                )
                                // The class name is used as the shortcut id, so repeated requests
                                // always use the same id.
                                val objShortcutId: String =
                                    SplashActivity::class.java.name
                                val objPinShortcutInfo =
                                    ShortcutInfo.Builder(ctx, objShortcutId)
                                        .setIcon(Icon.createWithResource(ctx, R.drawable.ic_game_booster))
                                        .setIntent(objShortcutIntent)
                                        .setShortLabel(ctx.getString(R.string.game_booster))
                                    .build()
                                val objCreatedShortcutCallbackIntent =
                                    objShortcutManager.createShortcutResultIntent(objPinShortcutInfo)
                                // The result broadcast is the PendingIntent for the success
                                // callback. Request code 0 means the same PendingIntent is reused on
                                // repeat clicks.
                                val objSuccessCallback =
                                    PendingIntent.getBroadcast(ctx, 0, objCreatedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE)
                                objShortcutManager.requestPinShortcut(
                                    objPinShortcutInfo,
                                    objSuccessCallback.intentSender
                                )
                            }
                        } else {
                            // Android versions lower than 26 use the old install-shortcut broadcast

                            // Create shortcut intent for activity
                            val activityShortcutIntent = Intent(ctx, SplashActivity::class.java)

                            // Create shortcut intent
                            val intent = Intent()

                            // Add shortcut info to intent
                            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, activityShortcutIntent)
                            // The broadcast carries the target intent, the label and the icon
                            // resource that the launcher reads to build the shortcut.
                            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, ctx.getString(R.string.game_booster))
                            intent.putExtra(
                                Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                                Intent.ShortcutIconResource.fromContext(ctx, R.drawable.ic_game_booster)
                            )

                            // Action for creating shortcut
                            intent.action = "com.android.launcher.action.INSTALL_SHORTCUT"

                            // Send broadcast for creating shortcut
                            ctx.sendBroadcast(intent)

                            // The toast is shown only on the pre-26 path, and any exception from
                            // formatting or showing it is ignored so the click does not crash.
                            try {
                                Toast.makeText(
                                    ctx,
                                    ctx.getString(R.string.notification_created_shortcut).format(
                                        ctx.getString(R.string.app_name)),
                                    Toast.LENGTH_LONG
                                ).show()
                            } catch (ex: Exception) {
                            }
                        }
                    }
                    // These two events are logged on every click in this branch, even when
                    // activity is null or no shortcut was requested. The first call passes context
                    // and the second passes activity.
                    TrackingManager.trackingAllApp(
                        context, TrackingEventName.GAME_BOOSTER,
                        "action_type" to "start",
                        "action_name" to "create_shortecut",
                    )
                    TrackingManager.trackingAllApp(
                        activity, TrackingEventName.SHORTCUT_GAME,
                        "action_name" to "enable"
                    )
                }
            }
            25 -> {
                with(target as FmPhoneBoost) {
                    // While anmationRunning is true, the tap does nothing, so the menu cannot open
                    // during the boost animation.
                    if (!anmationRunning) {
                        // The popup is anchored to the toolbar menu view in the binding, and its
                        // item clicks go through PowerSavingMenuItemClick built with this
                        // fragment.
                        val popupMenu = PopupMenu(context, mBinding?.phoneBoostHeader?.idMenuToolbar)
                        popupMenu.menuInflater.inflate(R.menu.phone_boost_menu, popupMenu.menu)
                        popupMenu.setOnMenuItemClickListener(PowerSavingMenuItemClick(this))
                        popupMenu.show()
                    }

                }
            }
            26 -> {
                with(target as CleanCacheAppOtherDetail) {
                    // Goes through the host activity's back handling; when the fragment is not
                    // attached, activity is null and nothing happens.
                    activity?.onBackPressed()
                }
            }
            27 -> {
                with(target as NotifyCleanHourDayAB) {
                    // The close event is tagged with the hourly notify position and junk_clean
                    // before the activity finishes.
                    TrackingManager.trackingAllApp(
                        this, TrackingEventName.REMINDER,
                        "remind_type" to "dialog",
                        "remind_position" to TrackingEventName.NOTIFY_SCREEN_HOUR.value,
                        "remind_function" to "junk_clean",
                        "action_type" to "action",
                        "action_name" to "close",
                    )
                    finish()
                }
            }
            28 -> {
                with(target as NotifyNativeAB) {
                    // remind_function comes from the nullable function field, so a null function
                    // logs a null value for that key.
                    TrackingManager.trackingAllApp(
                        this, TrackingEventName.REMINDER,
                        "remind_type" to "dialog",
                        "remind_position" to TrackingEventName.NOTIFY_OFF_30P.value,
                        "remind_function" to function?.trackingName,
                        "action_type" to "action",
                        "action_name" to "close",
                    )
                    // The activity finishes only after the close event has been logged.
                    finish()
                }
            }
            else -> {
                with(target as ScanAppInstallAB) {
                    // This logs a setting action rather than a close, because this branch sends
                    // the user on to MainActivity instead of finishing.
                    TrackingManager.trackingAllApp(
                        this, TrackingEventName.REMINDER,
                        "remind_type" to "dialog",
                        "remind_position" to TrackingEventName.FT_INSTALL.value,
                        "remind_function" to "junk_clean",
                        "action_type" to "action",
                        "action_name" to "setting",
                    )
                    MainActivity.getTagHome()
                    val intent = Intent(this, MainActivity::class.java)
                    // CLEAR_TOP brings an existing MainActivity to the front and removes
                    // activities above it in that task. NEW_TASK starts it in a task of its own
                    // when no matching task exists.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    // MainActivity receives the function id as an Int extra under this exact
                    // literal key, spaces included.
                    intent.putExtra("data open function", 16)
                    startActivity(intent)
                }
            }
        }
    }
}
