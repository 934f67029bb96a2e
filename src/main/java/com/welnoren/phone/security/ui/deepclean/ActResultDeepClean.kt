/*
 * Fragment for the deep-clean result screen. It styles the toolbar and requests a banner ad into a
 * container that the passed lambda hides. Both the toolbar back arrow and the system back press
 * log a DEEPCLEAN "end" event, pop the back stack and call MainActivity's suggestion hooks. Three
 * suggestion buttons lead on to other features.
 */
package com.welnoren.phone.security.ui.deepclean

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.base.BaseFragmentClickListener
import com.welnoren.phone.security.databinding.ActivityResultDeepcleanBinding
import com.welnoren.phone.security.dialog.ExitAppDialogClickListener
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.Config
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.TrackingEventName
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class ActResultDeepClean : BaseFragment<ActivityResultDeepcleanBinding>() {

    override fun initData() {
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_result_deepclean

    }

    override fun initViews() {
        // Reads the "type screen" argument, which falls back to 1 when absent.
        var typeScreen = arguments?.getInt("type screen", 1)
        if (typeScreen == 1) mBinding?.actHeaderDuplicate?.tvToolbar?.text =
            getString(R.string.deep_clean) else mBinding?.actHeaderDuplicate?.tvToolbar?.text =
            getString(R.string.notification_manager)

        // The cast assumes the fragment's context is an Activity. The ad uses the placement name
        // "act_result_deepclean", and its only lambda sets the banner container to GONE.
        ConfigAds.getInstance().handleShowBannerAdsType(
            context as Activity, view?.findViewById<View>(
                R.id.act_resultDeepCleanNativeBanner
            ) as? ViewGroup, "act_result_deepclean", null, null, {
                view?.findViewById<View>(
                        R.id.act_resultDeepCleanNativeBanner
                )?.visibility = View.GONE
            },
            null,
        )
        mBinding?.actHeaderDuplicate?.tvToolbar?.text = getString(R.string.deep_clean)
        mBinding?.actHeaderDuplicate?.tvToolbar?.setTextColor(resources.getColor(R.color.white))
        mBinding?.actHeaderDuplicate?.imBackToolbar?.setImageResource(R.drawable.ic_back_white)
        mBinding?.actHeaderDuplicate?.imBackToolbar?.visibility = View.VISIBLE
        // Does the same steps as handleOnBackPress, so the toolbar arrow and system back leave the
        // screen the same way.
        mBinding?.actHeaderDuplicate?.imBackToolbar?.setOnClickListener {
            TrackingManager.trackingAllApp(
                context,
                TrackingEventName.DEEPCLEAN,
                Pair("action_type", "action"),
                Pair("action_name", "end")
            )
            popBackStackImmediate(null, 1)
            MainActivity.actionSuggest()
            MainActivity.setActionSuggest {

            }
        }
    }


    override fun initActions() {
        // The first two buttons hand clicks to listener objects that wrap this fragment; the third
        // opens the CPU cooler feature directly.
        mBinding?.resultScreenDeepclean?.itemSgOpButtonBoost?.setOnClickListener(
            BaseFragmentClickListener(
                this
            )
        )
        mBinding?.resultScreenDeepclean?.itemSgOpOptimize?.setOnClickListener(
            ExitAppDialogClickListener(
                this
            )
        )
        mBinding?.resultScreenDeepclean?.itemSgOpButtonCoolDown?.setOnClickListener { v: View? ->
            openScreenFunction(Config.FUNCTION.CPU_COOLER)
        }
    }

    override fun handleOnBackPress(): Boolean {
        TrackingManager.trackingAllApp(
            context,
            TrackingEventName.DEEPCLEAN,
            Pair("action_type", "action"),
            Pair("action_name", "end")
        )
        popBackStackImmediate(null, 1)
        MainActivity.actionSuggest()
        MainActivity.setActionSuggest {

        }
        // Returning true reports that this fragment has handled the back press itself.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
