/*
 * Fills three vertical lists of tool entries from fixed config lists. A tapped entry goes to the
 * HomeFragment found in the activity's fragment manager, or to this fragment's own
 * openScreenFunction when there is none, and then a toolkit tracking event is recorded. The native
 * banner loads on demand through loadNativeAds, and a flag stops repeat loads until the failure
 * callback hides the banner and clears the flag.
 */
package com.welnoren.phone.security.ui.screen.main.tool

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.FragmentFeaturesBinding
import com.welnoren.phone.security.ui.adapter.AdapterCleanFunction
import com.welnoren.phone.security.ui.screen.main.HomeFragment
import com.welnoren.phone.security.utils.Config
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager

class FeaturesFragment : BaseFragment<FragmentFeaturesBinding>(),
    AdapterCleanFunction.ClickItemListener {

    /**
     * The adapters are kept in fields so the fragment can register itself as their click listener
     * once all three exist.
     */
    var mDeviceOptimizationAdapter: AdapterCleanFunction? = null
    var mDeviceProtectionAdapter: AdapterCleanFunction? = null
    var mPowerSavingFunction: AdapterCleanFunction? = null
    var mParentFragment: HomeFragment? = null
    /**
     * Guards loadNativeAds against a second request. It is set before the request starts and is
     * reset only by the failure callback, so a successful load happens once per fragment instance.
     */
    var mIsLoadNativeAds: Boolean = false


    override fun getContentViewResId(): Int {
        return com.ralrobex.phone.safe.security.R.layout.fragment_features
    }

    override fun initData() {
        initRCV()
    }

    private fun initRCV() {
        var lstDeviceOptimization = Config.LST_DEVICE_OPTIMIZATION

        var lstDeviceProtection = Config.LST_DEVICE_PROTECTION

        var lstDPowerSaving = Config.LST_POWER_SAVING

        Log.d("AAAAAA1", lstDeviceOptimization.size.toString())
        Log.d("AAAAAA2", lstDeviceProtection.size.toString())

        // Each list gets its own LinearLayoutManager because one layout manager instance can be
        // attached to only one RecyclerView.
        val mLayoutManager1 = LinearLayoutManager(context)
        mLayoutManager1.orientation = RecyclerView.VERTICAL
        mBinding?.rcvDeviceOptimization?.layoutManager = mLayoutManager1

        mDeviceOptimizationAdapter = AdapterCleanFunction(
            lstDeviceOptimization,
            Config.TYPE_DISPLAY_ADAPTER.VERTICAL
        )
        mBinding?.rcvDeviceOptimization?.adapter = mDeviceOptimizationAdapter

        val mLayoutManager2 = LinearLayoutManager(context)
        mLayoutManager2.orientation = RecyclerView.VERTICAL
        mBinding?.rcvDeviceProtection?.layoutManager = mLayoutManager2

        mDeviceProtectionAdapter =
            AdapterCleanFunction(lstDeviceProtection, Config.TYPE_DISPLAY_ADAPTER.VERTICAL)
        mBinding?.rcvDeviceProtection?.adapter = mDeviceProtectionAdapter

        mPowerSavingFunction =
            AdapterCleanFunction(lstDPowerSaving, Config.TYPE_DISPLAY_ADAPTER.VERTICAL)
        mBinding?.rcvPowerSaving?.adapter = mPowerSavingFunction

        // Every tap in any of the three lists reaches itemSelected below.
        mDeviceOptimizationAdapter?.mClickItemListener = this
        mDeviceProtectionAdapter?.mClickItemListener = this
        mPowerSavingFunction?.mClickItemListener = this

        // The premium row's click handler opened a browser-lock screen for a FUNCTION_BROWSER
        // current function; no such screen or current function exists in this app, so the row
        // has no click handler.

    }

    /**
     * Loads the native banner once while the tools page is shown; a failure hides it and allows a
     * later retry.
     */
    fun loadNativeAds() {
        // Returns early when a load is already running or done. It also returns when the fragment
        // has no activity or no view binding; in those cases the flag stays false, so a later call
        // can retry.
        if (mIsLoadNativeAds) return
        val act = activity ?: return
        val banner = mBinding?.fmToolNativeBanner ?: return
        mIsLoadNativeAds = true
        ConfigAds.getInstance().loadNativeBannerAds(
            act,
            banner,
            "ac_tool",
            callbackFail = HideNativeAdsAction(this),
        )
    }

    override fun initActions() {

    }

    override fun initViews() {
        // Null when the activity's fragment manager holds no HomeFragment, and itemSelected then
        // opens the screen itself.
        mParentFragment = activity?.supportFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment } as? HomeFragment

    }

    override fun itemSelected(function: Config.FUNCTION?) {

        if (mParentFragment != null) {

            mParentFragment?.openScreenFunction(function)
        } else {

            openScreenFunction(function)
        }
        
        // Track tool click with screen and action parameters
        val functionName = function?.trackingName ?: "unknown"
        TrackingManager.trackingAllApp(
            context, 
            TrackingEventName.TOOLKIT,
            "action_type" to "start",
            "function_name" to "tool_screen",
            "action_name" to functionName
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

}
