/*
 * Shows the result screen after a phone feature finishes, and routes the user to the next feature
 * or back to the main screen. initViews reads the fragment arguments to pick mFunction and set the
 * title and description. It then posts completion events, records preferences, refreshes the
 * service notification through setNotifyWarning, reveals the detail view and loads a native ad.
 * initData hides the suggestion rows for the filtered functions and wires the remaining suggestion
 * buttons. mFunction starts as null and is only assigned in initViews, so initData and
 * handleOnBackPress see null if they run earlier.
 */
package com.welnoren.phone.security.ui.screen.result

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.MyCleanApp
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.AcitivityResultBinding
import com.welnoren.phone.security.listener.observerpartener.ObserverUtils
import com.welnoren.phone.security.listener.observerpartener.eventmodel.EvbOnResumeAct
import com.welnoren.phone.security.service.ServiceManager
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.MessageEvent
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.AdsLayoutType
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import org.greenrobot.eventbus.EventBus

class FmResult : BaseFragment<AcitivityResultBinding>() {
    /**
     * Assigned only in initViews from the arguments; stays null before that.
     */
    var mFunction: Config.FUNCTION? = null

    override fun initActions() {

    }

    override fun handleOnBackPress(): Boolean {
        // Runs the pending suggestion action, then swaps in a no-op so a later back press cannot
        // run it again.
        MainActivity.actionSuggest()
        MainActivity.actionSuggest = {}
        popBackStackImmediate(null, 1)
        // Every branch, including null and else, runs the same check, so the outcome does not
        // depend on mFunction. MainActivity is started in a new task with CLEAR_TOP only when
        // MyCleanApp reports none exists.
        when (mFunction) {
            Config.FUNCTION.CLEAN_CACHE_FILE -> {
                if (!MyCleanApp.instance.hasMainActivity()){
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                    startActivity(intent)
                }
            }
            Config.FUNCTION.DEEP_CLEAN -> {
                if (!MyCleanApp.instance.hasMainActivity()){

                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                    startActivity(intent)
                }
            }
            null -> {
                if (!MyCleanApp.instance.hasMainActivity()){

                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                    startActivity(intent)
                }
            }
            else ->{
                if (!MyCleanApp.instance.hasMainActivity()){

                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                    startActivity(intent)
                }
            }
        }
        // Returns true on every path, after the navigation above has been done.
        return true
    }

    override fun initData() {
        // Keeps LST_SUGGEST entries that checkLastTimeUseFunction does not flag. When mFunction is
        // set, only entries equal to it are kept. For example, with mFunction = PHONE_BOOST not
        // flagged, the list is [PHONE_BOOST]; with mFunction null, every unflagged entry is kept.
        val lstSuggest = arrayListOf<Config.FUNCTION>()
        for (i in Config.LST_SUGGEST.indices) {
            if (PreferenceUtils.getInstance(null).checkLastTimeUseFunction(Config.LST_SUGGEST[i])) {
                //lược bỏ iteam chứa chức năng này
            } else {
                if (mFunction != null) {
                    if (Config.LST_SUGGEST[i] == mFunction) {
                        lstSuggest.add(Config.LST_SUGGEST[i])
                    }
                } else {
                    lstSuggest.add(Config.LST_SUGGEST[i])
                }
            }
        }

        if (!lstSuggest.isNullOrEmpty()) {
            for (i in lstSuggest.indices) {
                // Matches by enum name and hides the suggestion row of each kept function.
                // Functions other than these four match no branch and leave the layout unchanged.
                when (lstSuggest[i].name) {
                    Config.FUNCTION.JUNK_FILES.name -> {
                        mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneJunkFiles?.visibility =
                            View.GONE
                    }
                    Config.FUNCTION.PHONE_BOOST.name -> {
                        mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneBooster?.visibility =
                            View.GONE
                    }
                    Config.FUNCTION.POWER_SAVING.name -> {
                        mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneOptimize?.visibility =
                            View.GONE
                    }
                    Config.FUNCTION.CPU_COOLER.name -> {
                        mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneCoolDown?.visibility =
                            View.GONE
                    }
                }
            }
        }

        // Each suggestion control opens its feature with the base class's mShowCustomAutoAds flag;
        // this security button leads to PHONE_BOOST.
        mBinding?.resultScreenLnFrameSuggestOptimize?.resultScreenSecuritySuggestButton?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.PHONE_BOOST, mShowCustomAutoAds)
        }
        mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpOptimize?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.POWER_SAVING, mShowCustomAutoAds)
        }
        mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpButtonCoolDown?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.CPU_COOLER, mShowCustomAutoAds)
        }
        mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpButtonCpuJunkFile?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.JUNK_FILES, mShowCustomAutoAds)
        }

        // Creates the shared ObserverUtils instance when it is missing, because the null-safe call
        // below would otherwise skip the notification silently.
        if (ObserverUtils.instance == null) {
            ObserverUtils.instance = ObserverUtils<Any>()
        }
        ObserverUtils.instance
            ?.notifyObservers(EvbOnResumeAct())


    }

    override fun initViews() {
        // The header back arrow goes through the same handleOnBackPress as the system back key.
        setShowBackHeader(true) {
            handleOnBackPress()
        }
        TrackingManager.trackingFlowApp(context, Pair("action_name", "open_result"))

        changeHeaderColorWhite()
        // The id is read under the key "data open result screen" with 0 as default. JUNK_FILES is
        // used when there are no arguments or getFunctionById yields null.
        mFunction = arguments?.let { Config.getFunctionById(it.getInt("data open result screen", 0)) }
            ?: Config.FUNCTION.JUNK_FILES
        // An absent description becomes empty, which selects the function's own description text
        // below.
        val description = arguments?.getString("KEY_STRING_RESULT") ?: ""
        val sizeDevice = arguments?.getString("KEY_STRING_RESULT_RAM")
            ?: getStringRes(R.string.cleaned_device)
        mFunction?.let {
            setTitleHeader(getStringRes(it.title))
            // A blank description argument falls back to the function's own description text.
            if (!description.isBlank()) {
                mBinding?.resultScreenTvDes?.text = description
            } else {
                mBinding?.resultScreenTvDes?.text = getStringRes(it.descrition)
            }
        }
        // Applies per-function side effects after the default title and description. Each listed
        // branch calls setNotifyWarning with a callback that stores "warning_no".
        // NOTIFICATION_MANAGER and CLEAN_CACHE_FILE then overwrite the description set above;
        // CLEAN_CACHE_FILE writes the raw argument even when it is blank.
        when (mFunction) {
            Config.FUNCTION.PHONE_BOOST -> {
                // Lets EventBus subscribers of MessageEvent learn that the boost has completed.
                EventBus.getDefault().post(MessageEvent("KEY_BOOSTER_DONE"))


                context?.let {
                    setNotifyWarning(it) {
                        PreferenceUtils.getInstance(null)
                            .setNameWarningFeature("warning_no")


                    }
                }
            }
            Config.FUNCTION.POWER_SAVING -> {

                context?.let {
                    setNotifyWarning(it) {
                        PreferenceUtils.getInstance(null)
                            .setNameWarningFeature("warning_no")

                    }
                }
            }
            Config.FUNCTION.JUNK_FILES -> {
                EventBus.getDefault().post(MessageEvent("KEY_JUNK_FILES_DONE"))
                // Stores this function's last-use time, then a separate remind timestamp set to
                // the current time in milliseconds.
                PreferenceUtils.getInstance(null)
                    .setLastTimeUseFunction(Config.FUNCTION.JUNK_FILES)
                PreferenceUtils.getInstance(null)
                    .putLong("KEY_LAST_TIME_CLEAN_APP_REMIND", System.currentTimeMillis())

                context?.let {
                    setNotifyWarning(it) {
                        PreferenceUtils.getInstance(null)
                            .setNameWarningFeature("warning_no")


                    }
                }

                mBinding?.resultScreenTvStatus?.text = getStringRes(R.string.cleaned)
            }
            Config.FUNCTION.CPU_COOLER -> {
                context?.let {
                    setNotifyWarning(it) {
                        PreferenceUtils.getInstance(null)
                            .setNameWarningFeature("warning_no")


                    }
                }

            }
            Config.FUNCTION.NOTIFICATION_MANAGER -> {
                mBinding?.resultScreenTvDes?.text = getStringRes(R.string.cleaned)
                context?.let {
                    setNotifyWarning(it) {
                        PreferenceUtils.getInstance(null)
                            .setNameWarningFeature("warning_no")


                    }
                }
            }
            Config.FUNCTION.CLEAN_CACHE_FILE -> {
                mBinding?.resultScreenTvDes?.text = description
                context?.let {
                    setNotifyWarning(it) {
                        PreferenceUtils.getInstance(null)
                            .setNameWarningFeature("warning_no")


                    }
                }
            }
            else -> {}
        }

        mBinding?.resultScreenContainer?.visibility = View.VISIBLE
        arguments?.getBoolean("KEY_ENABLE_FIRST_ANIMATION", true)
        // Yields false when arguments exist without the key, and true when there are no arguments
        // at all. True delays revealing the detail view by 1000 ms; false shows it at once.
        val enableShowView = arguments?.getBoolean("KEY_ENABLE_SHOW_VIEW", false) ?: true
        if (enableShowView) {
            // The delayed reveal reads mBinding when it fires, not when it is posted.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding?.resultScreenSrcDetailInfor?.visibility = View.VISIBLE
            }, 1000)
        } else {
            mBinding?.resultScreenSrcDetailInfor?.visibility = View.VISIBLE
        }


        //load native ads
        ConfigAds.instance.loadNativeAds(
            activity = activity ?: return,
            viewGroup = mBinding?.resultScreenLnFrameSuggestOptimize?.resultScreenNativeAds as ViewGroup,
            screen = "result_screen",
            trackingScreen = "result_screen",
            layoutType = AdsLayoutType.ROUND_ALL_LAYOUT,
            callbackDone = null,
            callbackFail = {
                mBinding?.resultScreenLnFrameSuggestOptimize?.resultScreenNativeAds?.visibility = View.GONE
            }
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Gives the base class the root of the included header layout, or null when there is no
     * binding.
     */
    override fun initHeaderView(): View? {
        return mBinding?.resultScreenHeader?.root
    }

    override fun getContentViewResId(): Int = R.layout.acitivity_result


    override fun onResume() {
        super.onResume()

    }

    /**
     * Gọi lại tạo Notification
     */

    fun setNotifyWarning(context: Context, callback: () -> Unit) {
        // The callback runs first, so its preference write happens before the notification is
        // refreshed.
        try {
            callback()

            PreferenceUtils.getInstance(null).preferences?.getBoolean(
                "WARNING_NOTIFY_DEFAULT",
                true
            )

            // If the service instance is alive, its channel is recreated and its notification
            // updated. Otherwise the service is started again with the caller's context.
            if (ServiceManager.instance != null) {

                // Uses the fragment's own context here, not the parameter, so the channel is
                // skipped when the fragment is detached.
                this.context?.let { ServiceManager.instance?.createNotificationChannel(it) }
                ServiceManager.instance?.updateNotification()
            } else {

                // service is dead, restart service
                val serviceIntent = Intent(context, ServiceManager::class.java)
                // From Android O, background starts must go through startForegroundService; any
                // Throwable from it is swallowed, so a failed start goes unreported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        ContextCompat.startForegroundService(context, serviceIntent)
                    } catch (t: Throwable) {
                    }
                } else {


                    // Below O, a plain startService is enough to restart the service.
                    context.startService(
                        Intent(
                            context,
                            ServiceManager::class.java
                        )
                    )
                }
            }


        } catch (e: Exception) {

            "updateNotification, ${e.stackTraceToString()}"

        }



    }
}
