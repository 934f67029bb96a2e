/*
 * Fills a battery information screen from one snapshot of the sticky battery broadcast, the
 * BatteryManager service and usage statistics, and links its buttons to the battery charge and
 * battery limit screens. All of the work happens in initViews. It loads a banner ad and sets up
 * the toolbar. It then starts a coroutine that looks on an IO thread for up to three recently used
 * apps, and fills the level, health, technology, temperature, voltage, capacity and last-charge
 * fields at once. The coroutine's results arrive after a minimum delay, while the battery fields
 * are already set. No value refreshes after the screen opens.
 */
package com.welnoren.phone.security.ui.screen.battery

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinSdkUtils
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.data.ListBoostTask
import com.welnoren.phone.security.databinding.ActivityPowerInforBinding
import com.welnoren.phone.security.dialog.DialogDeleteFile
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.utils.IntentOther
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.Toolbox
import com.welnoren.phone.security.widget.CpuScanView
import com.bumptech.glide.Glide
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment whose work is all in initViews; almost every step finds its views through view or
 * requireView, so it needs the layout from getContentViewResId to be inflated first.
 */
class FmBatteryInfor : BaseFragment<ActivityPowerInforBinding>() {
    /**
     * Handle of the coroutine launched in initViews that scans app usage and fills the three app
     * slots.
     */
    private var mTaskScan: Job? = null
    /**
     * Sticky ACTION_BATTERY_CHANGED intent, read once in initViews; when it is null, the level,
     * health, type, temperature and voltage fields are never set.
     */
    private var batteryStatus: Intent? = null
    private var bManager: BatteryManager? = null
    /**
     * Bounds for the last-charge text; with these values only an elapsed count of 3 or 4 days is
     * shown as a number.
     */
    private val DAY_RANDOM_MAX: Int = 5
    private val DAY_RANDOM_MIN: Int = 2

    @SuppressLint("CutPasteId", "SimpleDateFormat")
    override fun initViews() {
        activity?.let {
            // Requests a banner for placement "ac_battery_infor" into the powerInfo_NativeBanner
            // container; if loading fails, the callback hides that container.
            ConfigAds.getInstance().handleShowBannerAdsType(it, view?.findViewById<View?>(R.id.powerInfo_NativeBanner) as? ViewGroup, "ac_battery_infor", callbackFail = {
                view?.findViewById<View?>(R.id.powerInfo_NativeBanner)?.visibility = GONE
            })
        }
        // The toolbar lives inside the included powerInfo_header view, so both lookups go through
        // it.
        view?.findViewById<View?>(R.id.powerInfo_header)?.findViewById<TextView?>(R.id.tv_toolbar)?.text =
            resources.getString(R.string.battery_protect)

        view?.findViewById<View?>(R.id.powerInfo_header)?.findViewById<ImageView?>(R.id.im_back_toolbar)?.setOnClickListener {
            // The toolbar back arrow goes back as the system back key does.
            activity?.onBackPressed()
        }

        view?.findViewById<View?>(R.id.powerInfo_header)?.findViewById<ImageView?>(R.id.im_back_toolbar)?.visibility = VISIBLE


        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering with a null receiver returns the current sticky battery intent without
        // subscribing, so this is a single snapshot and there is nothing to unregister.
        batteryStatus = activity?.registerReceiver(null, iFilter)

        // The spinner stays visible until the scan coroutine below finishes and hides it.
        view?.findViewById<ProgressBar?>(R.id.powerInfo_ln_frameLoading)?.visibility = VISIBLE


        // Returns at most three TaskInfo entries for the apps with the most foreground time in the
        // last two hours, and passes each found title to the task's listener. If usage data yields
        // nothing, it takes the first launcher apps instead. It runs on an IO thread and blocks
        // with sleeps.
        fun getListRunScanApp(task: ListBoostTask, activity: FragmentActivity?): List<TaskInfo> {
            val context = MyCleanApp.context()
            val resultList2 = mutableListOf<TaskInfo>()
            val pm = context.packageManager
            val usm =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                else context.getSystemService("usagestats") as UsageStatsManager
            val timeTo = System.currentTimeMillis()
            // The window is 2 × 60 × 60 × 1000 = 7,200,000 ms before now.
            val timeFrom =
                timeTo - 2 * 60 * 60 * 1000 // last two hours

            // Usage stats come back empty unless the user has granted usage access, and then the
            // launcher fallback below is used.
            val appList: MutableList<UsageStats> = usm.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                timeFrom,
                timeTo
            )

            if (appList.size > 1) {
                // Sorting puts the most-used apps first, so stopping at three keeps the top three
                // by foreground time.
                appList.sortByDescending { it.totalTimeInForeground }
            }

            for (usInfo in appList) {
                // Stops with an empty list once the fragment has no activity, so no results are
                // built for a detached screen.
                if (activity == null) return emptyList()
                try {
                    if (resultList2.size >= 3) {
                        break
                    }
                    // A package that cannot be found throws here; the catch below skips that
                    // entry.
                    val packageInfo = pm.getPackageInfo(
                        usInfo.getPackageName(),
                        PackageManager.GET_ACTIVITIES
                    )

                    if (packageInfo == null) continue

                    val aInfo = pm.getApplicationInfo(packageInfo.packageName, 0)
                    // Skips this app itself and any package whose name contains its package name.
                    if ((packageInfo.packageName.contains(context.packageName))) {
                        continue
                    }

                    if (Toolbox.isUserApp(aInfo)) {
                        // Only apps with more than one second in the foreground count: 800 ms is
                        // skipped, 1500 ms is taken.
                        if (usInfo.getTotalTimeInForeground() > TimeUnit.SECONDS.toMillis(1)) {
                            val mInfo: TaskInfo =
                                TaskInfo(
                                    context,
                                    aInfo
                                )
                            // The entry is checked unless Toolbox reports the package as locked.
                            mInfo.isChecked =
                                !Toolbox.checkLockedItem(aInfo.packageName)
                            // Each found app adds a 100 ms pause before its title goes to the
                            // progress callback, so three apps add 300 ms and the processing text
                            // steps through the titles.
                            Thread.sleep(100)
                            task.onTaskListListener?.onProgress(mInfo.title)
                            mInfo.totalTime =
                                String.format(
                                    "%s",
                                    task.getDurationBreakdown(context, usInfo.getTotalTimeInForeground())
                                )
                            resultList2.add(mInfo)
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }

            val resultList: MutableList<TaskInfo>
            // Below Android O, the list is rebuilt through a HashMap keyed by package name, which
            // leaves one entry per package but does not keep the foreground-time order. On O and
            // later, the list is used as found.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val resultMap: MutableMap<String?, TaskInfo> = HashMap()
                for (s in resultList2) {
                    if (s.mem != 0L) {
                        if (resultMap.containsKey(s.packageName)) {

                            if ((resultMap[s.packageName]?.mem ?: 0L) < s.mem) resultMap[s.packageName] =
                                s
                        } else resultMap[s.packageName] = s
                    }
                    resultMap[s.packageName] = s
                }
                resultList = ArrayList(resultMap.values)
            } else resultList = resultList2

            // load chua co lich su
            if (resultList.isEmpty()) {
                // When no usage history produced entries, this takes the first three activities
                // that answer the launcher intent, in the order the package manager returns them.
                try {
                    val mainIntent =
                        Intent(Intent.ACTION_MAIN, null)
                    mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                    val pkgAppsList = context.packageManager.queryIntentActivities(mainIntent, 0)
                    for (resolveInfo in pkgAppsList) {
                        try {
                            if (resultList.size >= 3) {
                                break
                            }
                            val applicationInfo: ApplicationInfo? =
                                resolveInfo?.activityInfo?.applicationInfo

                            val mInfo: TaskInfo =
                                TaskInfo(
                                    context,
                                    applicationInfo
                                )
                            // An exception while reading preferences skips this launcher entry
                            // through continue.
                            val whiteList = try {
                                val preferenceUtils = PreferenceUtils.getInstance(null)
                                if (preferenceUtils.preferences?.contains("whitelist") == true) {
                                    // the stored value is read but not parsed, so the list stays empty
                                    preferenceUtils.preferences?.getString("whitelist", null)
                                    mutableListOf<String>()
                                } else null
                            } catch (err: Exception) {
                                continue
                            }
                            val setMutable =
                                whiteList?.contains(mInfo.packageName) == true
                            // The whitelist above is null or empty, so contains is false and every
                            // fallback entry ends up checked.
                            mInfo.isChecked = !setMutable
                            try {
                                Thread.sleep(100)
                                task.onTaskListListener?.onProgress(mInfo.title)
                                // Fallback entries have no usage figures, so the time texts of
                                // their slots come out blank.
                                mInfo.lastTimeUsed = ""
                                mInfo.totalTime = ""
                                resultList.add(mInfo)
                            } catch (err: java.lang.Exception) {
                            }
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }
            }
            return resultList
        }

        // Runs on the main dispatcher of the fragment's lifecycleScope, so the view updates after
        // withContext happen on the main thread and the job is cancelled when the fragment is
        // destroyed.
        mTaskScan = lifecycleScope.launch(Dispatchers.Main) {
            // Listener that writes each reported title into boost_tv_processing. It posts to the
            // UI thread because getListRunScanApp calls it from an IO thread, and a missing view
            // only prints the exception.
            val mailTaskListener = ListBoostTask(object : ListBoostTask.OnTaskListListener {
                override fun onProgress(s: String?) {
                    AppLovinSdkUtils.runOnUiThread {
                        try {
                            requireView().findViewById<TextView?>(R.id.boost_tv_processing)?.text = s
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            val startTime = System.currentTimeMillis()

            // Keeps the loading state on screen for about 3.5 s at least. If the scan took 1200
            // ms, the thread sleeps 2300 ms more. Between 3001 and 3500 ms no sleep is added, and
            // longer scans return at once.
            val lst = withContext(Dispatchers.IO) {
                val result = getListRunScanApp(mailTaskListener, activity)
                val timeWaitAnimation = 3500L
                val endTime = System.currentTimeMillis()
                val duration = endTime - startTime
                if (duration <= 3000) {
                    Thread.sleep(timeWaitAnimation - duration)
                }
                result
            }

            var count = 0
            // Position i fills slot i+1 of the three fixed slots. count ends equal to the list
            // size, which is at most three because both the usage path and the fallback stop at
            // three.
            for (i in lst.indices) {
                count++
                try {
                    activity?.let {
                        val time = lst[i].totalTime

                        if (i + 1 == 1) {
                            // Icons load through Glide bound to the activity; any exception in one
                            // slot is printed and the loop goes on to the next.
                            Glide.with(it).load(lst[i].appinfo?.loadIcon(it.packageManager))
                                .into(requireView().findViewById<ImageView>(R.id.powerInfo_imgApp1))
                            requireView().findViewById<TextView?>(R.id.powerInfo_txtTimeUseApp1)?.text =
                                time
                        }

                        if (i + 1 == 2) {
                            Glide.with(it).load(lst[i].appinfo?.loadIcon(it.packageManager))
                                .into(requireView().findViewById<ImageView>(R.id.powerInfo_imgApp2))
                            requireView().findViewById<TextView?>(R.id.powerInfo_txtTimeUseApp2)?.text =
                                time
                        }

                        if (i + 1 == 3) {
                            Glide.with(it)
                                .load(lst[i].appinfo?.loadIcon(it.packageManager))
                                .into(requireView().findViewById<ImageView>(R.id.powerInfo_imgApp3))
                            requireView().findViewById<TextView?>(R.id.powerInfo_txtTimeUseApp3)?.text =
                                time
                        }
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // The spinner is hidden whether or not any app was found.
            view?.findViewById<ProgressBar?>(R.id.powerInfo_ln_frameLoading)?.visibility =
                GONE

            // The app-time frame is shown only when at least one app was found.
            if (count != 0) {
                view?.findViewById<LinearLayout?>(R.id.powerInfo_ln_frameTimeApp)?.visibility = VISIBLE
            } else {
                view?.findViewById<LinearLayout?>(R.id.powerInfo_ln_frameTimeApp)?.visibility = GONE
            }
        }


        //Code animation battery
        //chỉ số %
        var level = -1
        // Everything in this block reads the same sticky intent; a missing level extra gives -1.
        batteryStatus?.let { intent ->
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)

            // Moves the CpuScanView progress from 0 to the level over 1000 ms, e.g. up to 76 when
            // the level is 76.
            val animator = ValueAnimator.ofInt(0, level)
            animator.duration = 1000
            animator.addUpdateListener {
                val animatedValue = it.animatedValue as Int
                view?.findViewById<CpuScanView>(R.id.vCpuScanView)
                    ?.updateProgress(animatedValue)
            }
            animator.start()

            // Shows the raw EXTRA_LEVEL number as text, with nothing appended.
            requireView().findViewById<TextView>(R.id.tvBatteryLevel).text =
                ("" + level)

            // Mã sức khỏe
            //# Các giá trị sức khỏe
            //* BATTERY_HEALTH_COLD không đổi
            //Chỉ được trả về nếu pin được gắn quá lạnh để hoạt động bình thường.
            //Hằng số giá trị: 7 (0x00000007).

            //* BATTERY_HEALTH_DEAD không đổi
            //Chỉ được trả về nếu pin thường được coi là không thể sạc được.
            //Giá trị hằng số: 4 (0x00000004).

            //* BATTERY_HEALTH_GOOD không đổi
            //Chỉ được trả về nếu pin mang lại sức khỏe tốt.  Đây là trường hợp phổ biến nhất.
            //Hằng số giá trị: 2 (0x00000002).

            //* BATTERY_HEALTH_HEALTH_UNKNOWN không đổi
            //Trả về nếu không có thông tin cụ thể nào ở trên có thể được chỉ định
            // hoặc phát hiện.  Nếu bạn nhìn thấy giá trị này, tốt nhất bạn nên hiểu
            // gốc rễ của vấn đề.
            //Hằng số giá trị: 1 (0x00000001).

            //* BATTERY_HEALTH_OVERHEAT không đổi
            //Chỉ được trả về nếu sức khỏe pin là kém được gây ra bởi pin quá nóng.
            // Giá trị hằng: 3 (0x00000003).

            //* BATTERY_HEALTH_OVER_VOLTAGE không đổi
            //Chỉ được trả về nếu sức khỏe pin kém là do điện áp pin quá cao.
            //Hằng số giá trị: 5 (0x00000005).

            //* BATTERY_HEALTH_UNSPECIFIED_FAILURE không đổi
            //Chỉ được trả về nếu sức khỏe pin kém là do một lỗi pin không xác định.
            // Giá trị hằng số: 6 (0x00000006).
            var batteryHealth: Int = 0
            batteryStatus?.let { intent ->
                batteryHealth = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
            }
            var health: String? = null

            // Maps the health extra to a string resource; a value that matches no branch, such as
            // the -1 default, leaves health null, and the text view then shows nothing.
            when (batteryHealth) {
                // pin không thể sạc lại được
                BatteryManager.BATTERY_HEALTH_DEAD -> health = String.format(getStringRes(R.string.dead))
                // pin khỏe
                BatteryManager.BATTERY_HEALTH_GOOD -> health = String.format(getStringRes(R.string.good))
                //pin quá nóng
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> health =
                    String.format(getStringRes(R.string.over_heat))
                //điện áp pin quá cao
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> health =
                    String.format(getStringRes(R.string.over_voltage))
                //lỗi pin không xác định
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> health =
                    String.format(getStringRes(R.string.unspecfied_failure))
                //pin quá lạnh để hoạt động bình thường.
                BatteryManager.BATTERY_HEALTH_COLD -> health = String.format(getStringRes(R.string.cold))
                // không đổi A value indicating an unknown problem with the battery.
                BatteryManager.BATTERY_HEALTH_UNKNOWN -> health =
                    String.format(getStringRes(R.string.unknow))
            }

            view?.findViewById<TextView>(R.id.powerInfo_txt_BatteryHealth)?.text = health

            var typeBattery: String? = null
            batteryStatus?.let { intent ->
                typeBattery = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            }
            // Technology text as reported by the battery, e.g. "Li-ion"; it is null when the extra
            // is absent.
            view?.findViewById<TextView>(R.id.powerInfo_type_Battery)?.text = typeBattery

            var temperatureInt: Int = 0
            batteryStatus?.let { intent ->
                temperatureInt = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
            }

            var temperature = temperatureInt.toFloat()
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 is shown as 31.2.
            val split = (temperature / 10)
            view?.findViewById<TextView>(R.id.powerInfo_txt_tempture)?.text =
                split.toString()

            var voltmeterInt = 0
            batteryStatus?.let { intent ->
                voltmeterInt = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
            }
            // EXTRA_VOLTAGE is in millivolts, so 4123 is shown as 4.1, with the decimal separator
            // of the default locale.
            view?.findViewById<TextView>(R.id.powerInfo_txt_voltmeter)?.text =
                (String.format("%.1f", voltmeterInt / 1000f).toString())
        }

        // Service used below for the charge counter and the current capacity percentage.
        bManager =
            activity?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

        // Batter capacity
        // mAh
        var hoursRemaining = try {
            // Builds the platform's internal PowerProfile by reflection and asks it for
            // "battery.capacity", truncating the Double to an Int that is shown as mAh. Any
            // exception gives 0.
            val mPowerProfile: Any = Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java).newInstance(context)
            (Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getAveragePower", String::class.java)
                .invoke(
                    mPowerProfile,
                    "battery.capacity"
                ) as Double).toInt()
        } catch (e: Exception) {
            0
        }

        // BATTERY_PROPERTY_CHARGE_COUNTER is in microampere-hours, so 2,850,000 becomes 2850; this
        // value is used only when the reflection gave 0 or less.
        val mBatteryCapacity =
            (bManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) ?: 0) / 1000
        if (hoursRemaining <= 0) {
            hoursRemaining = mBatteryCapacity
        }
        view?.findViewById<TextView>(R.id.powerInfo_txtBatterCapacity)?.text =
            hoursRemaining.toString() + " mAh"

        // Batter
        var BatteryCapacityRemaining =
            (bManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)?.div(
                100.0
            ))?.times(hoursRemaining)?.toInt()
        // Shows the current capacity percentage applied to the capacity above: 80 / 100.0 × 4000
        // gives 3200.
        view?.findViewById<TextView>(R.id.powerInfo_txt_miliMah_now)?.text =
            BatteryCapacityRemaining.toString()

        //Maximum
        view?.findViewById<TextView>(R.id.powerInfo_txtBatterMaximumCapacity)?.text =
            (activity?.let {
                // Reads the sticky battery intent again and shows level over scale as a whole
                // percentage: 45 of 100 gives 45, and with both extras missing -1 / -1.0 gives
                // 100.
                val intent = it.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                )
                val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                (level / scale.toFloat() * 100f).toInt()

            }).toString() + " %"

        // Counts whole days since the time stored under "date charge". When it is unset, the 1L
        // default reaches back to the epoch, so the count lands far above the range checked below.
        val day = TimeUnit.MILLISECONDS.toDays(
            System.currentTimeMillis() - (PreferenceUtils.getInstance(null)
                .preferences?.getLong("date charge", 1L) ?: 1L)
        ) // lấy độ trễ thời gian để tính số ngày
        // Only 3 or 4 days appear as a number, e.g. "3 " followed by the day string. Zero to two
        // days, five or more, or an unset date all show the yesterday string.
        if (day < DAY_RANDOM_MAX && day >= DAY_RANDOM_MIN + 1) {
            view?.findViewById<TextView>(R.id.powerInfo_txt_dateCharge)?.text =
                "$day " + resources.getString(R.string.day)
        } else {
            view?.findViewById<TextView>(R.id.powerInfo_txt_dateCharge)?.text =
                resources.getString(R.string.yesterday)
        }



        view?.findViewById<TextView>(R.id.powerInfo_btn_optimize)
            ?.setOnClickListener {
                // Runs only on confirmation, and only while the activity exists. It stores both
                // charge flags and the current time as "yyyyMMdd HH:mm:ss" under
                // dateChargeBattery, then opens BatteryChargeActivity.
                val dialogClickListeners: (Boolean) -> Unit = {
                    if (it) {
                        activity?.let {
                            val currentDate: String =
                                SimpleDateFormat("yyyyMMdd HH:mm:ss").format(
                                    Date()
                                )
                            PreferenceUtils.getInstance(null)
                                .addData(true, "keyChargeBattery")
                            PreferenceUtils.getInstance(null)
                                .addData(true, "debugBatteryInfo")
                            PreferenceUtils.getInstance(null)
                                .addData(currentDate, "dateChargeBattery")
                            IntentOther.openApp(it, BatteryChargeActivity::class.java)
                        }
                    }
                }
                // DialogDeleteFile reports a confirm through actionOke only (the true case), and leaves
                // closing to it.
                val dialog = DialogDeleteFile().apply { actionOke = { dismiss(); dialogClickListeners(true) } }
                // Shown through the activity's fragment manager with an empty tag; nothing appears
                // when the fragment has no activity.
                activity?.supportFragmentManager?.let { dialog.show(it, "") }
            }



        // Tapping the power frame opens BatteryLimitActivity. Its extras carry the
        // "ac_battery_limit" placement, requestAdSplash set to true, and this class's simple name
        // under from_activity.
        view?.findViewById<LinearLayout>(R.id.powerInfo_ln_FramePower)
            ?.setOnClickListener {
                activity?.let {
                    IntentOther.openApp(
                        it,
                        BatteryLimitActivity::class.java,
                        args = Bundle().apply {
                            putString("placement", "ac_battery_limit")
                            putBoolean("requestAdSplash", true)
                            putString(
                                "from_activity",
                                FmBatteryInfor::class.java.simpleName
                            )
                        })
                }
            }
    }

    /**
     * All setup happens in initViews, so this hook is left empty.
     */
    override fun initData() {

    }

    /**
     * Click handlers are attached in initViews, so this hook is empty too.
     */
    override fun initActions() {

    }

    /**
     * Layout resource that holds every view id looked up in initViews.
     */
    override fun getContentViewResId(): Int {
        return R.layout.activity_power_infor
    }


    /**
     * Header is the root of the binding's powerInfoHeader; it is null while mBinding is null.
     */
    override fun initHeaderView(): View? {
        return mBinding?.powerInfoHeader?.root
    }

}
