/*
 * Hosts the app's main two-page screen and decides which feature screen to open when the activity
 * is launched. initViews builds the pager with a home page and a tools page and registers this
 * fragment with the shared ObserverUtils. initData ties the bottom navigation to those pages and
 * may push the first junk-file screen or the policy screen. initActions reads the launching intent
 * in a fixed priority order (result screen, function, widget, alarm, deep clean, shortcuts), opens
 * the match and sends tracking events. onResume offers the live-wallpaper prompt once, back
 * presses run the exit flow, and HomeFragmentPageCallback syncs the navigation back from page
 * swipes.
 */
package com.welnoren.phone.security.ui.screen.main

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinSdkUtils
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.data.UtilsGetTotalRam
import com.welnoren.phone.security.databinding.HomeFragmentBinding
import com.welnoren.phone.security.dialog.ExitAppDialog
import com.welnoren.phone.security.listener.observerpartener.ObserverInterface
import com.welnoren.phone.security.listener.observerpartener.ObserverUtils
import com.welnoren.phone.security.listener.observerpartener.eventmodel.EvbOpenFunc
import com.welnoren.phone.security.service.NotificationUtil
import com.welnoren.phone.security.ui.screen.ExitAB
import com.welnoren.phone.security.ui.screen.junkfile.FmFirstJunkFile
import com.welnoren.phone.security.ui.screen.main.home.MainHomeFragment
import com.welnoren.phone.security.ui.screen.main.tool.FeaturesFragment
import com.welnoren.phone.security.ui.screen.policy.FmPolicyAndDisplay
import com.welnoren.phone.security.ui.screen.quick_boost.MyWallpaperService
import com.welnoren.phone.security.ui.screen.quick_boost.QuickBoostFm
import com.welnoren.phone.security.utils.AlarmUtils
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.ScreenAds
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.data.fast.utils.BaseAdsPreferences
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment<HomeFragmentBinding>(), ObserverInterface<Any> {

    /**
     * Assigned only inside the runOnUiThread block in initViews, so reading it before that block
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var mMainHomeFragment: MainHomeFragment
    /**
     * Cleared by HomeFragmentPageCallback on every page selection.
     */
    var mHandlePageChange = true

    /**
     * Deferred step that defaults to doing nothing; initData replaces it with a policy-screen push
     * when it shows the junk-file screen first, so the two screens are not stacked at once.
     */
    var actionSuggest: () -> Unit = {}
    /**
     * Pager pages paired with their titles; list order fixes the positions, 0 for home and 1 for
     * tools, that the navigation listener and page callback rely on.
     */
    private var listFm: ArrayList<Pair<Fragment, String>> = ArrayList()

    /**
     * Any page other than home is sent back to home by selecting navigation_home, whose listener
     * moves the pager to 0, and the press is consumed. A null binding also gives null != 0 here,
     * so the press is consumed then too.
     */
    override fun handleOnBackPress(): Boolean {
        if (mBinding?.homeFmViewpagerHome?.currentItem != 0) {
            mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_home
            return true
        }
        // Users without the purchase flag go through the back-app interstitial flow; purchased
        // users get the exit dialog directly.
        if (!BaseAdsPreferences.getInstance().getBoolean("KEY_APP_PURCHASE", false)) {
            activity?.let { activity ->
                ConfigAds.getInstance().showBackAppFullAds(activity, ScreenAds.BACK_APP, {
                    try {
                        val intent =
                            Intent(context, ThankYouAB::class.java)
                        // CLEAR_TASK with NEW_TASK drops the current task, including this
                        // activity, so the thank-you screen is the only screen left and stays out
                        // of recents.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        this@HomeFragment.activity?.finish()
                    }
                }, {
                    this@HomeFragment.activity?.let { currentActivity ->
                        val dialog = ExitAppDialog()
                        // Confirming the dialog closes the app and removes it from the recents
                        // list.
                        dialog.action = {
                            ExitAB.exitApplicationAndRemoveFromRecent(currentActivity)
                        }
                        dialog.show(currentActivity.supportFragmentManager, null)
                    }
                })
            }
        } else {
            activity?.let { activity ->
                val dialog = ExitAppDialog()
                dialog.action = {
                    ExitAB.exitApplicationAndRemoveFromRecent(activity)
                }
                dialog.show(activity.supportFragmentManager, null)
                return true
            }
        }
        // Every path returns true, so the system's default back handling never runs from this
        // fragment.
        return true
    }


    /**
     * SystemProperties is not part of the public SDK, so its static get(String) is reached by
     * reflection. The result is true when the version-name property contains any of the digits
     * listed; any reflection or cast failure yields false.
     */
    private fun checkMiuiPermission(): Boolean {
        try {
            val methodType =
                Class.forName("android.os.SystemProperties")
            val miuiMethod = methodType.getMethod("get", String::class.java)
            // The receiver passed to invoke is ignored because get is static.
            val properties = miuiMethod.invoke(methodType, "ro.miui.ui.version.name") as String
            if (properties.contains("11") || properties.contains("10") || properties.contains("9") || properties.contains(
                    "8"
                )
            ) {
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Only the first intent source that matches is used. For example, an intent whose
     * result-screen extra maps to a function opens only that result screen, and its function,
     * widget, alarm and shortcut extras are ignored.
     */
    override fun initActions() {
        val openResultFromNoti = activity?.intent?.getIntExtra("data open result screen", 0) ?: 0
        val functionResult = Config.getFunctionById(openResultFromNoti)
        if (functionResult != null) {
            (activity as? MainActivity)?.let {
                it.openScreenResult(functionResult)
            }
        } else {
            val openFunctionType = activity?.intent?.getIntExtra("data open function", 0) ?: 0
            val functionOpen = Config.getFunctionById(openFunctionType)
            if (functionOpen != null) {
                // Clean/boost and security tools belong to the tools page, so that tab is selected
                // before the function screen is pushed over it.
                if (Config.LST_TOOL_CLEAN_BOOST.contains(functionOpen) || Config.LST_TOOL_SECURITY.contains(
                        functionOpen
                    )
                ) {
                    mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_tools
                } else {
                    Config.FUNCTION.SETTING
                }
                openScreenFunction(functionOpen)
                // Only these four functions are tracked as started from the suggestion
                // notification; any other function opens without an event.
                when (functionOpen) {
                    Config.FUNCTION.PHONE_BOOST -> TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "start"),
                        Pair("from", "noti_suggest"),
                        Pair("function", "phone_booster"),
                    )
                    Config.FUNCTION.CPU_COOLER -> TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "start"),
                        Pair("from", "noti_suggest"),
                        Pair("function", "cpu_cooler"),
                    )
                    Config.FUNCTION.POWER_SAVING -> TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "start"),
                        Pair("from", "noti_suggest"),
                        Pair("function", "power_saving"),
                    )
                    Config.FUNCTION.JUNK_FILES -> TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "start"),
                        Pair("from", "noti_suggest"),
                        Pair("function", "junk_clean"),
                    )
                    else -> {}
                }
            } else {
                // Read from the launch URI's isFull query parameter: only a case-insensitive
                // "true" gives true, and a missing URI or parameter gives false. It is passed on
                // only for alarm-launched screens.
                val isNotFull =
                    activity?.intent?.data?.getQueryParameter("isFull")?.toBoolean() ?: false
                // Open screen with data from alarm
                val openAlarmType =
                    activity?.intent?.getIntExtra("alarm open funtion", 0) ?: 0
                // Open screen with data from widget
                val openWidgetType = activity?.intent?.getIntExtra("widget_open_funtion", 0) ?: 0
                val typeFunctionAlarm = Config.getFunctionById(openAlarmType)
                val typeFunctionWidget = Config.getFunctionById(openWidgetType)
                // A widget launch takes priority when the intent carries both a widget and an
                // alarm function.
                when {
                    typeFunctionWidget != null -> {
                        val name = typeFunctionWidget.name
                        val nameTracking = "click"
                        TrackingManager.trackingAllApp(
                            context,
                            TrackingEventName.WIDGET,
                            Pair("function_name", name),
                            Pair("action_name", nameTracking)
                        )
                        TrackingManager.trackingAllApp(
                            context,
                            TrackingEventName.FUNCTION_ON_SCREEN,
                            Pair("action_name", "notify_" + TrackingEventName.WIDGET.value),
                            Pair("function_name", name),
                            Pair("status_name", nameTracking)
                        )
                        openScreenFunction(typeFunctionWidget)
                    }
                    // An alarm launch opens the screen, records the tap, clears that function's
                    // notification and, for three of the functions, schedules the next alarm with
                    // the same duration it stores through setTimeAlarmPhoneBoost.
                    typeFunctionAlarm != null -> {
                        openScreenFunction(typeFunctionAlarm, isNotFull)
                        val name = typeFunctionAlarm.name
                        val nameTracking = "click"
                        TrackingManager.trackingAllApp(
                            context,
                            TrackingEventName.NOTIFY_OFF_30P,
                            Pair("function_name", name),
                            Pair("action_name", nameTracking)
                        )

                        TrackingManager.trackingAllApp(
                            context,
                            TrackingEventName.FUNCTION_ON_SCREEN,
                            Pair("action_name", "notify_" + TrackingEventName.NOTIFY_OFF_30P.value),
                            Pair("function_name", name),
                            Pair("status_name", nameTracking)
                        )

                        when (typeFunctionAlarm) {
                            Config.FUNCTION.JUNK_FILES -> {
                                NotificationUtil.getInstance()
                                    .cancelNotificationClean(10007)
                            }
                            Config.FUNCTION.CPU_COOLER -> {
                                NotificationUtil.getInstance()
                                    .cancelNotificationClean(10005)
                                PreferenceUtils.getInstance()
                                    .setTimeAlarmPhoneBoost(11700000L)
                                AlarmUtils.setAlarm(
                                    context,
                                    "alarm cpu cooler",
                                    11700000L
                                )
                            }
                            Config.FUNCTION.PHONE_BOOST -> {
                                NotificationUtil.getInstance()
                                    .cancelNotificationClean(10004)
                                PreferenceUtils.getInstance()
                                    .setTimeAlarmPhoneBoost(12600000L)
                                AlarmUtils.setAlarm(
                                    context,
                                    "alarm phone boost",
                                    12600000L
                                )
                            }
                            // Power saving and low battery share one notification id and one
                            // battery-save alarm.
                            Config.FUNCTION.POWER_SAVING, Config.FUNCTION.LOWER_BATTERY -> {
                                NotificationUtil.getInstance().cancelNotificationClean(10006)
                                PreferenceUtils.getInstance()
                                    .setTimeAlarmPhoneBoost(9000000L)
                                AlarmUtils.setAlarm(
                                    context,
                                    "alarm battery save",
                                    9000000L
                                )
                            }
                            else -> {}

                        }
                    }
                    else -> {
                        // Deep-clean results are opened over the tools page, which is selected
                        // first.
                        val openDeepCleanResultType =
                            activity?.intent?.getBooleanExtra("result deep clean data", false)
                                ?: false
                        if (openDeepCleanResultType) {
                            mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_tools
                            (activity as? MainActivity)?.let {
                                it.openScreenResult(
                                    Config.FUNCTION.DEEP_CLEAN
                                )
                            }
                        } else {
                            val action = activity?.intent?.action
                            // An action that has this prefix but none of the four suffixes below
                            // opens nothing.
                            if (action?.startsWith("com.welnoren.phone.security.app_shortcut") == true) {
                                when (action) {
                                    "com.welnoren.phone.security.app_shortcut.power_saving" -> {
                                        openScreenFunction(Config.FUNCTION.POWER_SAVING)
                                        TrackingManager.trackingAllApp(
                                            context,
                                            TrackingEventName.DYNAMIC_APP_SHORTCUT,
                                            Pair("action_name", "power_saving")
                                        )
                                    }

                                    "com.welnoren.phone.security.app_shortcut.phone_booster" -> {
                                        openScreenFunction(Config.FUNCTION.PHONE_BOOST)
                                        TrackingManager.trackingAllApp(
                                            context,
                                            TrackingEventName.DYNAMIC_APP_SHORTCUT,
                                            Pair("action_name", "phone_booster")
                                        )
                                    }

                                    "com.welnoren.phone.security.app_shortcut.cpu_cooler" -> {
                                        openScreenFunction(Config.FUNCTION.CPU_COOLER)
                                        TrackingManager.trackingAllApp(
                                            context,
                                            TrackingEventName.DYNAMIC_APP_SHORTCUT,
                                            Pair("action_name", "cpu_cooler")
                                        )
                                    }

                                    "com.welnoren.phone.security.app_shortcut.junk_files" -> {
                                        openScreenFunction(Config.FUNCTION.JUNK_FILES)
                                        TrackingManager.trackingAllApp(
                                            context,
                                            TrackingEventName.DYNAMIC_APP_SHORTCUT,
                                            Pair("action_name", "junk_files")
                                        )
                                    }
                                }
                            }

                            // These two extras are checked even after a shortcut action matched,
                            // so a single intent can push more than one screen.
                            val openShortCutGame1 = activity?.intent?.getStringExtra("ACTION_SHORTCUT_GAME")
                            if (!openShortCutGame1.isNullOrBlank()){
                                openScreenFunction(Config.FUNCTION.GAME_BOOSTER, false)
                            }

                            val openShortCut = activity?.intent?.getStringExtra("OPEN_SHORTCUT")
                            if(openShortCut == "JUNK_FILES"){
                                openScreenFunction(Config.FUNCTION.JUNK_FILES, false)
                            }else if (openShortCut == "GAME_BOOSTER"){
                                openScreenFunction(Config.FUNCTION.GAME_BOOSTER, false)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Wires the bottom navigation to the pager, then picks the first screen to push over home: the
     * junk-file screen when the last successful junk clean is old enough, otherwise the policy
     * screen after a short delay.
     */
    override fun initData() {
        TrackingManager.trackingAllApp(
            context, TrackingEventName.MAIN_FUNCTION, Pair("from", "home_screen")
        )
        // Returning true keeps the tapped item highlighted. Setting selectedItemId in code also
        // runs this listener, which is how other methods and the page callback move the pager.
        mBinding?.homeFmBottomControlView?.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> mBinding?.homeFmViewpagerHome?.currentItem = 0
                R.id.navigation_tools -> mBinding?.homeFmViewpagerHome?.currentItem = 1
            }
            true
        }
        mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_home
        // With no stored success time the default 0 makes the elapsed time about the current epoch
        // time, so a first launch always passes the check below.
        val timeFirstJunkFile = PreferenceUtils.getInstance()
            .getLong("KEY_LAST_JUNK_FILE_SUCCESS", 0)
        val totalTimeFirstJunkFile = System.currentTimeMillis() - timeFirstJunkFile
        // Example: a last success 90,000,000 ms ago gives 90,000,000 > 86,400,000, so the
        // junk-file screen is pushed; 3,600,000 ms ago takes the delayed policy branch.
        if (totalTimeFirstJunkFile > 86400000L) {
            val args = Bundle()
            args.putString("package recerver data", "")
            args.putBoolean("DATA_OPEN_UN_INSTALL", false)
            val fragment = FmFirstJunkFile()
            fragment.arguments = args
            pushScreen(fragment, HomeFragment::javaClass.name)
            actionSuggest = {
                if (!PreferenceUtils.getInstance()
                        .getBoolean("KEY_TERM_AND_POLICY", false)
                ) {
                    val args  = Bundle()
                    val fragment =  FmPolicyAndDisplay()
                    fragment.arguments = args
                    pushScreen(fragment, FmPolicyAndDisplay::class.java.name)
                }
            }
        } else {
            // After a 500 ms delay the policy screen is pushed only while the terms-and-policy
            // flag is still unset.
            Handler().postDelayed({
                if (!PreferenceUtils.getInstance()
                        .getBoolean("KEY_TERM_AND_POLICY", false)
                ) {
                    val args = Bundle()
                    val fragment = FmPolicyAndDisplay()
                    fragment.arguments = args
                    pushScreen(fragment, FmPolicyAndDisplay::class.java.name)
                }
            }, 500)

        }
    }



    /**
     * The header's color view is what the base fragment treats as the header to restyle.
     */
    override fun initHeaderView(): View? {
        return mBinding?.homeFmHeader?.color as ConstraintLayout?
    }

    override fun getContentViewResId(): Int {
        return R.layout.home_fragment
    }

    /**
     * Cancels the ads countdown, lazily creates the shared ObserverUtils so EvbOpenFunc events
     * reach notifyAction, then builds the pager pages.
     */
    override fun initViews() {
        ConfigAds.getInstance().cancelCountDown()

        if (ObserverUtils.instance == null) {
            ObserverUtils.instance = ObserverUtils()
        }
        ObserverUtils.instance?.registerObserver(this)

        @Suppress("DEPRECATION")
        try {
            // get the WallpaperInfo of wallpaper
            val wallManager = WallpaperManager.getInstance(context)
            wallManager?.wallpaperInfo
        } catch (e: Exception) {
        }

        // The pages and adapter are created inside this UI-thread block, which is also where
        // mMainHomeFragment gets its value.
        AppLovinSdkUtils.runOnUiThread {
            val fmTool = FeaturesFragment()
            val arrayList = arrayListOf<Pair<Fragment, String>>()
            mMainHomeFragment = MainHomeFragment()
            arrayList.add(mMainHomeFragment to getString(R.string.app_name))
            arrayList.add(fmTool to getString(R.string.title_tool))

            listFm = arrayList
            mBinding?.homeFmViewpagerHome?.adapter = ViewPagerAdapter(requireActivity(), listFm)
            // The callback keeps the header and bottom navigation in step with swipes; it holds
            // the same tools page instance the adapter shows.
            mBinding?.homeFmViewpagerHome?.registerOnPageChangeCallback(
                HomeFragmentPageCallback(this, fmTool)
            )
        }
    }



    /**
     * Events posted through ObserverUtils open the requested function; other event types are
     * ignored.
     */
    override fun notifyAction(action: Any) {
        when (action) {
            is EvbOpenFunc -> {
                openScreenFunction(action.function)
            }
        }
    }

    /**
     * Saves the ad list, clears the RAM callbacks and unregisters from ObserverUtils, undoing the
     * registration made in initViews.
     */
    override fun onDestroy() {
        ConfigAds.getInstance().saveAdsList()

        UtilsGetTotalRam.getInstance().callbackList.clear()
        if (ObserverUtils.instance == null) {
            ObserverUtils.instance = ObserverUtils()
        }
        ObserverUtils.instance?.observers?.remove(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The wallpaper prompt runs once, only after the terms have been accepted. A null preferences
     * object counts as not shown yet.
     */
    override fun onResume() {
        super.onResume()
         if (PreferenceUtils.getInstance().preferences?.getBoolean("SHOW_WALLPAPER", false) != true) {
             if (PreferenceUtils.getInstance().getBoolean("KEY_TERM_AND_POLICY", false)) {
                 val action: () -> Unit = HomeFragmentNoOpAction

                 lifecycleScope.launch(Dispatchers.Main) {
                     withContext(Dispatchers.Main) {
                         // runCatching swallows any failure in the wallpaper check or the launches
                         // below, such as no activity handling the chooser intent.
                         kotlin.runCatching {
                            val wallManager = WallpaperManager.getInstance(context)
                            // The lookup runs on Dispatchers.Default; wallpaperInfo is null when
                            // no live wallpaper is set.
                            val wallpaperInfo = withContext(Dispatchers.Default) { wallManager.wallpaperInfo }
                            // When this app's live wallpaper is already active, only the no-op
                            // action runs.
                            if(wallpaperInfo != null && wallpaperInfo.packageName == context?.packageName){
                                action.invoke()
                            }else{
                                // When the system-property check passes, the QuickBoostFm screen
                                // is shown; otherwise the system live-wallpaper chooser is opened
                                // with MyWallpaperService preselected, and the resume ad is turned
                                // off for the return to the app.
                                if (checkMiuiPermission()) {
                                    val fragment = QuickBoostFm()
                                    fragment.arguments = Bundle()
                                    pushScreen(fragment, QuickBoostFm::class.java.name)
                                } else {
                                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                                    intent.putExtra(
                                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                        ComponentName(requireContext(), MyWallpaperService::class.java)
                                    )
                                    requireContext().startActivity(intent)
                                    action.invoke()
                                    (activity as? MainActivity)?.mEnableShowResumeOpenAds = false
                                }
                            }
                        }
                     }
                }

                // The flag is written as soon as the coroutine is launched, without waiting for
                // it, so a failed or skipped prompt is still never repeated.
                PreferenceUtils.getInstance().preferences?.edit()
                    ?.putBoolean("SHOW_WALLPAPER", true)?.apply()
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                val wallManager = WallpaperManager.getInstance(context)
                val wallpaperInfo = wallManager.wallpaperInfo
                wallpaperInfo != null && wallpaperInfo.packageName == context?.packageName
            }

        }
    }
}
