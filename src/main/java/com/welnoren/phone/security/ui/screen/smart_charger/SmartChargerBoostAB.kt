/*
 * Runs a timed boost screen for the smart-charger feature. On data init it starts a main-thread
 * coroutine that plays the battery charge animation. It then runs a ListBoostTask scan and a paced
 * wait on the IO dispatcher, and finally opens the result screen for SMART_CHARGE with isFinish
 * set. View setup shows the back button and toolbar title, logs an open event and requests a
 * banner ad that is hidden if loading fails. The coroutine job is kept in mTaskScan so onDestroy
 * can cancel it.
 */
package com.welnoren.phone.security.ui.screen.smart_charger

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.data.ListBoostTask
import com.welnoren.phone.security.databinding.ActivitySmartChargerBoostBinding
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.utils.Config
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import com.applovin.sdk.AppLovinSdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmartChargerBoostAB : BaseFragment<ActivitySmartChargerBoostBinding>() {
    /**
     * Holds the launched flow so it can be cancelled; stays null until initData runs.
     */
    private var mTaskScan: Job? = null
    override fun getContentViewResId(): Int =
        R.layout.activity_smart_charger_boost

    override fun initActions() {

    }

    override fun initData() {
        // The steps run in order: animation start, scan, wait, then navigation. Each withContext
        // suspends until its block ends, so the result screen opens only after both IO blocks
        // finish.
        mTaskScan = lifecycleScope.launch(Dispatchers.Main) {
            val task = ListBoostTask(object : ListBoostTask.OnTaskListListener {
                override fun onProgress(progress: String?) {
                    AppLovinSdkUtils.runOnUiThread {
                    }

                }
            })
            // With no binding the animation is skipped, but the scan and navigation still run.
            mBinding?.chargeBoostPinChargerView?.let {
                val animListener = object : AnimListenerHome {
                    override fun onRepeatCount() {
                    }

                    override fun onStop() {
                    }
                }
                it.playAnimationBatteryCharge(animListener)
            }
            withContext(Dispatchers.IO) {
                task.runScan(context)
            }
            withContext(Dispatchers.IO) {
                // With no context the wait is skipped, and the result screen opens right after the
                // scan.
                context?.let {
                    // Paces the charge animation in 100 steps, slower over the first part (the
                    // screen has no progress view to step).
                    for (i in 0..99) {
                        try {
                            if (i <= 40) {
                                Thread.sleep(50)
                            } else {
                                // 3.times(10) is 30 ms. Steps 0..40 give 41 × 50 = 2050 ms and
                                // steps 41..99 give 59 × 30 = 1770 ms, about 3.8 s in all.
                                Thread.sleep(3.times(10).toLong())
                            }
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Runs on the main thread, since withContext returns to the dispatcher the coroutine
            // was launched on.
            openScreenResult(
                Config.FUNCTION.SMART_CHARGE,
                showCustomAutoAds = mShowCustomAutoAds,
                isFinish = true
            )
        }
    }

    override fun initViews() {
        TrackingManager.trackingFlowApp(context, "action_name" to "open_smart_charger_boost")
        mBinding?.chargeBoostHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.chargeBoostHeader?.tvToolbar?.text = getStringRes(R.string.smart_charge)
        activity?.let {
            // If the banner fails, its container is set to GONE so it takes no space.
            ConfigAds.instance.handleShowBannerAdsType(
                activity = it,
                viewGroup = mBinding?.chargeBoostBanner as? ViewGroup,
                screen = "ac_smart_charge_boost",
                callbackFail = {
                    mBinding?.chargeBoostBanner?.visibility = View.GONE
                },
                callbackDone = null
            )
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.chargeBoostHeader?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops the flow at its next suspension point, so openScreenResult is
        // not reached after destruction.
        mTaskScan?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
