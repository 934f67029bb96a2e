/*
 * Runs the app's home screen. View setup registers the fragment with the ObserverUtils singleton
 * and with EventBus, loads a native banner, sets the quick-boost switch from the current live
 * wallpaper, asks each home-screen widget provider to refresh and attaches the click handlers.
 * Data setup builds the security list from preferences, colours the header by the number of
 * skipped security checks and runs four junk scans in sequence, summing bytes into mTotalJunk
 * before showing a readable size. EventBus messages update the RAM, junk and threat labels
 * afterwards, and onDestroy undoes both registrations.
 */
package com.welnoren.phone.security.ui.screen.main.home

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.appwidget.BatteryWidgetProvider
import com.welnoren.phone.security.appwidget.CPUWidgetProvider
import com.welnoren.phone.security.appwidget.CleanWidgetProvider
import com.welnoren.phone.security.appwidget.MyAppWidgetProvider
import com.welnoren.phone.security.base.BaseActivity
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.DataViewModelFactory
import com.welnoren.phone.security.data.SecurityDto
import com.welnoren.phone.security.databinding.FragmentHomeNew2Binding
import com.welnoren.phone.security.dialog.AskPermissionDialog
import com.welnoren.phone.security.listener.observerpartener.ObserverInterface
import com.welnoren.phone.security.listener.observerpartener.ObserverUtils
import com.welnoren.phone.security.listener.observerpartener.eventmodel.EvbOnResumeAct
import com.welnoren.phone.security.ui.screen.antivirus.SecurityViewModel
import com.welnoren.phone.security.ui.screen.main.HomeFragment
import com.welnoren.phone.security.ui.screen.main.HomeFragmentNoOpAction
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.MessageEvent
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow

class MainHomeFragment :
    BaseFragment<FragmentHomeNew2Binding>(), ObserverInterface<Any> {
    var mByClick = false

    init {
        isInitBackAction = false
    }

    /**
     * Each listener class takes an integer index, and these indices continue the ones used in
     * initViews: items 3–4, settings 2–3, functions 2–3. Every class-and-index pair across the two
     * methods is therefore unique.
     */
    override fun initActions() {
        mBinding?.fmHomeCtJunkFiles?.setOnClickListener(MainHomeSettingsClick(this, 2))
        mBinding?.fmHomeCtPhoneBoost?.setOnClickListener(MainHomeFunctionClick(this, 2))
        mBinding?.fmHomeCtTxtBooster?.setOnClickListener(MainHomeItemClick(this, 3))
        mBinding?.fmHomeCtBgBooster?.setOnClickListener(MainHomeSettingsClick(this, 3))
        mBinding?.fmHomeCtPowerSaving?.setOnClickListener(MainHomeFunctionClick(this, 3))
        mBinding?.fmHomeCtCpuCooler?.setOnClickListener(MainHomeItemClick(this, 4))
    }

    /**
     * Finds the HomeFragment by type among the activity's fragments. If one is found it opens the
     * screen, otherwise this fragment's own openScreenFunction does. Tracking is sent in both
     * cases, and a null trackingName is logged as "unknown".
     */
    fun itemSelected(function: Config.FUNCTION) {
        val listFragment = activity?.supportFragmentManager?.fragments
        val fragment = listFragment?.firstOrNull { it is HomeFragment } as? HomeFragment
        if (fragment != null) {
            fragment.openScreenFunction(function)
        } else {
            openScreenFunction(function)
        }
        TrackingManager.trackingAllApp(
            context,
            TrackingEventName.MAIN_FUNCTION,
            Pair("action_type", "start"),
            Pair("from", "home_screen"),
            Pair("function", function.trackingName ?: "unknown")
        )
    }


    fun clickPhoneBoost() {
        // This lookup goes by tag, not by type as in itemSelected, so it yields null if the
        // HomeFragment was added without its class name as the tag. The possibly null fragment is
        // passed on as is.
        val fragment =
            activity?.supportFragmentManager?.findFragmentByTag(HomeFragment::class.java.name) as? HomeFragment // find in stack fragment
        // Any exception from the permission request is swallowed, so a failing click does nothing
        // visible.
        try {
            askPermissionUsageSetting(ClickPhoneBoostAction(fragment), 0)
        } catch (_: Exception) {
        }
    }

    /**
     * Junk byte total. getDataCacheFile zeroes it first and reads it only after all four scans,
     * each of which receives this fragment.
     */
    var mTotalJunk = 0L
    /**
     * Assigned only in initViews. Until then, the scan request in initData is skipped through the
     * safe call.
     */
    private var mViewModel: SecurityViewModel? = null

    @SuppressLint("SetTextI18n", "UseRequireInsteadOfGet")
    override fun initData() {

        // The list is cleared first so that calling initData again does not duplicate entries. The
        // three defaults are used only when nothing is saved.
        listSecrurityDanger.clear()
        listSecrurityDangerSaved = PreferenceUtils.getInstance().listDangerousSecurity
        if (listSecrurityDangerSaved.isEmpty()) {
            listSecrurityDanger.add(SecurityDto(2, true))
            listSecrurityDanger.add(SecurityDto(1, true))
            listSecrurityDanger.add(SecurityDto(3, true))
        } else {
            listSecrurityDanger.addAll(listSecrurityDangerSaved)
        }
        // checkOpenResult counts from preferences, not from listSecrurityDanger, so the defaults
        // above do not change the threat count.
        checkOpenResult()

        // Runs only while the fragment has a context. The observer is bound to this fragment as
        // lifecycle owner.
        context?.let {
            mViewModel?.getAllFileSecurityAppUnknow(
                it,
                300,
                unknownAppCallback()
            )?.observe(this, fileSecurityObserver(this))
        }
        getDataCacheFile()

        // Runs in its own coroutine, so the CPU reading does not wait for the junk scans.
        lifecycleScope.launch(Dispatchers.Main) {
            getCpuTemperature(this@MainHomeFragment)
        }
    }


    /**
     * Divides by 1024 at most twice with truncating integer division, then groups digits with
     * commas. For example, 5,368,709,120 bytes becomes 5,242,880 KB and then 5120 MB, giving
     * "5,120 MB". Values under 1024 get no suffix: 500 gives "500".
     */
    fun formatSize(sz: Long): String {
        var sz = sz
        var suffix: String? = null
        if (sz >= 1024) {
            suffix = " KB"
            sz /= 1024
            if (sz >= 1024) {
                suffix = " MB"
                sz /= 1024
            }
        }
        val resultBuffer = StringBuilder(java.lang.Long.toString(sz))
        // Commas are inserted from the right towards the left, so each insertion leaves the
        // smaller offsets still to be used unchanged. For "5120" the loop inserts at offset 1 and
        // stops at -2.
        var commaOffset = resultBuffer.length - 3
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',')
            commaOffset -= 3
        }
        if (suffix != null) resultBuffer.append(suffix)
        return resultBuffer.toString()
    }

    fun getDataCacheFile() {
        // Each scan runs on IO, but the Main coroutine waits for one scan to finish before
        // starting the next. The formatting below therefore sees the total of all four.
        lifecycleScope.launch(Dispatchers.Main) {
            mTotalJunk = 0;

            withContext(Dispatchers.IO) {
                getOldApk(this@MainHomeFragment);
            }

            withContext(Dispatchers.IO) {
                scanDownloadFile(this@MainHomeFragment);
            }

            withContext(Dispatchers.IO) {
                scanCacheFile(this@MainHomeFragment)
            }

            withContext(Dispatchers.IO) {
                scanLargeFile(this@MainHomeFragment)
            }

            try {

                val size = mTotalJunk
                val result: String;
                // A zero or negative total is shown as "0 MB" directly, because log10 of 0 would
                // be negative infinity.
                if (size <= 0) {
                    result = "0 MB";
                } else {
                    val units = arrayOf("B", "KB", "MB", "GB", "TB")
                    // Gives the integer part of the base-1024 logarithm, which picks the unit. For
                    // 3,500,000 bytes: 6.544 / 3.010 = 2.17, truncated to 2 (MB). Then 3,500,000 /
                    // 1,048,576 = 3.34, formatted as "3.3 MB". Locale.US fixes '.' as the decimal
                    // point and ',' as the grouping mark.
                    val digitGroups =
                        (Math.log10(mTotalJunk.toDouble()) / Math.log10(1024.0)).toInt()
                    result = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(
                        mTotalJunk / 1024.0.pow(
                            digitGroups.toDouble()
                        )
                    ).toString() + " " + units[digitGroups];
                }

                val txtResult: String =
                    result + " " + getStringRes(R.string.text_junk_home);
                // Stores the raw byte count, not the formatted text.
                PreferenceUtils.getInstance().putLong("key junk file", mTotalJunk);
                // The size is shown only when this check passes. Otherwise the label shows the
                // "cleaned" string.
                if (PreferenceUtils.getInstance().checkLastTimeUseFunction(Config.FUNCTION.JUNK_FILES)) {
                    mBinding?.fmHomeTvJunkFiles?.text = txtResult;
                } else {
                    mBinding?.fmHomeTvJunkFiles?.text = getStringRes(R.string.cleaned);
                }

                // waitDataCacheFile runs on Default only after the label is set. Any exception in
                // this block is swallowed, leaving the label as it was.
                withContext(Dispatchers.Default) {
                    waitDataCacheFile()
                }

            } catch (e: Exception) {
            }
        }

    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initViews() {
        // The same null guard appears in onDestroy, so registration and removal reach one shared
        // instance unless something else replaces it.
        if (ObserverUtils.instance == null) {
            ObserverUtils.instance = ObserverUtils()
        }

        ObserverUtils.instance?.registerObserver(this)

        // Paired with the unregister call in onDestroy, not onDestroyView.
        EventBus.getDefault().register(this)

        activity?.let {
            // mBinding!! throws if the binding is absent. On failure the banner and the binding's
            // view element are both hidden.
            ConfigAds.getInstance().loadNativeBannerAds(
                it,
                mBinding!!.fmHomeNativeBanner,
                "ac_home",
                callbackFail = {
                    mBinding?.fmHomeNativeBanner?.visibility = View.GONE
                    mBinding?.view?.visibility = View.GONE
                },
            )
        }

        val wallpaperManager = WallpaperManager.getInstance(context)
        val wallpaperInfo = wallpaperManager.wallpaperInfo

        // WallpaperManager reports no wallpaper info for a static wallpaper, so the switch is on
        // only when a live wallpaper from this app's own package is active.
        mBinding?.fmSettingQuickBoost?.isChecked =
            wallpaperInfo != null && wallpaperInfo.packageName == context?.packageName


        // Falls back to the application context when the fragment has none.
        mViewModel =
            ViewModelProvider(this, DataViewModelFactory(context ?: MyCleanApp.context())
            )
                .get(SecurityViewModel::class.java)

        // widget
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        val ids = context?.let { ComponentName(it, MyAppWidgetProvider::class.java) }?.let {
            appWidgetManager.getAppWidgetIds(
                it
            )
        }
        // One broadcast is sent per placed widget id, and the intent carries no id. With three
        // widgets placed the provider gets three identical broadcasts; with none it gets nothing.
        ids?.forEach {
            val updateIntent = Intent(context, MyAppWidgetProvider::class.java)
            updateIntent.action = "ACTION_AUTO_UPDATE_WIDGET"
            context?.sendBroadcast(updateIntent)
        }

        // phone clean widget
        val cleanIds = context?.let { ComponentName(it, CleanWidgetProvider::class.java) }?.let {
            appWidgetManager.getAppWidgetIds(
                it
            )
        }
        // The same pattern repeats for the clean, battery and CPU providers, each with its own
        // action string.
        cleanIds?.forEach {
            val updateIntent = Intent(context, CleanWidgetProvider::class.java)
            updateIntent.action = "ACTION_CLEAN_AUTO_UPDATE_WIDGET"
            context?.sendBroadcast(updateIntent)
        }

        // battery widget
        val batteryIds =
            context?.let { ComponentName(it, BatteryWidgetProvider::class.java) }?.let {
                appWidgetManager.getAppWidgetIds(
                    it
                )
            }
        batteryIds?.forEach {
            val updateIntent = Intent(context, BatteryWidgetProvider::class.java)
            updateIntent.action = "ACTION_BATTERY_AUTO_UPDATE_WIDGET"
            context?.sendBroadcast(updateIntent)
        }

        // cpu widget
        val cpuIds = context?.let { ComponentName(it, CPUWidgetProvider::class.java) }?.let {
            appWidgetManager.getAppWidgetIds(
                it
            )
        }
        cpuIds?.forEach {
            val updateIntent = Intent(context, CPUWidgetProvider::class.java)
            updateIntent.action = "ACTION_CPU_AUTO_UPDATE_WIDGET"
            context?.sendBroadcast(updateIntent)
        }

        // Bytes are blocks times block size. For example, 1,000,000 blocks × 4096 = 4,096,000,000
        // bytes, which formatSize renders as "3,906 MB".
        val internalStorage = Environment.getDataDirectory()
        val statFs = StatFs(internalStorage.path)
        val blockSize = statFs.getBlockSizeLong()
        val availableBlocks = statFs.getAvailableBlocksLong()
        val inTotalBlocks = statFs.getBlockCountLong()
        formatSize(availableBlocks * blockSize)
        formatSize(inTotalBlocks * blockSize)


        // The dialog appears only when the SHOW_WALLPAPER preference is true, the device runs API
        // 23 or later (where canDrawOverlays exists) and the overlay permission is missing.
        if (PreferenceUtils.getInstance().preferences?.getBoolean(
                "SHOW_WALLPAPER",
                false
            ) == true
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(context)) {
                    activity?.supportFragmentManager?.let {
                        AskPermissionDialog().apply {
                            mSuccessListener = (object : AskPermissionDialog.SuccessListener {
                                // On success the request is delegated to the host activity with a
                                // no-op follow-up. If the host is not a BaseActivity, the cast
                                // yields null and nothing happens.
                                override fun onSuccess() {
                                    (this@MainHomeFragment.activity as? BaseActivity)?.checkdrawPermissionApplock(
                                        HomeFragmentNoOpAction
                                    )
                                }
                            })
                            permissionName = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                            show(
                                it,
                                AskPermissionDialog::class.java.name
                            )
                        }
                    }
                }
            }
        }

        // Indices 0–2 here and 2–4 in initActions keep each listener class-and-index pair
        // distinct.
        mBinding?.llQuickBoost?.setOnClickListener(MainHomeItemClick(this, 0))
        mBinding?.fmSettingQuickBoost?.setOnCheckedChangeListener(
            wallpaperCheckListener(
                this,
                wallpaperManager
            )
        )
        mBinding?.llSetting?.setOnClickListener(MainHomeSettingsClick(this, 0))
        mBinding?.llWidget?.setOnClickListener(MainHomeFunctionClick(this, 0))
        mBinding?.llVip?.setOnClickListener(MainHomeItemClick(this, 1))
        mBinding?.llAppLook?.setOnClickListener(MainHomeSettingsClick(this, 1))
        mBinding?.llNotificationClean?.setOnClickListener(MainHomeFunctionClick(this, 1))
        mBinding?.llAutoSecurity?.setOnClickListener(MainHomeItemClick(this, 2))
        // The RAM update runs in a separate Main coroutine from the rest of view setup.
        lifecycleScope.launch(Dispatchers.Main) {
            updateDataRam(this@MainHomeFragment)
        }
    }

    private var listSecrurityDanger =
        ArrayList<SecurityDto>()
    /**
     * Replaced on every checkWarningSecurity call with the list freshly loaded from preferences.
     */
    private var listSecrurityDangerSaved =
        ArrayList<SecurityDto>()
    private var df = DecimalFormat("#.#")

    /**
     * Counts threats again for each comparison, re-reading preferences each time. A count of 0
     * gives the blue safe state, 1 gives yellow and 2 or more gives red. For example, two saved
     * entries with isCheckSkip true give 2, which selects red. The count is never negative, so
     * exactly one branch applies.
     */
    fun checkOpenResult() {
        mBinding?.tvTotalThreats?.text = checkWarningSecurity().toString()

        if (checkWarningSecurity() == 0) {
            mBinding?.llSafe?.visibility = View.VISIBLE
            mBinding?.llContentThreat?.visibility = View.GONE
            mBinding?.tvGotoSecurity?.setText(R.string.text_explore_more)
            mBinding?.tvGotoSecurity?.setTextColor(getColorRes(R.color.color_home_blue))
            mBinding?.tvTotalThreats?.setTextColor(resources.getColor(R.color.color_home_blue))
            mBinding?.layoutCollapsing?.setContentScrimColor(resources.getColor(R.color.color_home_blue))
            mBinding?.ctHome?.setBackgroundResource(R.drawable.bg_home_blue)
        } else if (checkWarningSecurity() == 1) {
            mBinding?.llSafe?.visibility = View.GONE
            mBinding?.llContentThreat?.visibility = View.VISIBLE
            mBinding?.tvGotoSecurity?.setText(R.string.text_scan)
            mBinding?.tvGotoSecurity?.setTextColor(getColorRes(R.color.color_home_yellow))
            mBinding?.tvDetected?.setTextColor(getColorRes(R.color.color_home_yellow))
            mBinding?.tvTotalIssuesMainVirut?.setTextColor(getColorRes(R.color.color_home_yellow))
            mBinding?.tvTotalThreats?.setTextColor(getColorRes(R.color.color_home_yellow))
            mBinding?.layoutCollapsing?.setContentScrimColor(getColorRes(R.color.color_home_yellow))
            mBinding?.ctHome?.setBackgroundResource(R.drawable.bg_home_yellow)
        } else if (checkWarningSecurity() > 1) {
            mBinding?.llSafe?.visibility = View.GONE
            mBinding?.llContentThreat?.visibility = View.VISIBLE
            mBinding?.tvGotoSecurity?.setText(R.string.text_scan)
            mBinding?.tvGotoSecurity?.setTextColor(getColorRes(R.color.color_home_red))
            mBinding?.tvDetected?.setTextColor(getColorRes(R.color.color_home_red))
            mBinding?.tvTotalIssuesMainVirut?.setTextColor(getColorRes(R.color.color_home_red))
            mBinding?.tvTotalThreats?.setTextColor(getColorRes(R.color.color_home_red))
            mBinding?.layoutCollapsing?.setContentScrimColor(getColorRes(R.color.color_home_red))
            mBinding?.ctHome?.setBackgroundResource(R.drawable.bg_home_red)
        }
    }

    /**
     * Counts saved entries whose isCheckSkip is true, and overwrites the saved-list field as a
     * side effect. An empty saved list gives 0.
     */
    fun checkWarningSecurity(): Int {
        var total = 0;
        listSecrurityDangerSaved = PreferenceUtils.getInstance().listDangerousSecurity
        listSecrurityDangerSaved.forEachIndexed { index, securityDto ->
            if (securityDto.isCheckSkip) {
                total += 1;
            }
        }
        return total;
    }

    override fun getContentViewResId(): Int = R.layout.fragment_home_new_2

    override fun notifyAction(action: Any) {
        val isResume = action is EvbOnResumeAct
    }

    /**
     * Creates the singleton if it is missing, so removeObserver always has an instance to act on.
     * Any exception from unregistering is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (ObserverUtils.instance == null) {
            ObserverUtils.instance = ObserverUtils()
        }

        // This fragment itself is passed, the same instance registered in initViews.
        ObserverUtils.instance?.removeObserver(this)

        try {
            EventBus.getDefault().unregister(this)
        } catch (_: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Delivered on the main thread. Each message string is checked on its own, and a null event
     * matches none of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event?.message == "KEY_BOOSTER_DONE") {
            mBinding?.fmHomeTvRamOptimized?.text = getStringRes(R.string.excellent)
            mBinding?.fmHomeTvRam?.text = getStringRes(R.string.optimal)
        }

        if (event?.message == "KEY_JUNK_FILES_DONE") {
            // Uses getString here, while initData uses getStringRes for the same resource.
            mBinding?.fmHomeTvJunkFiles?.text = getString(R.string.cleaned)
        }

        if (event?.message == "load_data") {
            Log.d("AAAAAAAA", "load_data")
            // Re-reads the saved security list and recolours the header.
            checkOpenResult()
        }
    }

    /**
     * Calls updateWallpaperToggle on every resume, whereas initViews sets the switch only once.
     */
    override fun onResume() {
        super.onResume()
        Log.d("SSSSS", "onResume");
        lifecycleScope.launch(Dispatchers.Main) {
            updateWallpaperToggle()
        }
    }
}
