/*
 * Drives the phone-boost and CPU-cooler screens as one fragment, with the branch chosen by
 * mFunction. initViews reads mFunction from the arguments, sets the labels and starts the scan
 * progress animation. initData binds the app list, then either runs the real scan alongside a CPU
 * temperature read or waits three seconds and opens the result screen. Checkbox changes flow
 * through lstApp's isChecked flags into setTotalApp, and the boost button turns the checked
 * package names into a kill coroutine kept in mTaskStopTask. mFunction stays PHONE_BOOST until
 * initViews assigns it, so every later branch relies on that call having run.
 */
package com.welnoren.phone.security.ui.screen.boost_phone

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityPhoneBoostBinding
import com.welnoren.phone.security.model.TaskInfo
import com.welnoren.phone.security.ui.adapter.AdapterAppSelect
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.Config.FUNCTION
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.welnoren.phone.security.data.UtilsGetTotalRam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

class FmPhoneBoost : BaseFragment<ActivityPhoneBoostBinding>() {
    /**
     * Holds the scanApp coroutine started in initData so that onDestroy can cancel it.
     */
    var mTaskScan: Job? = null
    /**
     * Holds the kill coroutine, which is set by stopTask and also by FmPhoneBoostClickListener;
     * onDestroy cancels it.
     */
    var mTaskStopTask: Job? = null
    var mAdapterAppSelect: AdapterAppSelect? = null
    /**
     * Shared with the adapter, which receives this same list in initData, so its isChecked flags
     * are the selection state read by checkItemSelect, setTotalApp, the boost button and the click
     * listener.
     */
    val lstApp = ArrayList<TaskInfo>()
    var mFunction = FUNCTION.PHONE_BOOST
    /**
     * Set true when a real scan or a kill run starts and cleared in finishAnimationDone;
     * handleOnBackPress reads it to pick which confirmation dialog to show.
     */
    var anmationRunning = false
    var listApp: List<TaskInfo> = ArrayList()
    val listAppSkip = ArrayList<String>()
    /**
     * Formats to at most one decimal place, so 63.46 becomes "63.5" and 50.0 becomes "50".
     */
    var df = DecimalFormat("#.#")
    /**
     * Set in onDestroy and read by finishAnimationDone, so the result screen is not opened after
     * the fragment is gone.
     */
    var isDestroy = false
    var mCurrentRam: Float = 0f
    var mNewRamValue: Float = 0f
    /**
     * Receives the whole-degree temperature as a string from getCpuTemperature; it stays empty if
     * setViewAfterScan runs before the read finishes.
     */
    var valueTemperature = ""
    /**
     * Counts the checked entries, which is 0 for an empty list; handleOnBackPress uses this count
     * to decide whether to confirm.
     */
    fun checkItemSelect(): Int {
        var count = 0
        for (i in lstApp) {
            if (i.isChecked) {
                count++
            }
        }
        return count
    }

    // Hides the scan animation once scanning is over and moves on to the result views
    fun setViewAfterScan() {
        // For CPU_COOLER the scan view fades out and the temperature text is shown; for
        // PHONE_BOOST the scan view hides at once and the RAM percentage is computed; any other
        // function does nothing.
        when (mFunction) {
            FUNCTION.CPU_COOLER -> {
                mBinding?.cpuScanView?.apply {
                    YoYo.with(Techniques.FadeOut).duration(400)
                        .playOn(findViewById<ConstraintLayout>(R.id.animationCpu_ll_main))
                    // The delay equals the 400 ms fade, so the view becomes GONE only after the
                    // fade has played.
                    Handler(Looper.getMainLooper()).postDelayed({
                        visibility = View.GONE
                    }, 400)
                }
                mBinding?.batteryLevel?.text = valueTemperature
            }

            FUNCTION.PHONE_BOOST -> {
                mBinding?.rocketScanView?.visibility = View.GONE
                // getDataRamAndStorage is a suspend function, so it needs a coroutine, launched
                // here on the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    getDataRamAndStorage()
                }
            }

            else -> {}
        }
    }

    /**
     * Called by PlayAnimationDoneListener with its two formatted messages, and both default to
     * empty strings.
     */
    fun finishAnimationDone(content: String = "", cpuTemp: String = "") {
        // The last-use time is saved and anmationRunning is cleared before the isDestroy check, so
        // both happen even when the result screen is skipped.
        PreferenceUtils.getInstance(null).setLastTimeUseFunction(mFunction)
        this.anmationRunning = false

        if (isDestroy) {
            return
        }
        openScreenResult(mFunction, true, content, cpuTemp)
        Log.e("checkEventbus", "onMessageEventpost: ")
    }

    /**
     * Always consumes the back press. When idle with at least one app checked it asks for
     * confirmation; when idle with none checked it leaves at once. While an animation runs it
     * always asks. Each choice logs "stop" or "continue" for the current function.
     */
    override fun handleOnBackPress(): Boolean {
        // Pops the back stack, then runs MainActivity.actionSuggest once and resets it to an empty
        // lambda so a second back press does not run it again.
        val actionBack: () -> Unit = {
            popBackStackImmediate(null, 1)
            MainActivity.actionSuggest.invoke()
            MainActivity.actionSuggest = { }
            if (mFunction == FUNCTION.CPU_COOLER) {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    Pair("action_type", "action"),
                    Pair("action_name", "cpu_cooler"),
                    Pair("result", "stop")
                )
            } else if (mFunction == FUNCTION.PHONE_BOOST) {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    Pair("action_type", "action"),
                    Pair("action_name", "phone_booster"),
                    Pair("result", "stop")
                )
            }
        }
        // Only logs the "continue" event and leaves the screen state untouched.
        val actionCancel: () -> Unit = {
            if (mFunction == FUNCTION.CPU_COOLER) {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    Pair("action_type", "action"),
                    Pair("action_name", "cpu_cooler"),
                    Pair("result", "continue")
                )
            } else if (mFunction == FUNCTION.PHONE_BOOST) {
                TrackingManager.trackingAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    Pair("action_type", "action"),
                    Pair("action_name", "phone_booster"),
                    Pair("result", "continue")
                )
            }
        }

        if (!anmationRunning) {
            TrackingManager.trackingFlowApp(
                context,
                Pair("function_name", "click_back_phone_booster_screen")
            )

            // With three apps checked the dialog receives the text "3".
            if (checkItemSelect() > 0)
                showConfirmBackProgressed(checkItemSelect().toString(), false, actionBack, actionCancel)
            else
                 actionBack()
        } else {
            TrackingManager.trackingFlowApp(
                context,
                Pair("function_name", "click_back_load_phone_booster_screen")
            )
            // No cancel action is passed here, so during a running animation no "continue" event
            // is logged.
            showConfirmBack(action = actionBack)
        }
        return true
    }

    override fun initActions() {
        mBinding?.apply {
            // Toggles the adapter between CHECK_BOX and SWITCH mode. SWITCH mode hides select-all
            // and the boost button and replaces the header text, while CHECK_BOX mode brings them
            // back and recounts through setTotalApp.
            phoneBoostHeader.idMenuToolbar.setOnClickListener() {
                val popUpMenu = PopupMenu(requireContext(), phoneBoostHeader.idMenuToolbar)
                popUpMenu.menuInflater.inflate(R.menu.menu_booster, popUpMenu.menu)
                popUpMenu.show()
                popUpMenu.setOnMenuItemClickListener {
                    if (mAdapterAppSelect?.mType === AdapterAppSelect.TYPE_SELECT.CHECK_BOX) {
                        mAdapterAppSelect?.mType = AdapterAppSelect.TYPE_SELECT.SWITCH
                        mBinding?.cbSelectAll?.visibility = View.GONE
                        mBinding?.phoneBoostTvBoost?.visibility = View.GONE
                        mBinding?.phoneBoostTvTotalApps?.setText(R.string.select_the_apps_you_don_t_want_background)
                    } else {
                        mAdapterAppSelect?.mType = AdapterAppSelect.TYPE_SELECT.CHECK_BOX
                        mBinding?.cbSelectAll?.visibility = View.VISIBLE
                        mBinding?.phoneBoostTvBoost?.visibility = View.VISIBLE
                        setTotalApp()
                    }
                    // A full rebind is needed because the mode change alters how every row is
                    // drawn.
                    mAdapterAppSelect?.notifyDataSetChanged()
                    true
                }
            }


            // Copies the select-all checkbox state onto every item, recounts, and redraws the
            // whole list.
            cbSelectAll.setOnClickListener { mView: View? ->
                setListStatusItem(mBinding?.cbSelectAll?.isChecked ?: false)
                mAdapterAppSelect?.notifyDataSetChanged()
                mBinding?.cbSelectAll?.isFocusable = false
            }

            // The button text decides which events are logged: "boost_now", matched ignoring case,
            // counts as the booster, and any other text, such as the cool_down label set in
            // initViews, counts as the cooler.
            phoneBoostTvBoost.setOnClickListener(View.OnClickListener { mView: View? ->
                if (mBinding?.phoneBoostTvBoost?.text.toString().equals(getStringRes(R.string.boost_now).toString(), ignoreCase = true)){
                    TrackingManager.trackingFlowApp(
                        context,
                        Pair("function_name", "click_boost_phone_booster_screen")
                    )
                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "action"),
                        Pair("action_name", "phone_booster"),
                        Pair("result", "boost")
                    )
                } else {
                    TrackingManager.trackingFlowApp(
                        context,
                        Pair("function_name", "click_cool_down_cpu_cooler_screen")
                    )
                    TrackingManager.trackingAllApp(
                        context,
                        TrackingEventName.MAIN_FUNCTION,
                        Pair("action_type", "action"),
                        Pair("action_name", "cpu_cooler"),
                        Pair("result", "cool")
                    )
                }
                var listTaskKill = ArrayList<String>()
                var isChecked = false
                // Keeps only checked items, and a null package name becomes "".
                listTaskKill = lstApp.filter { it.isChecked }.map { it.packageName ?: "" } as ArrayList<String>

                // When nothing is checked the screen closes without any animation or kill run.
                if (listTaskKill.isNullOrEmpty()) {
                    popBackStackImmediate(null, 1)
                    return@OnClickListener
                }

                // From here on a back press goes through showConfirmBack instead of the selection
                // dialog.
                anmationRunning = true
                PreferenceUtils.getInstance().saveTimeDraining(mFunction)
                // For CPU cooling the delayed path in the check below is the default; it is
                // cleared only when the banner view is still showing, and then the stop task is
                // started right away.
                if (mFunction == FUNCTION.CPU_COOLER) {
                    isChecked = mBinding?.phoneBoostNativeBanner?.visibility == View.GONE
                }
                // For PHONE_BOOST isChecked stays false, so the kill starts immediately; the 500
                // ms delay lets startAnimationBoostApp begin before the kill.
                if(isChecked) {
                    startAnimationBoostApp()
                    Handler(Looper.getMainLooper()).postDelayed({
                        stopTask(listTaskKill)
                    }, 500)
                }
                else{
                    stopTask(listTaskKill)
                }
            })
        }
    }

    /**
     * Launches runkillApp on a main-thread coroutine, passing false for CPU_COOLER and true for
     * PHONE_BOOST and every other function. The job is stored so onDestroy can cancel it.
     */
    private fun stopTask(listTaskKill: ArrayList<String>) {
        when (mFunction) {
            FUNCTION.CPU_COOLER -> {
                    mTaskStopTask = lifecycleScope.launch(Dispatchers.Main) {
                        runkillApp(false)
                    }
            }
            FUNCTION.PHONE_BOOST -> {
                mTaskStopTask = lifecycleScope.launch(Dispatchers.Main) {
                    runkillApp(true)
                }
            }

            else -> {
                mTaskStopTask = lifecycleScope.launch(Dispatchers.Main) {
                    runkillApp(true)
                }
            }
        }

    }

    override fun initData() {
        val mRcvType = AdapterAppSelect.RCVTaskInfoType.ICON_SMALL
        // The adapter gets lstApp itself, so changes to its items' isChecked flags show after a
        // notifyDataSetChanged.
        mAdapterAppSelect =
            AdapterAppSelect(
                context,
                AdapterAppSelect.TYPE_SELECT.CHECK_BOX,
                lstApp,
                null
            )
        mBinding?.rcvAppDrain?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mBinding?.rcvAppDrain?.adapter = mAdapterAppSelect
        // A row click only recounts the selection; the switch callback does nothing.
        mAdapterAppSelect?.mItemClickListener  = object : AdapterAppSelect.ItemClickListener {
            override fun OnClickItem(postion: Int) {
                setTotalApp()
            }

            override fun OnClickItemSwitch(status: Boolean, info: TaskInfo?) {

            }

        }
        when (mFunction) {
            FUNCTION.CPU_COOLER, FUNCTION.PHONE_BOOST -> {
                // Both named functions use the small-icon linear list; other functions keep the
                // linear layout and the adapter's default type unless the ordinal check below
                // applies.
                mAdapterAppSelect?.rcvType = mRcvType
            }


            else -> {
                // The function at ordinal 4 shows its apps in a three-column grid
                if (mFunction.ordinal == 4) {
                    mBinding?.rcvAppDrain?.layoutManager = GridLayoutManager(context, 3)
                    mAdapterAppSelect?.rcvType = AdapterAppSelect.RCVTaskInfoType.GRID
                }
            }


        }
        // ArgbEvaluator blends red into brown and then yellow over 3500 ms, about 1750 ms per
        // step, on the scan layout's background.
        mBinding?.rocketScanView?.apply {
            val startColor = ContextCompat.getColor(MyCleanApp.context(), R.color.color_booster_red)
            val endColor = ContextCompat.getColor(MyCleanApp.context(), R.color.color_booster_brown)
            val endColor2 = ContextCompat.getColor(MyCleanApp.context(), R.color.color_booster_yellow)
            val mLlAnmation_start = this.findViewById<ConstraintLayout>(R.id.phoneBoostKill_ll_main)
            val colorTo: ValueAnimator = ValueAnimator()
            colorTo.setIntValues(startColor, endColor,endColor2)
            colorTo.setEvaluator(ArgbEvaluator())
            colorTo.addUpdateListener { animator ->
                mLlAnmation_start.setBackgroundColor(animator.animatedValue as Int)
            }
            colorTo.setDuration(3500)
            colorTo.start()
        }
        // When the check returns true, the temperature read and the app scan run as two concurrent
        // main-thread coroutines; otherwise phaKeScan runs and anmationRunning stays false.
        if( PreferenceUtils.getInstance(null).checkLastTimeUseFunction(mFunction)){
            this.anmationRunning = true
            lifecycleScope.launch(Dispatchers.Main) {
                getCpuTemperature()
            }
            // Only the scan job is kept, and it is the one onDestroy cancels.
            mTaskScan = lifecycleScope.launch(Dispatchers.Main) {
                scanApp()
            }
        } else
            lifecycleScope.launch {
                phaKeScan()
            }


    }

    override fun initHeaderView(): View? {
        return mBinding?.phoneBoostHeader?.root
    }

    override fun initViews() {
        // The safe cast falls back to PHONE_BOOST when the argument is missing or not a FUNCTION.
        mFunction =
            arguments?.getSerializable("data open boost screen") as? FUNCTION
                ?: FUNCTION.PHONE_BOOST
        this.activity?.let {
            // If the banner fails to load it becomes GONE, and that visibility is what the boost
            // click checks for CPU_COOLER.
            ConfigAds.getInstance().handleShowBannerAdsType(
                it, mBinding?.phoneBoostNativeBanner as? ViewGroup, "ac_phone_boost",
                callbackFail = {
                    mBinding?.phoneBoostNativeBanner?.visibility = View.GONE
                }
            )
        }
        mBinding?.phoneBoostHeader?.apply {
            imBackToolbar.setImageResource(R.drawable.ic_back_white)
            imBackToolbar.visibility = View.VISIBLE
            // The toolbar arrow goes through the same handleOnBackPress as the system back key.
            imBackToolbar.setOnClickListener {
                handleOnBackPress()
            }
            tvToolbar.setTextColor(getColorRes(R.color.white))
            idMenuToolbar.visibility = View.GONE
        }
        mBinding?.phoneBoostHeader?.apply {
            tvToolbar.text = getStringRes(mFunction.title)
        }
        when (mFunction) {
            FUNCTION.CPU_COOLER ->{
                mBinding?.phoneBScreenTvDescibeInfor?.visibility = View.GONE
                mBinding?.phoneBoostTvContentHeader?.setText(R.string.further_optimize_cpu)
                mBinding?.tvTitleFoundApps?.setText(R.string.cpu_heating_app)
                mBinding?.phoneBoostTvBoost?.setText(R.string.cool_down)
                // A placeholder until setViewAfterScan writes the temperature or RAM percentage.
                mBinding?.batteryLevel?.text = "0.0"
                mBinding?.cpuScanView?.visibility = View.VISIBLE
                mBinding?.phoneBoostTvTypeOne?.visibility = View.VISIBLE
                mBinding?.phoneBoostTvTypeTwo?.visibility = View.GONE
                mBinding?.phoneBoostTvTypeOne?.setText(R.string.text_tempo)
                mBinding?.cpuScanView?.apply {
                    visibility = View.VISIBLE
                    val animationCpu_latScan = findViewById<LottieAnimationView>(R.id.animationCpu_latScan)
                    animationCpu_latScan?.visibility = View.VISIBLE
                    findViewById<LottieAnimationView>(R.id.animationCpu_latScan)?.playAnimation()
                    findViewById<ImageView>(R.id.animCpu_imvScan)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.animationCpu_tv_content)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.animationCpu_tv_content)?.text =
                        context.getString(R.string.scanning_cpu)
                    findViewById<TextView>(R.id.tvProgressScan).visibility = View.VISIBLE
                    val random_cpu = Random()
                    // nextInt(20) yields 0 to 19, so the progress target falls between 70 and 89;
                    // it is animated up from 0 over 2600 ms with an accelerating curve.
                    this.randomNumber = 70 + random_cpu.nextInt(20)
                    val mObjectAnimatorCore = ValueAnimator.ofInt(
                        0,
                        this.randomNumber
                    )
                    mObjectAnimatorCore.setInterpolator(AccelerateInterpolator())
                    mObjectAnimatorCore.duration = 2600
                    mObjectAnimatorCore.addUpdateListener { mAnimation ->
                        this.setValue(
                            Integer.valueOf(mAnimation.animatedValue as Int)
                        )
                    }
                    mObjectAnimatorCore.start()
                    // Flashes the scanning text in 2 s cycles, repeated 1000 times so it keeps
                    // blinking through the scan.
                    YoYo.with(Techniques.Flash).duration(2000).repeat(1000).playOn(findViewById<TextView>(R.id.animationCpu_tv_content))
                }

            }
            FUNCTION.PHONE_BOOST -> {
                mBinding?.phoneBoostTvContentHeader?.setText(R.string.memory_kill_found)
                mBinding?.tvTitleFoundApps?.setText(R.string.running_app)
                mBinding?.phoneBoostTvBoost?.setText(R.string.boost_now)
                mBinding?.batteryLevel?.text = "0.0"
                mBinding?.phoneBoostTvTypeOne?.visibility = View.GONE
                mBinding?.phoneBoostTvTypeTwo?.visibility = View.VISIBLE
                mBinding?.rocketScanView?.visibility = View.VISIBLE
                mBinding?.rocketScanView?.apply {
                    visibility = View.VISIBLE
                    val mRandom = Random()
                    // Uses the same 70 to 89 target range as the cooler, over 2800 ms.
                    this.randomNumber =70 + mRandom.nextInt(20)
                    findViewById<TextView>(R.id.tvProgressBooster).apply {
                        visibility = View.VISIBLE
                    }
                    val mObjectAnimatorCore = ValueAnimator.ofInt(0, this.randomNumber)
                    mObjectAnimatorCore.duration = 2800
                    mObjectAnimatorCore.setInterpolator(AccelerateInterpolator())
                    mObjectAnimatorCore.addUpdateListener { mAnimation ->
                        this.setValue(Integer.valueOf(mAnimation.animatedValue as Int)
                        )
                    }
                    mObjectAnimatorCore.start()
                    // Any Throwable from starting the flash is swallowed, so the rest of the setup
                    // still runs.
                    try {
                        findViewById<TextView>(R.id.phoneBoostKill_tv_content)?.also {
                            YoYo.with(Techniques.Flash).duration(2000).repeat(1000).playOn(it);
                        }
                    } catch (ex: Throwable) {
                    }
                    findViewById<ConstraintLayout>(R.id.phoneBoostKill_ll_anmation_startScan)?.also {
                        it.visibility = View.VISIBLE
                    }
                    findViewById<LottieAnimationView>(R.id.phoneBoostKill_ll_anmation_start1)?.also {
                        // Plays the Lottie animation at 1.8 times its normal speed.
                        it.speed = 1.8f
                        it.playAnimation()
                    }
                }

            }

            else -> {}


        }
    }

    override fun onDestroy() {
        // The flag is set before super.onDestroy, so callbacks that fire during teardown already
        // see it.
        this.isDestroy = true
        super.onDestroy()
        mTaskScan?.cancel()
        mTaskStopTask?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        this.activity?.let {
            // The banner is reloaded on every resume, with the same hide-on-failure handling as
            // initViews.
            ConfigAds.getInstance().reloadIronBanner(
                it, mBinding?.phoneBoostNativeBanner as? ViewGroup, "ac_phone_boost",
                callbackFail = {
                    mBinding?.phoneBoostNativeBanner?.visibility = View.GONE
                }
            )
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_phone_boost
    }

    /**
     * Sets every item to the same checked state, then refreshes the count and button style.
     */
    fun setListStatusItem(status: Boolean) {
        for (info in lstApp) {
            info.isChecked = status
        }
        setTotalApp()
    }

    /**
     * Writes the checked count into text_total_app. If any item is checked the boost button turns
     * blue with white text, otherwise it uses the default style; for example, 2 of 5 checked gives
     * "2" and blue, and an empty list gives 0 and the default style.
     */
    fun setTotalApp(){
        var listTaskInfos = ArrayList<TaskInfo>()
        for (info in lstApp){
            if (info.isChecked)
                listTaskInfos.add(info)
        }
        val size = listTaskInfos.size
        mBinding?.phoneBoostTvTotalApps?.text = String.format(getStringRes(R.string.text_total_app),size)

        // Returns at the first checked item, so the default style below is applied only when none
        // are checked.
        for (index in lstApp) {
            if (index.isChecked) {
                mBinding?.phoneBoostTvBoost?.setBackgroundResource(R.drawable.button_blue)
                mBinding?.phoneBoostTvBoost?.setTextColor(getColorRes(R.color.white))
                return
            }
        }
        mBinding?.phoneBoostTvBoost?.setBackgroundResource(R.drawable.button_default)
        mBinding?.phoneBoostTvBoost?.setTextColor(getColorRes(R.color.color_text_default))
    }

    /**
     * A function object whose invoke does nothing.
     */
    class EmptyAction : () -> Unit {
        override fun invoke() {

        }
    }

    /**
     * Forwards invoke to the wrapped lambda.
     */
    class ActionBackFirst(private val actionBack: () -> Unit) : () -> Unit {
        override fun invoke() {
            actionBack.invoke()
        }

    }

    /**
     * Forwards invoke to the wrapped cancel lambda.
     */
    class ActionCancel(private val actionCancel: () -> Unit) : () -> Unit {
        override fun invoke() {
            actionCancel.invoke()
        }

    }

    /**
     * Forwards invoke to the wrapped lambda, just as ActionBackFirst does.
     */
    class ActionBackSecond(private val actionBack: () -> Unit) : () -> Unit {
        override fun invoke() {
            actionBack.invoke()
        }
    }


    /**
     * Runs cat on the thermal_zone0 temp file on the Default dispatcher, reads the first line and
     * divides it by 1000, truncating to an Int, so "45300" gives 45. Any exception, including an
     * unreadable line, leaves the fallback of 40, and the result is stored as a string in
     * valueTemperature.
     */
    private suspend fun CoroutineScope.getCpuTemperature() {
        try {
            valueTemperature = async(Dispatchers.Default) {
                var cpuTemp = 40
                try {
                    val p: Process
                    p = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp")
                    // Blocks the Default thread until the process exits, and only then reads its
                    // output.
                    p.waitFor()
                    val reader = BufferedReader(InputStreamReader(p.inputStream))
                    val line: String = reader.readLine()
                    val temp = line.toFloat() / 1000.0f
                    cpuTemp = temp.toInt()
                    return@async cpuTemp
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return@async cpuTemp
            }.await().toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Divides the pair's second value by its first and scales by 100; for example, 2600 over 4000
     * gives 0.65 and then "65". A NaN or non-positive ratio leaves 0, shown as "0".
     */
    private suspend fun getDataRamAndStorage() {
        var usedPercent = 0f
        val storageTotalAndStorageUse =
            UtilsGetTotalRam.getInstance().getTotalRam(500)
        val percentRam =
            storageTotalAndStorageUse.second.toFloat() / storageTotalAndStorageUse.first.toFloat()
        if (percentRam > 0 && !percentRam.isNaN())
            usedPercent = 100f * percentRam.toFloat()
        mBinding?.batteryLevel?.text = df.format(usedPercent)

    }

    /**
     * Waits three seconds off the main thread, then hands the scan view a completion callback that
     * opens the result screen with false; other functions get no callback.
     */
    private suspend fun phaKeScan() {
        withContext(Dispatchers.Default) {
            delay(3000)
        }
        when (mFunction) {
            FUNCTION.PHONE_BOOST -> {
                mBinding?.rocketScanView?.setProgressDone {
                    openScreenResult(mFunction, false)
                }
            }
            FUNCTION.CPU_COOLER -> {
                mBinding?.cpuScanView?.setProgressDone {
                    openScreenResult(mFunction, false)
                }
            }
            else -> {
            }
        }
    }
}
