/*
 * Handles clicks for thirty screens, dialogs and activities with one View.OnClickListener class.
 * Each constructor stores the screen in target and a fixed classId, and onClick switches on that
 * id, casts target back to the matching type and runs that screen's click logic. Most branches
 * read or change the screen's binding, preferences or lists, log a tracking event, and then open a
 * dialog, start an activity, start animations or change the back stack. The listener holds no
 * state of its own beyond the pair set at construction, so one instance always serves the same
 * screen.
 */
package com.ralrobex.data.fast.dialogs

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.IPackageStatsObserver
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseActivity
import com.welnoren.phone.security.dialog.DialogDeleteFile
import com.welnoren.phone.security.dialog.DialogDeleteFilePrivateAlbum
import com.welnoren.phone.security.dialog.DialogDeleteUninstall
import com.welnoren.phone.security.model.ChildItem
import com.welnoren.phone.security.model.NotifiModel
import com.welnoren.phone.security.ui.screen.boost_game.ActAppGameBoosterOther
import com.welnoren.phone.security.ui.screen.boost_game.FmGameBoost
import com.welnoren.phone.security.ui.screen.boost_game.FmGameBoostUsageSettingCallback
import com.welnoren.phone.security.ui.screen.boost_phone.FmPhoneBoost
import com.welnoren.phone.security.ui.screen.clean_app.CleanCacheAppOtherDetail
import com.welnoren.phone.security.ui.screen.dialog_activity.NotifyCleanHourDayAB
import com.welnoren.phone.security.ui.screen.dialog_activity.NotifyNativeAB
import com.welnoren.phone.security.ui.screen.dialog_activity.ScanAppInstallAB
import com.welnoren.phone.security.ui.screen.dialog_activity.ScanAppUninstallAB
import com.welnoren.phone.security.ui.screen.disturb.FmNotDisturb
import com.welnoren.phone.security.ui.screen.junkfile.FmFirstJunkFile
import com.welnoren.phone.security.ui.screen.junkfile.FmFirstJunkFileCleanUpCallback
import com.welnoren.phone.security.ui.screen.junkfile.FmFirstJunkFileNavigateAction
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.ui.screen.notification_clean.ActNotifiClean
import com.welnoren.phone.security.ui.screen.notification_clean.CleanAllAnimListener
import com.welnoren.phone.security.ui.screen.notification_clean.ActNotifiCleanSetting
import com.welnoren.phone.security.ui.screen.notification_clean.FmNotifyCleanerFirst
import com.welnoren.phone.security.ui.screen.policy.FmPolicyAndDisplay
import com.welnoren.phone.security.ui.screen.power.FmPowerSavingHome
import com.welnoren.phone.security.ui.screen.power.PowerSavingMenuItemClick
import com.welnoren.phone.security.ui.screen.private_album.ActCheckPermissionAlbum
import com.welnoren.phone.security.ui.screen.private_album.ActSecurityPrivateAlbum
import com.welnoren.phone.security.ui.screen.private_album.FragmentViewerDetailImage
import com.welnoren.phone.security.ui.screen.private_album.FragmentViewerDetailImageInitAction
import com.welnoren.phone.security.ui.screen.private_album.LockscreenActivity
import com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery.ActTabSellectAlbumGallery
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.ActTabAlbumPrivate
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.FragmenImageAlbumLock
import com.welnoren.phone.security.ui.screen.private_album.privateAlbum.FragmentShowDetailLock
import com.welnoren.phone.security.ui.screen.scanwifi.FmListNearWifiConnect
import com.welnoren.phone.security.ui.screen.scanwifi.FmMainSecurityWifi
import com.welnoren.phone.security.ui.screen.scanwifi.FmMainSecurityWifiInitAction
import com.welnoren.phone.security.ui.screen.scanwifi.FmWifiSecurity
import com.welnoren.phone.security.ui.screen.select_app.FmAppSelect
import com.welnoren.phone.security.ui.screen.smart_charger.FmSmartCharger
import com.welnoren.phone.security.ui.screen.smart_charger.ScanSmartChargerAB
import com.welnoren.phone.security.ui.screen.splash.SplashActivity
import com.welnoren.phone.security.ui.screen.system_manager.FmAppUninstall
import com.welnoren.phone.security.ui.screen.system_manager.UninstallAppsAction
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.Toolbox
import com.welnoren.phone.security.widget.AppIconSpiralView
import com.welnoren.phone.security.widget.CleanNotiCountDownTimer
import com.welnoren.phone.security.widget.CleanNotiStopListener
import com.welnoren.phone.security.widget.ScanUpdateListener1
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.CommonAdsAction
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Random

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared click listener: classId selects which screen's click handler runs on the target.
class BaseAdsDialogUpdateAppClickListener : View.OnClickListener {
    /**
     * Set once by the constructor and never changed. It picks the when branch in onClick and must
     * match the runtime type of target, because every branch casts target without checking it.
     */
    private val classId: Int
    /**
     * Typed Any so one field can hold any of the thirty screen types. onClick casts it back with
     * the cast that matches classId.
     */
    private val target : Any

    /**
     * Each constructor assigns a distinct id from 0 to 29 together with its argument. An overload
     * added here needs a new id and a matching branch in onClick, or its clicks fall into the else
     * branch.
     */
    constructor(app: BaseAdsDialogUpdateApp) {
        this.classId = 0
        this.target = app
    }
    constructor(boost: com.welnoren.phone.security.ui.screen.boost_game.FmGameBoost) {
        this.classId = 1
        this.target = boost
    }
    constructor(boost: com.welnoren.phone.security.ui.screen.boost_phone.FmPhoneBoost) {
        this.classId = 2
        this.target = boost
    }
    constructor(detail: com.welnoren.phone.security.ui.screen.clean_app.CleanCacheAppOtherDetail) {
        this.classId = 3
        this.target = detail
    }
    constructor(ab: com.welnoren.phone.security.ui.screen.dialog_activity.NotifyCleanHourDayAB) {
        this.classId = 4
        this.target = ab
    }
    constructor(ab: com.welnoren.phone.security.ui.screen.dialog_activity.NotifyNativeAB) {
        this.classId = 5
        this.target = ab
    }
    constructor(ab: com.welnoren.phone.security.ui.screen.dialog_activity.ScanAppInstallAB) {
        this.classId = 6
        this.target = ab
    }
    constructor(ab: com.welnoren.phone.security.ui.screen.dialog_activity.ScanAppUninstallAB) {
        this.classId = 7
        this.target = ab
    }
    constructor(disturb: com.welnoren.phone.security.ui.screen.disturb.FmNotDisturb) {
        this.classId = 8
        this.target = disturb
    }
    constructor(file: com.welnoren.phone.security.ui.screen.junkfile.FmFirstJunkFile) {
        this.classId = 9
        this.target = file
    }
    constructor(clean: com.welnoren.phone.security.ui.screen.notification_clean.ActNotifiClean) {
        this.classId = 10
        this.target = clean
    }
    constructor(setting: com.welnoren.phone.security.ui.screen.notification_clean.ActNotifiCleanSetting) {
        this.classId = 11
        this.target = setting
    }
    constructor(first: com.welnoren.phone.security.ui.screen.notification_clean.FmNotifyCleanerFirst) {
        this.classId = 12
        this.target = first
    }
    constructor(display: com.welnoren.phone.security.ui.screen.policy.FmPolicyAndDisplay) {
        this.classId = 13
        this.target = display
    }
    constructor(home: com.welnoren.phone.security.ui.screen.power.FmPowerSavingHome) {
        this.classId = 14
        this.target = home
    }
    constructor(album: com.welnoren.phone.security.ui.screen.private_album.ActCheckPermissionAlbum) {
        this.classId = 15
        this.target = album
    }
    constructor(album: com.welnoren.phone.security.ui.screen.private_album.ActSecurityPrivateAlbum) {
        this.classId = 16
        this.target = album
    }
    constructor(image: com.welnoren.phone.security.ui.screen.private_album.FragmentViewerDetailImage) {
        this.classId = 17
        this.target = image
    }
    constructor(activity: com.welnoren.phone.security.ui.screen.private_album.LockscreenActivity) {
        this.classId = 18
        this.target = activity
    }
    constructor(gallery: com.welnoren.phone.security.ui.screen.private_album.pickPrivateGallery.ActTabSellectAlbumGallery) {
        this.classId = 19
        this.target = gallery
    }
    constructor(atap: com.welnoren.phone.security.ui.screen.private_album.privateAlbum.ActTabAlbumPrivate) {
        this.classId = 20
        this.target = atap
    }
    constructor(lock: com.welnoren.phone.security.ui.screen.private_album.privateAlbum.FragmenImageAlbumLock) {
        this.classId = 21
        this.target = lock
    }
    constructor(lock: com.welnoren.phone.security.ui.screen.private_album.privateAlbum.FragmentShowDetailLock) {
        this.classId = 22
        this.target = lock
    }
    constructor(wifi: com.welnoren.phone.security.ui.screen.scanwifi.FmMainSecurityWifi) {
        this.classId = 23
        this.target = wifi
    }
    constructor(security: com.welnoren.phone.security.ui.screen.scanwifi.FmWifiSecurity) {
        this.classId = 24
        this.target = security
    }
    constructor(select: com.welnoren.phone.security.ui.screen.select_app.FmAppSelect) {
        this.classId = 25
        this.target = select
    }
    constructor(charger: com.welnoren.phone.security.ui.screen.smart_charger.FmSmartCharger) {
        this.classId = 26
        this.target = charger

    }
    constructor(ab: com.welnoren.phone.security.ui.screen.smart_charger.ScanSmartChargerAB) {
        this.classId = 27
        this.target = ab

    }
    constructor(activity: com.welnoren.phone.security.ui.screen.splash.SplashActivity) {
        this.classId = 28
        this.target = activity
    }
    constructor(uninstall: com.welnoren.phone.security.ui.screen.system_manager.FmAppUninstall) {
        this.classId = 29
        this.target = uninstall
    }
    /**
     * The view argument is never read: the action depends only on which screen built this
     * listener, not on which view was clicked.
     */
    override fun onClick(view: View?) {
        // The ids 0 to 28 have explicit branches. Only the FmAppUninstall constructor sets 29, so
        // that screen is the one that reaches the else branch.
        when(classId){
            // Dismisses with state loss allowed so the click does not throw if the activity state
            // has already been saved. The tracking call then reads the activity the dialog was
            // attached to.
            0->{
                (target as BaseAdsDialogUpdateApp).dismissAllowingStateLoss()
                TrackingManager.trackingFlowApp(
                    (target as BaseAdsDialogUpdateApp).activity,
                    "function_name" to "dialog_update_app",
                    "action_name" to "click_cancel"
                )
            }
            1->{
                // A null binding or checkbox compares as not equal to false and takes the else
                // branch, which resets the preference. Only an unchecked box asks for the
                // notification permission.
                if ((target as FmGameBoost).mBinding?.gameBoostCbHideNotification?.isChecked == false) {
                    try {
                        // The callback is wrapped in a lambda, so FmGameBoostUsageSettingCallback
                        // is invoked with true only when askPermissionNotificaitonSetting runs the
                        // action. Any exception from the request is printed and otherwise ignored.
                        val action = { FmGameBoostUsageSettingCallback(target as FmGameBoost).invoke(true) }
                        ((target as FmGameBoost).activity as? BaseActivity)?.askPermissionNotificaitonSetting(action)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Turns hiding notifications off in preferences and then unticks the checkbox,
                    // so the stored value and the UI agree.
                    PreferenceUtils.getInstance(null).setHideNotification(false)
                    (target as FmGameBoost).mBinding?.gameBoostCbHideNotification?.isChecked = false
                }
            }
            2->{
                // A missing binding counts as not selected. The select-all state is copied to
                // every item, and the adapter is then fully refreshed so each row redraws its
                // check state.
                val isSelectAll = (target as FmPhoneBoost).mBinding?.cbSelectAll?.isChecked ?: false
                (target as FmPhoneBoost).setListStatusItem(isSelectAll)
                (target as FmPhoneBoost).mAdapterAppSelect?.notifyDataSetChanged()
            }
            3->{

                TrackingManager.trackingFlowApp(
                    (target as CleanCacheAppOtherDetail).activity,
                    "action_name" to "click_clean_first"
                )
                // The delete dialog opens if either the child items or the headers are non-empty.
                // Only when both are empty does the user get the "select a file" toast.
                if (!(target as CleanCacheAppOtherDetail).lstChildItems.isEmpty() || (target as CleanCacheAppOtherDetail).lstChildHeader.size > 0) {
                    // ClickCleanAction is an inner class of the screen, so it is built from that
                    // instance and can reach its state when the dialog later runs it.
                    val actionOke = (target as CleanCacheAppOtherDetail).ClickCleanAction()
                    (target as CleanCacheAppOtherDetail).dialogDelete =
                        DialogDeleteFile().apply {
                            // The delete dialog runs ClickCleanAction only
                            // through actionOke. Just showing the dialog deletes nothing.
                            this.actionOke = actionOke
                        }
                    (target as CleanCacheAppOtherDetail).dialogDelete?.let {
                        (target as CleanCacheAppOtherDetail).activity?.supportFragmentManager?.let { it1 ->
                            it.show(
                                it1,
                                "aa"
                            )
                        }
                    }
                } else {
                    // The message comes from the fragment's getStringRes, and the toast uses the
                    // fragment's activity as its context.
                    Toast.makeText(
                        (target as CleanCacheAppOtherDetail).activity,
                        (target as CleanCacheAppOtherDetail).getStringRes(R.string.selcet_file_to_clean),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            4->{
                // Logs the reminder click with a fixed position and function before the screen's
                // resultIntent is started.
                TrackingManager.trackingAllApp(
                    (target as NotifyCleanHourDayAB),
                    TrackingEventName.REMINDER,
                    "remind_type" to "dialog",
                    "remind_position" to TrackingEventName.NOTIFY_SCREEN_HOUR.value,
                    "remind_function" to "junk_clean",
                    "action_type" to "action",
                    "action_name" to "click"
                )
                (target as NotifyCleanHourDayAB).startActivity((target as NotifyCleanHourDayAB).resultIntent)
            }
            5->{

                TrackingManager.trackingAllApp(
                    (target as NotifyNativeAB),
                    TrackingEventName.REMINDER,
                    "remind_type" to "dialog",
                    "remind_position" to TrackingEventName.NOTIFY_OFF_30P.value,
                    "remind_function" to (target as NotifyNativeAB).function?.trackingName,
                    "action_type" to "action",
                    "action_name" to "click"
                )
                (target as NotifyNativeAB).startActivity((target as NotifyNativeAB).resultIntent)
            }
            // Ends this dialog activity and removes its task from recents. No tracking event is
            // logged for this close.
            6->{
                (target as ScanAppInstallAB).finishAndRemoveTask()
            }
            7->{

                TrackingManager.trackingAllApp(
                    (target as ScanAppUninstallAB),
                    TrackingEventName.REMINDER,
                    "remind_type" to "dialog",
                    "remind_position" to TrackingEventName.FT_UNINSTALL.value,
                    "remind_function" to "junk_clean",
                    "action_type" to "action",
                    "action_name" to "click"
                )
                MainActivity.getTagHome()
                // Builds an explicit intent for MainActivity, using the dialog activity as the
                // context.
                val intent1 = Intent(
                    (target as ScanAppUninstallAB), MainActivity::class.java
                )
                // NEW_TASK is set alongside CLEAR_TOP, so if MainActivity is already in its task,
                // the activities above it are cleared and it comes to the front.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The extras (open-function code 1, the package name and the uninstall flag) are
                // read by MainActivity under these exact keys, so a key changed here must change
                // there too.
                intent1.putExtra("data open function", 1)
                intent1.putExtra(
                    "package recerver data",
                    (target as ScanAppUninstallAB).pkgName
                )
                intent1.putExtra("DATA_OPEN_UN_INSTALL", true)
                (target as ScanAppUninstallAB).startActivity(intent1)

            }
            8->{

                // Toggles do-not-disturb from the stored preference, not from the UI. The label
                // and colour are updated first, and then the opposite value is saved.
                if (PreferenceUtils.getInstance(null).isDND()) {
                    (target as FmNotDisturb).setColorText(false)
                    (target as FmNotDisturb).view
                        ?.findViewById<TextView>(R.id.tvEnable)?.let {
                            it.text = (target as FmNotDisturb).getStringRes(R.string.off)
                        }
                    // Saving false after setting the label to "off" keeps the next click on the
                    // enable branch.
                    PreferenceUtils.getInstance(null).setDND(false)
                } else {
                    (target as FmNotDisturb).view
                        ?.findViewById<TextView>(R.id.tvEnable)?.let {
                            it.text = (target as FmNotDisturb).getStringRes(R.string.on)
                        }
                    (target as FmNotDisturb).setColorText(true)
                    // After this, isDND() is true, so the next click takes the disable branch.
                    PreferenceUtils.getInstance(null).setDND(true)
                }
            }
            9->{
                // A detached fragment has a null context, so tracking falls back to the
                // application context.
                val context : Context? = (target as FmFirstJunkFile).context
                TrackingManager.trackingFlowApp(
                    context ?: MyCleanApp.context(),
                    "action_name" to "click_clean_first"
                )
                // Collects every checked child across all groups, flattened into one list in group
                // order. For example, two groups with checked items 1 and 2 give a list of three.
                val lstItemChild: MutableList<ChildItem> = ArrayList()
                for (headerItem in (target as FmFirstJunkFile).mGroupItems) {
                    for (childItem in headerItem.items) {
                        if (childItem.isCheck) {
                            lstItemChild.add(childItem)
                        }
                    }
                }
                // Nothing is selected, so the user sees a toast and onClick returns before any
                // animation, timestamp or deletion happens.
                if (lstItemChild.isEmpty()) {
                    Toast.makeText(
                        (target as FmFirstJunkFile).context,
                        (target as FmFirstJunkFile).getStringRes(R.string.selcet_file_to_clean),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                // Logs how many items were picked and the total junk size formatted by
                // Toolbox.formatDataSize.
                TrackingManager.trackingAllApp(
                    (target as FmFirstJunkFile).context,
                    TrackingEventName.MAIN_FUNCTION,
                    "action_type" to "action",
                    "action_name" to "firt_junk_clean",
                    "selected_file" to lstItemChild.size.toString(),
                    "selected_data" to Toolbox.formatDataSize((target as FmFirstJunkFile).mTotalJunk)
                        .toString()
                )

                // Animation time: 900 ms per GB of junk, at least 3 s
                val totalJunk = (target as FmFirstJunkFile).mTotalJunk.toFloat()
                // Converts bytes to gigabytes as a float, so 2,147,483,648 bytes gives about 2.0.
                val gigabytes = totalJunk / 1.0737418E9f
                val timeDelay = Ref.FloatRef()
                // The first term subtracts back almost all of totalJunk, so it stays close to zero
                // and the result is about 900 times the gigabytes. For example, 5 GB gives about
                // 4500 ms.
                timeDelay.element = 1 * ((totalJunk - 1073741824 * gigabytes) / 1048576) + 900 * gigabytes
                // Sets a floor. For example, 2 GB gives about 1800 ms, which is raised to 3000 ms,
                // so small cleans still animate for three seconds.
                if (timeDelay.element < 3000f) timeDelay.element = 3000f

                val navigate = FmFirstJunkFileNavigateAction(target as FmFirstJunkFile)
                // These two flags are shared through Ref holders with the clean-up callback. The
                // loop below sets isCleanDone, and navigation happens here only if the animation
                // has already set isAnimateDone.
                val isCleanDone = Ref.BooleanRef()
                val isAnimateDone = Ref.BooleanRef()

                (target as FmFirstJunkFile).mBinding?.junkFileCleanJunkFileView?.findViewById<ConstraintLayout?>(
                    R.id.junkClean_ll_main
                )?.let {
                    // The main panel and the toolbar fade from red to green over the same
                    // timeDelay used for the clean animation, so all three finish together.
                    Toolbox.animationTransColor(
                        (target as FmFirstJunkFile).getColorRes(R.color.color_red_light),
                        (target as FmFirstJunkFile).getColorRes(R.color.color_green_load_junk),
                        timeDelay.element.toLong(),
                        it
                    )
                }

                (target as FmFirstJunkFile).mBinding?.junkFileHeader?.llToolbar?.let {
                    Toolbox.animationTransColor(
                        (target as FmFirstJunkFile).getColorRes(R.color.color_red_light),
                        (target as FmFirstJunkFile).getColorRes(R.color.color_green_load_junk),
                        timeDelay.element.toLong(),
                        it
                    )
                }



                (target as FmFirstJunkFile).mBinding?.junkFileCleanJunkFileView?.startAnimationClean1(
                    lstItemChild,
                    (target as FmFirstJunkFile).mTotalJunk,
                    timeDelay.element.toLong(),
                    FmFirstJunkFileCleanUpCallback(
                        (target as FmFirstJunkFile),
                        isAnimateDone,
                        isCleanDone,
                        navigate,
                        timeDelay
                    ),
                    (target as FmFirstJunkFile).mBinding?.junkFileHeader?.llToolbar
                )
                // Stores the current time as the moment of this junk clean. It is saved right
                // after the animation starts and before any file is removed.
                PreferenceUtils.getInstance(null).setTimeRickJunkFile(System.currentTimeMillis())
                // Deletion runs on the calling thread, item by item, while the animation runs.
                for (i in lstItemChild.indices) {
                    val childItem: ChildItem = lstItemChild[i]
                    // Type 1 items are cleared by package name. All other types are treated as
                    // files at childItem.path.
                    if (childItem.type == 1) {
                        val mPm = (target as FmFirstJunkFile).activity?.packageManager
                        // Looks up a method named freeStorage on the runtime PackageManager class
                        // by reflection and calls it with the package name, 0L and a null
                        // observer. Each reflective failure listed is printed and the loop goes
                        // on.
                        try {
                            (target as FmFirstJunkFile).activity?.packageManager?.javaClass?.getMethod(
                                "freeStorage",
                                String::class.java,
                                Long::class.javaPrimitiveType,
                                IPackageStatsObserver::class.java
                            )
                                ?.invoke(mPm, childItem.packageName, 0L, null)
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                        // The package's clean time is recorded even when the reflective call
                        // threw.
                        PreferenceUtils.getInstance(null).setTimePkgCleanCache(childItem.packageName)
                    } else {
                        // Deletes only when the file reports a non-zero length. An empty or
                        // missing file is skipped, because length() is 0 for both.
                        val fileDelete = File(childItem.path)
                        if (fileDelete.length() > 0) {
                            fileDelete.delete()
                        }

                        // If the file still has content, a second try deletes the canonical path.
                        // A third try uses Context.deleteFile, which goes by the bare file name
                        // inside the app's private files directory.
                        if (fileDelete.length() > 0) {
                            try {
                                fileDelete.canonicalFile.delete()
                                if (fileDelete.length() > 0) {
                                    (target as FmFirstJunkFile).activity?.deleteFile(fileDelete.name)
                                }
                            } catch (e: IOException) {
                            }
                        }
                    }

                    // The last item marks the cleaning as done. When the loop stops early because
                    // the list is finished, the flag handshake with the callback decides who
                    // navigates.
                    if (i == lstItemChild.size - 1) {
                        isCleanDone.element = true
                        // Navigates here only if the animation finished first. Otherwise the
                        // clean-up callback, which holds the same Ref objects, is left to handle
                        // it.
                        if (isAnimateDone.element) {
                            Log.d(
                                "jdoe",
                                "for isCleanDone=true, isAnimateDone=${isAnimateDone.element}"
                            )
                            navigate.invoke()
                        }
                        // Returns from onClick, not just from the loop, so nothing after the loop
                        // runs.
                        return
                    }
                }

            }
            10->{

                // The notification list is captured before the views change. Its size later splits
                // the 5000 ms countdown.
                val listChild: List<NotifiModel> = (target as ActNotifiClean).lstNotifi
                (target as ActNotifiClean).mAdapterNotificationClean?.notifyDataSetChanged()
                ((target as ActNotifiClean).mBinding?.cleanNotifyLlEmpty?.zza as LinearLayout?)?.visibility = View.GONE
                (target as ActNotifiClean).mBinding?.cleanNotifyCleanNoti?.visibility = View.VISIBLE
                (target as ActNotifiClean).mBinding?.cleanNotifyCleanNoti?.let {
                    val actionAfterClean = CleanAllAnimListener((target as ActNotifiClean))
                    // Picks a random value from 70 to 89 inclusive, since nextInt(20) returns 0 to
                    // 19.
                    it.randomNumber = Random().nextInt(20) + 70
                    it.findViewById<TextView>(R.id.cleanNotify_rollingMemory).visible()
                    // Counts from 0 to 100 over 3.5 s, speeding up as it goes. Each update is
                    // passed to ScanUpdateListener1.
                    val animator = ValueAnimator.ofInt(0, 100)
                    animator.duration = 3500L
                    animator.interpolator = AccelerateInterpolator()
                    animator.addUpdateListener(
                        ScanUpdateListener1(
                            it
                        )
                    )
                    animator.start()
                    // The spiral animation gets an empty app list. When it stops,
                    // CleanNotiStopListener receives the clean view and CleanAllAnimListener,
                    // which holds the screen for the follow-up action.
                    it.findViewById<AppIconSpiralView?>(R.id.junkClean_av_clean_file_start)?.playAnimation(
                        CleanNotiStopListener(
                            it,
                            actionAfterClean
                        ), ArrayList()
                    )
                    // Integer division splits 5000 ms across the notifications. For example, 10
                    // notifications give 500 ms each, and 3 give 1666 ms.
                    val timeSetDucation = 5000 / listChild.size
                    // Kept in a Ref holder so CleanNotiCountDownTimer can update the start
                    // time while it runs.
                    val timeStart = Ref.LongRef()
                    // The timer gets the list, the per-item time, the shared start-time holder and
                    // the clean view, and is started at once alongside the two animations.
                    CleanNotiCountDownTimer(
                        listChild,
                        timeSetDucation,
                        timeStart,
                        it
                    ).start()
                }
            }
            11->{

                (target as ActNotifiCleanSetting).mBinding?.notifySettingSwCleanNotification?.let {
                    // Reads the switch state at click time and uses it both for tracking and for
                    // the stored preference.
                    val status = it.isChecked
                    // The state is part of the event name, so a checked switch logs a name ending
                    // in "_true".
                    val action = "act_notification_clean_setting_switch_noti_$status"
                    TrackingManager.trackingFlowApp(
                        (target as ActNotifiCleanSetting).context,
                        "action_name" to action
                    )
                    // The preference is saved before handleOnBackPress, so the setting is stored
                    // even if the screen closes.
                    PreferenceUtils.getInstance(null).setCleanNotification(status)
                }
                (target as ActNotifiCleanSetting).handleOnBackPress()
            }
            12->{
                (target as FmNotifyCleanerFirst).popBackStack()
            }
            13->{
                TrackingManager.trackingFlowApp(
                    (target as FmPolicyAndDisplay).context,
                    "action_name" to "click_policy_display_start"
                )
                // Wrapping popBackStack in a lambda means it runs only when checkdrawPermission
                // calls the action. If the activity is not a BaseActivity, nothing happens after
                // tracking.
                val action = { (target as FmPolicyAndDisplay).popBackStack() }
                ((target as FmPolicyAndDisplay).activity as? BaseActivity)?.checkdrawPermission(action)
            }
            14->{
                // Stops at the first checked app, because one is enough to allow the kill.
                var isCheck = false
                (target as FmPowerSavingHome).lstApp.apply {
                    for (item in this) if (item.isChecked) {
                        isCheck = true
                        break
                    }
                }
                // With at least one app checked, the header turns white, the running flag is set,
                // and runKillApp(true) is launched on the main dispatcher in the fragment's
                // lifecycleScope. The Job is kept in mTaskStopTask.
                if (isCheck) {
                    TrackingManager.trackingFlowApp(
                        (target as FmPowerSavingHome).activity,
                        "action_name" to "click_phone_boost"
                    )
                    (target as FmPowerSavingHome).changeHeaderColorWhite()
                    (target as FmPowerSavingHome).anmationRunning = true
                    (target as FmPowerSavingHome).mTaskStopTask = (target as FmPowerSavingHome).lifecycleScope.launch(
                        context = Dispatchers.Main,
                        block = { (target as FmPowerSavingHome).runKillApp(true) }
                    )
                } else {
                    // No app is checked, so only a toast is shown and no tracking event or
                    // coroutine starts.
                    Toast.makeText((target as FmPowerSavingHome).activity, R.string.empty_item_select, Toast.LENGTH_LONG)
                        .show()
                }
            }
            15->{
                (target as ActCheckPermissionAlbum).activity?.onBackPressed()
            }
            16->{

                // Hides the soft keyboard first, if a view has focus, so it does not cover the
                // popup anchored to llQuestion.
                val activity = (target as ActSecurityPrivateAlbum).activity
                activity?.let {
                    val view = it.currentFocus
                    view?.let { v ->
                        val imm =
                            it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
                // The popup is themed through R.style.PopupMenu and filled from
                // password_question_menu.
                val wrapper =
                    ContextThemeWrapper(
                        (target as ActSecurityPrivateAlbum).activity,
                        R.style.PopupMenu
                    )
                val popup =
                    PopupMenu(wrapper, (target as ActSecurityPrivateAlbum).mBinding?.llQuestion)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.password_question_menu, popup.menu)
                // Menu clicks go to PowerSavingMenuItemClick, which is built from this album
                // screen.
                popup.setOnMenuItemClickListener(PowerSavingMenuItemClick((target as ActSecurityPrivateAlbum)))
                popup.show()
            }
            17->{

                // The dialog keeps this action and runs it through actionOke. Showing the dialog
                // does not delete anything by itself.
                val actionOke = FragmentViewerDetailImageInitAction((target as FragmentViewerDetailImage))
                (target as FragmentViewerDetailImage).dialogDelete =
                    DialogDeleteFilePrivateAlbum().apply {
                        this.actionOke = actionOke
                    }
                (target as FragmentViewerDetailImage).dialogDelete?.let {
                    (target as FragmentViewerDetailImage).activity?.supportFragmentManager?.let { it1 ->
                        it.show(it1, "DialogDeleteFilePrivateAlbum")
                    }
                }
            }
            // Resets the PIN entry to its first step: the entered and old PINs are cleared, the
            // title is set back to "set a PIN code", the dots and line return to their starting
            // look, and the circle keypad is rebuilt.
            18->{

                (target as LockscreenActivity).mBinding?.actEasyLockHeader?.tvResetPass?.visibility =
                    View.GONE
                (target as LockscreenActivity).mCurrentPassString = ""
                (target as LockscreenActivity).mOldPassString = ""
                (target as LockscreenActivity).isCheckEnterPass = false
                (target as LockscreenActivity).mBinding?.acOpenLockAlbumTitleSet?.text =
                    (target as LockscreenActivity).getStringRes(R.string.set_a_pin_code)
                (target as LockscreenActivity).mBinding?.imvDotStart?.setImageResource(R.drawable.progress_dot_start)
                (target as LockscreenActivity).mBinding?.imvDotEnd?.setImageResource(R.drawable.progress_dot_end)
                (target as LockscreenActivity).mBinding?.viewBgLine?.setBackgroundColor(
                    (target as LockscreenActivity).getColorRes(
                        R.color.white
                    )
                )
                (target as LockscreenActivity).onCreateCirclePass()
                (target as LockscreenActivity).mBinding?.dotText?.setText((target as LockscreenActivity).mCurrentPassString)
            }
            19->{
                (target as ActTabSellectAlbumGallery).activity?.onBackPressed()
            }
            20->{
                // Reads a flag on the ActTabAlbumPrivate class, not the instance. When it is set,
                // MainActivity is started and the host activity is finished. Otherwise the back
                // stack is popped instead.
                if (ActTabAlbumPrivate.mTypeFromCheck) {
                    (target as ActTabAlbumPrivate).startActivity(
                        Intent(
                            (target as ActTabAlbumPrivate).requireActivity(), MainActivity::class.java
                        )
                    )
                    (target as ActTabAlbumPrivate).requireActivity().finish()
                } else {
                    (target as ActTabAlbumPrivate).popBackStackImmediate(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    // The whole back stack is popped inclusively twice in a row, with a log line
                    // after each pop.
                    Log.d("handleOnBackPress", "handleOnBackPress: popBackStackImmediate tab")

                    (target as ActTabAlbumPrivate).popBackStackImmediate(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    Log.d("handleOnBackPress", "handleOnBackPress: popBackStackImmediate tab")
                }
            }
            21->{
                // Opens the gallery picker with an empty arguments bundle and uses its class name
                // as the back stack tag.
                val fragmentSellect = ActTabSellectAlbumGallery().apply {
                    val bundle = Bundle()

                    arguments = bundle
                }
                (target as FragmenImageAlbumLock).pushScreenWithAnimate(fragmentSellect, ActTabSellectAlbumGallery::class.java.name)
            }
            22->{
                (target as FragmentShowDetailLock).popBackStack()
            }
            23->{
                // The dismiss action is stored on the shared ConfigAds instance before the ad is
                // shown, so FmMainSecurityWifiInitAction is in place when the full-screen ad
                // closes. If the activity is null, the action is stored but no ad is shown.
                ConfigAds.getInstance().onFullAdsDismiss = CommonAdsAction(
                    FmMainSecurityWifiInitAction((target as FmMainSecurityWifi))
                )
                val activity = (target as FmMainSecurityWifi).activity
                activity?.let {
                    ConfigAds.getInstance().showFullAds(activity, "act_clean_cache_data")
                }
            }
            24->{
                (target as FmWifiSecurity).pushScreenWithAnimate(
                    FmListNearWifiConnect().apply {
                        // Passes the wifi name under "name_wifi_sign" to the next screen, which
                        // reads it by that key.
                        arguments = Bundle().apply {
                            putString("name_wifi_sign", (target as FmWifiSecurity).nameWifiSecurity)
                        }
                    }, FmListNearWifiConnect::class.java.name
                )

            }
            25->{
                (target as FmAppSelect).pushScreenWithAnimate(ActAppGameBoosterOther().apply {
                    // The game booster list screen is pushed with an empty bundle and tagged with
                    // its class name.
                    arguments = Bundle()
                }, ActAppGameBoosterOther::class.java.name)
            }
            26->{
                (target as FmSmartCharger).popBackStack()
            }
            27->{

                // Logs the reminder as a close action before the charger dialog activity finishes.
                TrackingManager.trackingAllApp(
                    (target as ScanSmartChargerAB),
                    TrackingEventName.REMINDER,
                    "remind_type" to "dialog",
                    "remind_position" to TrackingEventName.FT_CHARGER.value,
                    "remind_function" to "smart_charge",
                    "action_type" to "action",
                    "action_name" to "close"
                )

                (target as ScanSmartChargerAB).finish()
            }
            28->{
                (target as SplashActivity).mBinding?.splashViewpager?.setCurrentItem(
                    ((target as SplashActivity).mBinding?.splashViewpager?.currentItem ?: 0) + 1
                )
            }
            else -> {

                // Logs the button press before checking the selection, so an empty selection is
                // tracked too.
                TrackingManager.trackingFlowApp(
                    (target as FmAppUninstall).context,
                    "action_name" to "btn_uninstall_app"
                )
                // Both parts test for an empty selection. An empty list shows the "select a file"
                // toast instead of the dialog.
                if ((target as FmAppUninstall).listUserAppUninstall.isEmpty() && (target as FmAppUninstall).listUserAppUninstall.size <= 0) {
                    Toast.makeText(
                        (target as FmAppUninstall).activity,
                        R.string.selcet_file_to_clean,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The count of selected apps is taken before the dialog opens and handed to it
                    // together with the uninstall action. The action runs only through actionOke.
                    val actionOke = UninstallAppsAction((target as FmAppUninstall))
                    val totalAppUninstall = (target as FmAppUninstall).listUserAppUninstall.size
                    (target as FmAppUninstall).dialogDelete =
                        DialogDeleteUninstall().apply {
                            this.actionOke = actionOke
                            this.totalAppUninstall = totalAppUninstall
                        }

                    (target as FmAppUninstall).dialogDelete?.let {
                        (target as FmAppUninstall).activity?.supportFragmentManager?.let { it1 ->
                            it.show(
                                it1,
                                "aa"
                            )
                        }
                    }
                }
            }
        }
    }
}
