/*
 * Handles clicks from many dialogs, screens and one adapter view holder through a single
 * View.OnClickListener. Each constructor stores its owner in its own lateinit field and records an
 * mId from 0 to 29. onClick switches on that mId and reads only the field that constructor set.
 * Any other field was never initialized and would throw if read. Branches range from plain
 * dismissals to opening follow-up dialogs, showing a full-screen ad before a screen switch, and
 * checking or saving a security-question answer.
 */
package com.welnoren.phone.security.dialog

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.welnoren.phone.security.ui.adapter.AppSelectSecurityAdapter
import com.welnoren.phone.security.ui.deepclean.ActResultDeepClean
import com.welnoren.phone.security.ui.deepclean.DuplicateFragment
import com.welnoren.phone.security.ui.deepclean.CleanDuplicatesAction
import com.welnoren.phone.security.ui.deepclean.MainDupFragment
import com.welnoren.phone.security.ui.deepclean.ScanFileFragment
import com.welnoren.phone.security.ui.deepclean.dialog.DialogDeleteFileDeepclean
import com.welnoren.phone.security.ui.fragment.FragmentSwitchMode
import com.welnoren.phone.security.ui.fragment.ScheduleSwitchScreenAction
import com.welnoren.phone.security.ui.lock.activities.lock.GestureCreateLockAB
import com.welnoren.phone.security.ui.lock.activities.lock.GestureSelfUnlockLockAB
import com.welnoren.phone.security.ui.lock.activities.pwd.CreatePwdLockAB
import com.welnoren.phone.security.ui.lock.activities.setting.SecuritySettingAB
import com.welnoren.phone.security.ui.lock.activities.setting.SecuritySettingABInitAction11
import com.welnoren.phone.security.ui.screen.antivirus.FmAntivirusResult
import com.welnoren.phone.security.ui.screen.antivirus.ListAppDangerousAB
import com.welnoren.phone.security.ui.screen.app_permission.DangerousPermissionsAB
import com.welnoren.phone.security.ui.screen.app_permission.DangerousPermissionsABInitView51
import com.welnoren.phone.security.ui.screen.autoclean.FmAutoClean
import com.welnoren.phone.security.ui.screen.battery.FmAutoPowerSaving
import com.welnoren.phone.security.ui.screen.battery.FmBatteryInfor
import com.welnoren.phone.security.ui.screen.battery.FmScheduleSwitch
import com.welnoren.phone.security.ui.screen.boost_game.FmGameBoost
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.Toolbox
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import java.util.Locale

class ExitAppDialogClickListener : View.OnClickListener {

    /**
     * Owner for mId 0. Each contextN field below pairs with the constructor right after it, and
     * every other constructor leaves it unset.
     */
    private lateinit var context0: ExitAppDialog

    constructor(context: ExitAppDialog) {
        mId = 0
        this.context0 = context
    }

    private lateinit var context: AskPermissionDialog

    constructor(context: AskPermissionDialog) {
        mId = 1
        this.context = context
    }

    private lateinit var context2: DialogAppInfor

    constructor(context: DialogAppInfor) {
        mId = 2
        this.context2 = context
    }

    private lateinit var context3: DialogAutoCleanTimeRemind

    constructor(context: DialogAutoCleanTimeRemind) {
        mId = 3
        this.context3 = context
    }

    private lateinit var context4: DialogBackSecurity

    constructor(context: DialogBackSecurity) {
        mId = 4
        this.context4 = context
    }

    private lateinit var context5: DialogConfirmExitProgressing

    constructor(context: DialogConfirmExitProgressing) {
        mId = 5
        this.context5 = context
    }

    private lateinit var context6: DialogConfirmPrivateAlbum

    constructor(context: DialogConfirmPrivateAlbum) {
        mId = 6
        this.context6 = context
    }

    private lateinit var context7: DialogConnectWifi

    constructor(context: DialogConnectWifi) {
        mId = 7
        this.context7 = context
    }

    private lateinit var context8: DialogDeleteFile

    constructor(context: DialogDeleteFile) {
        mId = 8
        this.context8 = context
    }

    private lateinit var context9: DialogDeleteFilePrivateAlbum

    constructor(context: DialogDeleteFilePrivateAlbum) {
        mId = 9
        this.context9 = context
    }

    private lateinit var context10: DialogDescription

    constructor(context: DialogDescription) {
        mId = 10
        this.context10 = context
    }

    private lateinit var context11: DialogShowPowerBattery

    constructor(context: DialogShowPowerBattery) {
        mId = 11
        this.context11 = context
    }

    private lateinit var context12: AppSelectSecurityAdapter.ViewHolder

    constructor(context: AppSelectSecurityAdapter.ViewHolder) {
        mId = 12
        this.context12 = context
    }

    private lateinit var context13: ActResultDeepClean

    constructor(context: ActResultDeepClean) {
        mId = 13
        this.context13 = context
    }

    private lateinit var context14: DuplicateFragment

    constructor(context: DuplicateFragment) {
        mId = 14
        this.context14 = context
    }

    private lateinit var context15: MainDupFragment

    constructor(context: MainDupFragment) {
        mId = 15
        this.context15 = context
    }

    private lateinit var context16: ScanFileFragment

    constructor(context: ScanFileFragment) {
        mId = 16
        this.context16 = context
    }

    private lateinit var context17: DialogDeleteFileDeepclean

    constructor(context: DialogDeleteFileDeepclean) {
        mId = 17
        this.context17 = context
    }

    private lateinit var context18: FragmentSwitchMode

    constructor(context: FragmentSwitchMode) {
        mId = 18
        this.context18 = context
    }

    private lateinit var context19: GestureSelfUnlockLockAB

    constructor(context: GestureSelfUnlockLockAB) {
        mId = 19
        this.context19 = context
    }

    private lateinit var context20: CreatePwdLockAB

    constructor(context: CreatePwdLockAB) {
        mId = 20
        this.context20 = context
    }

    private lateinit var context21: SecuritySettingAB

    constructor(context: SecuritySettingAB) {
        mId = 21
        this.context21 = context
    }

    private lateinit var context22: FmAntivirusResult

    constructor(context: FmAntivirusResult) {
        mId = 22
        this.context22 = context
    }

    private lateinit var context23: ListAppDangerousAB

    constructor(context: ListAppDangerousAB) {
        mId = 23
        this.context23 = context
    }

    private lateinit var context24: DangerousPermissionsAB

    constructor(context: DangerousPermissionsAB) {
        mId = 24
        this.context24 = context
    }

    private lateinit var context25: FmAutoClean

    constructor(context: FmAutoClean) {
        mId = 25
        this.context25 = context
    }

    private lateinit var context26: FmAutoPowerSaving

    constructor(context: FmAutoPowerSaving) {
        mId = 26
        this.context26 = context
    }

    private lateinit var context27: FmBatteryInfor

    constructor(context: FmBatteryInfor) {
        mId = 27
        this.context27 = context
    }

    private lateinit var context28: FmScheduleSwitch

    constructor(context: FmScheduleSwitch) {
        mId = 28
        this.context28 = context
    }

    private lateinit var context29: FmGameBoost

    constructor(context: FmGameBoost) {
        mId = 29
        this.context29 = context
    }

    /**
     * Declared after the constructors, but its initializer runs before any secondary constructor
     * body, so the id a constructor assigns is the value that stays.
     */
    private var mId = 0

    override fun onClick(v: View?) {
        when (mId) {
            // Cancel path: it only dismisses, while the dialog's own exit text handles the exit.
            0 -> {
                val t = context0
                t.dismissAllowingStateLoss()
            }

            // The success listener is notified before the dismiss is requested, and only if one
            // was set.
            1 -> {
                val t = context
                if (t.mSuccessListener != null) {
                    t.mSuccessListener!!.onSuccess()
                }
                t.dismissAllowingStateLoss()
            }

            2 -> {
                // Oke receives the dialog's mTaskInfo before the dialog is dismissed.
                val t = context2
                if (t.mClickButtonListner != null) {
                    t.mClickButtonListner!!.Oke(t.mTaskInfo)
                }
                t.dismiss()

            }

            3 -> {
                val t = context3
                // actionOke runs first: it makes the alarm's PendingIntent, which the listener
                // then arms with the chosen hour and minute.
                t.actionOke?.invoke()
                if (t.mConnectWifiListener != null) {
                    t.mConnectWifiListener!!.timeSetAuto(t.timeHoure, t.timeMinute)
                }
                t.dismiss()
            }

            4 -> {
                val t = context4
                t.dismiss()

            }

            5 -> {
                val t = context5
                t.dismissAllowingStateLoss()
            }

            6 -> {
                val t = context6
                t.dismissAllowingStateLoss()
            }

            7 -> {
                val t = context7
                t.dismissAllowingStateLoss()
            }

            // Runs the dialog's actionOke without dismissing here, so closing is left to that
            // action.
            8 -> {
                val t = context8
                t.actionOke?.invoke()
            }

            9 -> {
                val t = context9
                t.dismiss()
            }
            10 -> {
                val t = context10
                t.dismiss()
            }

            // Like case 8, only the action runs and no dismiss is made here.
            11 -> {
                val t = context11
                t.actionOke?.invoke()
            }

            12 -> {
                // The click is forwarded only while the adapter's mTypeSelect is 3. In any other
                // mode, tapping this holder does nothing. The item listener gets the holder's
                // itemView and its current adapterPosition.
                val t = context12
                if (t.adapter.mTypeSelect == 3) {
                    val itemClickListener = t.adapter.mItemClickListener
                    if (itemClickListener != null) {
                        val pos = t.adapterPosition
                        itemClickListener.onItemClick(t.itemView, pos)
                    }
                }
            }

            13 -> {
                // Cases 13, 16 and 22 all open the power-saving screen from their own result
                // screens.
                val t = context13
                t.openScreenFunction(Config.FUNCTION.POWER_SAVING)
            }

            14 -> {
                // The click is tracked before anything else. A toast is shown only when both
                // lstChildItems and lstChildHeader are empty. For example, with one header and no
                // child items the confirm dialog still opens.
                val t = context14
                TrackingManager.trackingFlowApp(t.context, Pair("action_name", "click_clean_first"))
                if (t.lstChildItems.isEmpty() && t.lstChildHeader.size <= 0) {
                    Toast.makeText(t.context, R.string.selcet_file_to_clean, Toast.LENGTH_LONG).show()
                } else {
                    val duplicateFragmentClickClean1 = CleanDuplicatesAction(t)
                    // A new delete dialog replaces any earlier one and gets CleanDuplicatesAction
                    // as its ok action. If getActivity() is null, the field is still replaced but
                    // nothing is shown.
                    t.dialogDeleteDeepclean = DialogDeleteFileDeepclean()
                    t.dialogDeleteDeepclean?.actionOke = duplicateFragmentClickClean1
                    val manager =  t.getActivity()?.supportFragmentManager
                    manager?.run {
                        t.dialogDeleteDeepclean?.show(this, "duplicate")
                    }
                }
            }

            15 -> {
                val t = context15
                // Back from this fragment is delegated to the hosting activity's onBackPressed.
                t.getActivity()?.onBackPressed()
            }

            16 -> {
                val t = context16
                t.openScreenFunction(Config.FUNCTION.POWER_SAVING)
            }

            17 -> {
                val t = context17
                t.dismiss()

            }

            18 -> {
                // The screen switch is stored as the shared ConfigAds dismiss callback before the
                // ad is requested, so it runs when the ad closes. With no activity, the callback
                // is stored but no ad is shown here.
                val t = context18
                var activity = t.activity
                val function = ScheduleSwitchScreenAction(t)
                ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction {
                    function()
                }
                if (activity != null) {
                    ConfigAds.getInstance().showFullAds(activity, "act_schedule_switch")
                }
            }

            19 -> {
                // An empty stored answer means no security question was set, so a toast explains
                // this. If the preferences are null, the value is null and the code skips to the
                // else branch, which opens the settings screen anyway.
                val t = context19

                val securityQuestionState =
                    PreferenceUtils.getInstance(null).getPreferences()
                        ?.getString("answer secutiry question", "")
                if (securityQuestionState != null && securityQuestionState.isEmpty()) {
                    Toast.makeText(t, t.getString(R.string.not_setup_answer_question), Toast.LENGTH_LONG).show()
                } else {
                    // Opens the security settings in FORGOT_PASS mode, which case 21 handles when
                    // the answer is submitted.
                    val in_to_security_setting = Intent(t, SecuritySettingAB::class.java)
                    in_to_security_setting.putExtra(
                        "data type open",
                        SecuritySettingAB.TYPE_OPEN.FORGOT_PASS
                    )
                    t.startActivity(in_to_security_setting)
                }
            }

            20 -> {
                // Tapping back here has the same effect as the system back.
                val t = context20
                t.onBackPressed()
            }

            21 -> {
                // A null or whitespace-only answer stops with a toast before anything is read or
                // saved.
                val t = context21
                val text: CharSequence? = t.edtAnswer?.text
                if (text == null || text.isBlank()) {
                    Toast.makeText(t, t.getStringRes(
                        R.string.answer_blank
                    ), Toast.LENGTH_LONG).show()
                } else {
                    var answer = 0
                    // Maps the chosen question view id to its question string. With none of the
                    // nine ids matched, answer stays 0.
                    when (t.idQuestion) {
                        R.id.password_question_01 -> answer = R.string.password_question_01
                        R.id.password_question_02 -> answer = R.string.password_question_02
                        R.id.password_question_03 -> answer = R.string.password_question_03
                        R.id.password_question_04 -> answer = R.string.password_question_04
                        R.id.password_question_05 -> answer = R.string.password_question_05
                        R.id.password_question_06 -> answer = R.string.password_question_06
                        R.id.password_question_07 -> answer = R.string.password_question_07
                        R.id.password_question_08 -> answer = R.string.password_question_08
                        R.id.password_question_09 -> answer = R.string.password_question_09
                    }
                    // The question text is read in the English locale, so the stored value does
                    // not depend on the device language. The typed answer is appended directly:
                    // question "Q" and answer "abc" give "Qabc".
                    val value_question_str = Toolbox.getStringByLocalPlus17(t, answer, Locale.ENGLISH.toString())
                    val value_answer_str = value_question_str + t.edtAnswer?.text.toString()
                    val typeOpen = t.typeOpen

                    // The three modes are compared by reference. Any other mode falls through all
                    // branches and does nothing after the checks above.
                    if (typeOpen === SecuritySettingAB.TYPE_OPEN.SET_PASS) {
                        // The combined string is passed through Toolbox.endCode before it is
                        // stored, and the screen then closes.
                        PreferenceUtils.getInstance(null)
                            .setAnswerSecutiryQuestion(Toolbox.endCode(value_answer_str))
                        Toast.makeText(t, t.getStringRes(
                            R.string.password_answer_set_toast
                        ), Toast.LENGTH_LONG).show()
                        t.finish()
                    } else if (typeOpen === SecuritySettingAB.TYPE_OPEN.FORGOT_PASS) {
                        // Rebuilds the same question-plus-answer string, passes it through
                        // Toolbox.endCode and compares it with the stored one. A match opens
                        // gesture lock creation and finishes this screen, while a mismatch shows
                        // an error and clears the field.
                        val securityQuestionState =
                            PreferenceUtils.getInstance(null).getPreferences()
                                ?.getString("answer secutiry question", "")
                        val strTmp = Toolbox.endCode(value_answer_str)
                        if (securityQuestionState == strTmp) {
                            val in_to_create = Intent(t, GestureCreateLockAB::class.java)
                            t.startActivityForResult(in_to_create, 3)
                            t.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            t.finish()
                        } else {
                            Toast.makeText(t, t.getStringRes(
                                R.string.answer_question_error
                            ), Toast.LENGTH_LONG).show()
                            t.edtAnswer?.setText("")
                        }
                    } else if (typeOpen === SecuritySettingAB.TYPE_OPEN.FIRST_SETUP) {

                        // First setup saves nothing here. The combined string, not yet passed
                        // through endCode, goes to SecuritySettingABInitAction11, which runs only
                        // when the user confirms in the lock-screen dialog.
                        t.dialogConfirmLockScreen =
                            DialogConfirmLockScreen()
                        t.dialogConfirmLockScreen?.actionOke = SecuritySettingABInitAction11(
                            value_answer_str,
                            t
                        )
                        val manager =  t.getSupportFragmentManager()
                        manager?.run {
                            t.dialogConfirmLockScreen?.show(this, "aa")
                        }
                    }
                }

            }

            22 -> {
                val t = context22
                t.openScreenFunction(Config.FUNCTION.POWER_SAVING)
            }

            23 -> {
                // Closes the list screen directly, with no confirmation.
                val t = context23
                t.finish()
            }

            24 -> {
                // Leaving is confirmed first, and DangerousPermissionsABInitView51 runs only if
                // the user accepts.
                val t = context24
                val acitonOke = DangerousPermissionsABInitView51(t)
                t.showConfirmBack { acitonOke() }
            }

            25 -> {
                // While isCheckShowTimeDialog is true, the click does nothing. Otherwise the
                // auto-clean dialog opens.
                val t = context25
                if (!t.isCheckShowTimeDialog) {
                    t.showDialogAutoClean()
                }

            }

            26 -> {
                // The click is tracked, then the stored battery-charge selection is read and
                // handed to a new dialog. The dialog gets mOptionSwitch 2 and
                // ChargeModeSetupAction as its ok action, so the current choice shows as selected.
                val t = context26
                val viewBatteryCharge = t.view?.findViewById<RelativeLayout>(R.id.btn_switchBatteryCharge)
                TrackingManager.trackingFlowApp(t.context, Pair("action_name", "btn_switchBatteryCharge"))
                val selcetedInt = PreferenceUtils.getInstance(null).getSwitchBatteryCharge()
                val powerSavingAction = FmAutoPowerSaving.ChargeModeSetupAction(t)
                t.dialogShowPowerBattery = DialogShowAutoPowerBattery().apply {
                    actionOke = powerSavingAction
                    actionOke = powerSavingAction
                    mOptionSwitch = 2
                    this.selcetedInt = selcetedInt
                }
                // The dialog is shown only while the fragment has an activity, though the field is
                // replaced either way.
                val manager =  t.activity?.supportFragmentManager
                manager?.run {
                    t.dialogShowPowerBattery?.show(this, "")
                }
            }

            27 -> {
                // An end/back event is tracked before the hosting activity handles back.
                val t = context27
                TrackingManager.trackingAllApp(t.context, TrackingEventName.POWER_BATTERY_INFOR,
                        Pair("action_type", "end"), Pair("action_name", "back"))
                t.getActivity()?.onBackPressed()
            }

            28 -> {
                // Returns to the previous back-stack entry instead of finishing the activity.
                val t = context28
                t.popBackStack()
            }

            else -> {
                // mId 29 is the only value the constructors set that reaches here. Any unlisted id
                // would also land here and read the unset context29.
                val t = context29
                t.handleOnBackPress()
            }
        }
    }


}
