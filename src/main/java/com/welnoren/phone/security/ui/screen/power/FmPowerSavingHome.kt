/*
 * Runs a scan-then-optimize screen for battery-draining apps. initViews starts a scan animation
 * that counts up to a random target. initData then takes one of two paths: when
 * checkLastTimeUseFunction returns false it goes straight to the result screen; otherwise it runs
 * ListBoostTask off the main thread and fills the shared lstApp, sorted by memory with the largest
 * first. The user checks apps through the adapter and the select-all box, and the boost button
 * passes them to ProgressKillApp and plays a finishing animation before finishAnimationDone opens
 * the result screen. The anmationRunning flag gates the toolbar menu and chooses which back
 * confirmation appears, while isDestroy stops result navigation once the user has left.
 */
package com.welnoren.phone.security.ui.screen.power

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.BatteryManager
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.sdk.AppLovinSdkUtils
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.data.ListBoostTask
import com.welnoren.phone.security.data.ProgressKillApp
import com.welnoren.phone.security.data.UtilsGetTotalRam
import com.welnoren.phone.security.databinding.ActivityPhonePowerSavingHomeBinding
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.ui.adapter.AdapterAppSelect
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.PreferenceUtils
import com.welnoren.phone.security.utils.UtilsApp
import com.welnoren.phone.security.widget.PowerScanView
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.welnoren.phone.security.MyCleanApp
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FmPowerSavingHome :
    BaseFragment<ActivityPhonePowerSavingHomeBinding>() {

    /**
     * Set when leaving through back and in onDestroy; finishAnimationDone checks it so that no
     * result screen opens after the user has left.
     */
    private var isDestroy = false

    private var mAdapterAppSelect: AdapterAppSelect? = null
    /**
     * Holds the scan coroutine launched in initData so that onDestroy can cancel it together with
     * mTaskStopTask.
     */
    private var mTaskScan: Job? = null
    var mTaskStopTask: Job? = null


    /**
     * True while a scan or a kill run is in progress. While it is set, the toolbar menu will not
     * open and back shows the in-progress confirmation instead of the selected-count one.
     */
    var anmationRunning = false
    /**
     * The adapter is built over this same instance, so every change is made in place and followed
     * by notifyDataSetChanged rather than replacing the list.
     */
    val lstApp = ArrayList<TaskInfo>()

    /**
     * Decides the toolbar title, the list layout, the last-use check and the result screen to
     * open.
     */
    private var mFunction = Config.FUNCTION.PHONE_BOOST

    override fun getContentViewResId(): Int {
        return R.layout.activity_phone_power_saving_home
    }

    override fun initViews() {
        // If the argument is missing or is not a Config.FUNCTION, the as? cast yields null and
        // PHONE_BOOST is used.
        mFunction = arguments?.getSerializable("data open boost screen") as? Config.FUNCTION ?: Config.FUNCTION.PHONE_BOOST

        activity?.let {
            // If the banner cannot be shown, callbackFail hides its container.
            ConfigAds.getInstance().handleShowBannerAdsType(
                activity = it,
                viewGroup = view?.findViewById<View>(R.id.phoneBoost_nativeBanner) as? ViewGroup,
                screen = "ac_phone_boost",
                callbackFail = { view?.findViewById<View>(R.id.phoneBoost_nativeBanner)?.visibility = View.GONE },
                callbackDone = null
            )
        }

        view?.findViewById<View>(R.id.power_Savingheader)?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE

        view?.findViewById<View>(R.id.power_Savingheader)?.findViewById<ImageView>(R.id.id_menu_toolbar)?.visibility =  View.GONE

        view?.findViewById<View>(R.id.power_Savingheader)?.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener { handleOnBackPress() }

        view?.findViewById<View>(R.id.power_Savingheader)?.findViewById<TextView>(R.id.tv_toolbar)?.text = getStringRes(mFunction.title)

        view?.findViewById<TextView>(R.id.battery_level)?.text = "0"

        view?.findViewById<TextView>(R.id.tv_titleFoundApps)?.setText(R.string.battery_draining_app)

        view?.findViewById<TextView>(R.id.tv_boost)?.setText(R.string.btn_optimize_battry)

        view?.findViewById<PowerScanView>(R.id.powerScanView)?.visibility = View.VISIBLE
        val mPowerScanView = view!!.findViewById<PowerScanView>(R.id.powerScanView)
        mPowerScanView.visibility = View.VISIBLE
        // nextInt(20) returns 0 to 19, so the target is 70 to 89; for example, 12 gives 82.
        mPowerScanView.randomNumber = Random().nextInt(20) + 70
        mPowerScanView.tvProgressScan.visibility = View.VISIBLE
        // Counts the progress text from 0 up to that target over 2.8 s, speeding up toward the end
        // because of the accelerate interpolator.
        ValueAnimator().apply {
            setIntValues(0, mPowerScanView.randomNumber)
            duration = 2800
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation -> mPowerScanView.tvProgressScan.text = animation.animatedValue.toString() + "" }
            start()
        }
        mPowerScanView.llAnimationScanPower.visibility = View.VISIBLE
        mPowerScanView.llAnimationScanPower.playAnimation()
        mPowerScanView.llAnimationScanPower.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                mPowerScanView.llAnimationScanPower.pauseAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        mPowerScanView.tvContent.visibility = View.VISIBLE
    }

    override fun initHeaderView(): View? {
        return this.mBinding?.powerSavingheader?.mRoot
    }

    override fun initActions() {
        // The menu opens only while nothing is running, and its items are handled by
        // PowerSavingMenuItemClick in its FmPowerSavingHome mode.
        view?.findViewById<View>(R.id.power_Savingheader)?.findViewById<ImageView>(R.id.id_menu_toolbar)?.setOnClickListener {
            if (!anmationRunning) {
                val mPopupMenu = PopupMenu(activity, view?.findViewById<View>(R.id.power_Savingheader)?.findViewById<ImageView>(R.id.id_menu_toolbar))
                mPopupMenu.menuInflater.inflate(R.menu.phone_boost_menu, mPopupMenu.menu)
                mPopupMenu.setOnMenuItemClickListener(PowerSavingMenuItemClick(this@FmPowerSavingHome))
                mPopupMenu.show()
            }
        }

        view?.findViewById<AppCompatCheckBox>(R.id.cb_select_all)?.setOnClickListener {
            // Checks or unchecks every app and refreshes the counter and the button, then redraws
            // all rows.
            setListStatusItem((it as AppCompatCheckBox).isChecked)
            mAdapterAppSelect?.notifyDataSetChanged()
        }

        view?.findViewById<TextView>(R.id.tv_boost)?.setOnClickListener {
            // Does nothing when no app is checked. Otherwise it marks the screen busy and keeps
            // the launched job so that onDestroy can cancel it.
            if (checkItemSelect() > 0) {
                anmationRunning = true
                mTaskStopTask = lifecycleScope.launch(Dispatchers.Main) {
                    runKillApp(false)
                }
            }
        }
    }

    /**
     * Hands the whole lstApp to ProgressKillApp together with isDeepClean, fades in the scan view
     * and plays its animation over the checked apps only. When that animation stops, a random
     * minutes figure is formatted into the battery result text.
     */
    suspend fun runKillApp(isDeepClean: Boolean) {

        val mTask = ProgressKillApp()

        mTask.startProgress(activity, lstApp, isDeepClean)

        val mUtilsGetTotalRam = UtilsGetTotalRam()

        val mRam = mUtilsGetTotalRam.getTotalRam(0L)

        val mPercentRam = mRam.second.toFloat()

        YoYo.with(Techniques.FadeIn).duration(1000).playOn(view?.findViewById<PowerScanView>(R.id.powerScanView))

        // Holds only the checked apps; it goes to the scan animation and sets the upper bound of
        // the minutes figure.
        val mLstSelect = ArrayList<TaskInfo>()

        lstApp.forEach {
            if (it.isChecked) {
                mLstSelect.add(it)
            }
        }
        view?.findViewById<PowerScanView>(R.id.powerScanView)?.startAnim(object : AnimListenerHome {
            override fun onStop() {
                val format = getStringRes(R.string.text_minute_format)

                // The result screen opens only when the minute format string is not blank.
                if (!format.isNullOrBlank()) {
                    var min = 1

                    // The upper bound is 10 minutes per checked app; for example, 3 checked apps
                    // give min = 30, and mValue is drawn from 5 to 30 inclusive.
                    if (mLstSelect.size != 0) {
                        min = mLstSelect.size * 10
                    }

                    val mValue = (5..min).random()

                    val mResultText = String.format(format, mValue)

                    finishAnimationDone(
                        inital_text = String.format(getStringRes(R.string.text_resutl_battery), mResultText)
                    )
                }
            }

            override fun onRepeatCount() {
            }
        }, mLstSelect)
    }

    override fun initData() {
        mAdapterAppSelect = AdapterAppSelect(activity, AdapterAppSelect.TYPE_SELECT.CHECK_BOX, lstApp, null)

        view?.findViewById<RecyclerView>(R.id.rcv_app_drain)?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        view?.findViewById<RecyclerView>(R.id.rcv_app_drain)?.adapter = mAdapterAppSelect
        // Each row click recounts the checked apps and restyles the boost button.
        mAdapterAppSelect?.mItemClickListener = object : AdapterAppSelect.ItemClickListener {
            override fun OnClickItem(position: Int) {
                setTotalApp()
            }

            override fun OnClickItemSwitch(boolean: Boolean, taskInfo: TaskInfo) {
            }
        }
        // Power saving shows the apps in a three-column grid; other functions keep the vertical
        // list set above.
        when (mFunction) {
            Config.FUNCTION.POWER_SAVING -> {
                view?.findViewById<RecyclerView>(R.id.rcv_app_drain)?.layoutManager = GridLayoutManager(activity, 3)

                mAdapterAppSelect?.rcvType = AdapterAppSelect.RCVTaskInfoType.GRID
            }

            else -> {
            }
        }

        // When this check returns false no scan runs: after a 3 s wait off the main thread, the
        // scan view finishes and the result screen opens with false as the second argument.
        if (!PreferenceUtils.getInstance().checkLastTimeUseFunction(mFunction)) {
            lifecycleScope.launch {
                withContext(Dispatchers.Default) {
                    Thread.sleep(3000)
                }

                mBinding?.powerScanView?.
                    setProgressDone(object : PowerScanView.IIDoneProgress {
                    override fun isDone() {
                        openScreenResult(
                            mFunction,
                            false,
                            showCustomAutoAds = mShowCustomAutoAds
                        )
                    }
                })
            }
        } else {
            anmationRunning = true
            // Otherwise the screen is marked busy, the scan runs, and the list is filled only
            // after the scan view reports done.
            mTaskScan = lifecycleScope.launch(Dispatchers.Main) {
                val mListTask = ListBoostTask(object : ListBoostTask.OnTaskListListener {
                    override fun onProgress(packageName: String?) {
                        // The scan runs on Dispatchers.IO, so the status label is updated through
                        // runOnUiThread; game packages get their own message.
                        AppLovinSdkUtils.runOnUiThread {
                            val mText = if (UtilsApp().isGame(packageName)) {
                                getStringRes(R.string.minimizing_game)
                            } else {
                                getStringRes(R.string.scaning_list_app)
                            }
                            view?.findViewById<TextView>(R.id.power_tv_scaning_app)?.text = mText
                        }
                    }
                })

                val mTimeStart = System.currentTimeMillis()

                // the scan screen stays for at least about 3.5 seconds
                val mListScan = withContext(Dispatchers.IO) {
                    val mList = mListTask.runScan(activity)

                    // For example, a 1200 ms scan sleeps 2300 ms to reach 3500 ms in total, while
                    // a scan that runs past 3000 ms returns at once. Runs between 3000 and 3500 ms
                    // are therefore not padded.
                    val mTimeRun = System.currentTimeMillis() - mTimeStart

                    if (mTimeRun > 3000) {
                        return@withContext mList
                    } else {
                        Thread.sleep(3500 - mTimeRun)
                    }
                    return@withContext mList
                }

                anmationRunning = false

                // A null or empty result skips the list and goes straight to the finishing step.
                if (mListScan.isNullOrEmpty()) {
                    finishAnimationDone()
                    return@launch
                }

                val sortedList = mListScan.sortedWith(compareByDescending { it.mem })

                val mPercentRam = with(UtilsGetTotalRam.getInstance().getTotalRam(0L)) {
                    this.second.toFloat()
                }

                mBinding?.powerScanView?.setProgressDone(object : PowerScanView.IIDoneProgress {
                    override fun isDone() {
                        // Runs once the scan view reports done. It replaces the list contents in
                        // place, checks every entry, updates the counts, fades out the scan view
                        // and hides it after the 1 s fade.
                        lstApp.clear()
                        lstApp.addAll(sortedList)
                        setListStatusItem(true)

                        val mCount = sortedList.size

                        view?.findViewById<TextView>(R.id.tv_titleFoundApps)?.text = String.format(getStringRes(R.string.txt_found_app_battery), "$mCount")

                        view
                            ?.findViewById<PowerScanView>(R.id.powerScanView)?.let {
                                YoYo.with(Techniques.FadeOut).duration(1000).playOn(it)
                                it.llAnimationScanPower.pauseAnimation()
                                Handler().postDelayed({ it.visibility = View.GONE }, 1000)
                            }

                        // phan tram pin
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Battery capacity is read on IO; if no BatteryManager is available,
                            // the value is 0.
                            val bm = withContext(Dispatchers.IO) {
                                val bm =
                                    MyCleanApp.context().getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
                                return@withContext bm?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                                        ?: 0
                            }
                            view?.findViewById<TextView>(R.id.battery_level)?.text =
                                bm.toString()
                            // Picks the background from the battery level: below 20 gives red, 20
                            // to 49 gives yellow and 50 or more gives blue. For example, 35 gives
                            // yellow, and the 0 fallback gives red.
                            if (bm < 20) {
                                mBinding?.phoneBoostScreenBg?.setBackgroundResource(R.drawable.bg_all_red)
                            } else if (bm in 20..49) {
                                mBinding?.phoneBoostScreenBg?.setBackgroundResource(R.drawable.bg_all_yellow)
                            } else {
                                mBinding?.phoneBoostScreenBg?.setBackgroundResource(R.drawable.bg_all_blue)
                            }
                        }

                        // Keeps the select-all box in step with the all-checked state set above.
                        view?.findViewById<AppCompatCheckBox>(R.id.cb_select_all)?.isChecked = true

                        mAdapterAppSelect?.notifyDataSetChanged()
                    }
                })
            }
        }
    }

    /**
     * Clears the busy flag, and unless the screen was left, waits for the scan view to finish. It
     * then opens the result screen with true and the given texts and records this function's
     * last-use time. Called with no arguments, both texts are empty strings.
     */
    fun finishAnimationDone(inital_text: String? = "", final_text: String? = "") {
        anmationRunning = false

        if (!isDestroy) {
            mBinding?.powerScanView?.setProgressDone(object : PowerScanView.IIDoneProgress {
                override fun isDone() {
                    openScreenResult(
                        mFunction,
                        true,
                        inital_text,
                        final_text,
                        showCustomAutoAds = mShowCustomAutoAds
                    )

                    PreferenceUtils.getInstance().setLastTimeUseFunction(mFunction)
                }
            })
        }
    }

    fun checkItemSelect(): Int {
        var count = 0

        lstApp.forEach {
            if (it.isChecked) {
                count++
            }
        }

        return count
    }

    /**
     * When idle with checked apps, asks for confirmation and shows their count; when idle with
     * none, leaves at once; while busy, shows the in-progress confirmation, which marks the screen
     * as left first. Leaving logs a "stop" event and cancelling logs "continue". Returns true on
     * every path.
     */
    override fun handleOnBackPress(): Boolean {
        val actionBack = {
            TrackingManager.trackingAllApp(context, TrackingEventName.MAIN_FUNCTION , Pair("action_type", "action") , Pair("action_name", "power_saving"), Pair( "result",  "stop"))

            try {
                this.isDestroy = true
            } catch (ex: Exception) {
                this.isDestroy = true
            }
            activity?.onBackPressed()
        }

        var actionCancel = {
            TrackingManager.trackingAllApp(context, TrackingEventName.MAIN_FUNCTION , Pair("action_type", "action") , Pair("action_name", "power_saving"), Pair( "result",  "continue"))
        }

        if (!anmationRunning) {
            if (checkItemSelect() > 0) {
                showConfirmBackProgressed(
                    checkItemSelect().toString(),
                    false,
                    { actionBack() },
                    { actionCancel() }
                )
            } else {
                actionBack()
            }
        } else {
            showConfirmBack(
                action = {
                    TrackingManager.trackingFlowApp(context, Pair("function_name", "click_back_when_load_power_saving_screen"))
                    this.isDestroy = true
                    actionBack()
                }
            )
        }

        return true
    }

    /**
     * Marks the screen as gone and cancels the scan and kill jobs if they were started.
     */
    override fun onDestroy() {
        this.isDestroy = true

        super.onDestroy()

        mTaskScan?.cancel()
        mTaskStopTask?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets the checked state of every entry, then refreshes the counter and the button.
     */
    fun setListStatusItem(booleanStatus: Boolean) {
        lstApp.forEach {
            it.isChecked = booleanStatus
        }

        setTotalApp()
    }

    /**
     * Shows the count of checked apps. The boost button turns blue with white text as soon as one
     * checked entry is found and returns there; otherwise it gets the default style. Exceptions
     * from these view updates are swallowed.
     */
    fun setTotalApp() {
        val filterList = lstApp.filter { it.isChecked }
        val count = filterList.size

        view?.findViewById<TextView>(R.id.phoneBoost_tv_totalApps)?.text =
            String.format(getStringRes(R.string.text_total_app), count)

        try {
            lstApp.forEach {
                if (it.isChecked) {
                    view?.findViewById<TextView>(R.id.tv_boost)?.setTextColor(
                        getColorRes(
                            R.color.white
                        )
                    )
                    view?.findViewById<TextView>(R.id.tv_boost)?.setBackgroundResource(R.drawable.button_blue)

                    return
                }
            }

            view?.findViewById<TextView>(R.id.tv_boost)?.setTextColor(getColorRes(R.color.color_text_default))
            view?.findViewById<TextView>(R.id.tv_boost)?.setBackgroundResource(R.drawable.button_default)
        } catch (e: Exception) {

        }
    }

    /**
     * Reloads the banner on each resume and hides its container again if that fails.
     */
    override fun onResume() {
        super.onResume()

        activity?.let {
            ConfigAds.getInstance().reloadIronBanner(
                activity = it,
                viewGroup = view?.findViewById<View>(R.id.phoneBoost_nativeBanner) as? ViewGroup,
                screen = "ac_phone_boost",
                callbackFail = { view?.findViewById<View>(R.id.phoneBoost_nativeBanner)?.visibility = View.GONE }
            )
        }
    }
}
