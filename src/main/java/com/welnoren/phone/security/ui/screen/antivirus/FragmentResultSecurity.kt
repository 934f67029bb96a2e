/*
 * Shows the result of a security scan: it loads the stored list of dangerous findings, shows how
 * many of them were not skipped, and offers shortcuts to other device functions next to a native
 * ad slot. initViews builds the header, the ad, the visible suggestion items and the threat count,
 * while initData attaches the click handlers for the suggestions. Every back path ends in
 * handleOnBackPress. That method runs and then clears the pending MainActivity suggestion, empties
 * the whole back stack and posts a "load_data" event so subscribers can reload.
 */
package com.welnoren.phone.security.ui.screen.antivirus

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.data.SecurityDto
import com.welnoren.phone.security.databinding.FragmentResultSecurityBinding
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.welnoren.phone.security.utils.Config
import com.welnoren.phone.security.utils.MessageEvent
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.data.fast.model.dto.AdsLayoutType
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R
import org.greenrobot.eventbus.EventBus

class FragmentResultSecurity : BaseFragment<FragmentResultSecurityBinding>() {
    /**
     * Filled from PreferenceUtils on each initViews call. It is cleared first, so recreating the
     * view does not duplicate entries.
     */
    val listSecrurityDanger = arrayListOf<SecurityDto>()
    override fun initActions() {
    }


    override fun handleOnBackPress(): Boolean {
        // The stored suggestion runs first and is then replaced with an empty lambda. A later back
        // press therefore cannot trigger it a second time.
        MainActivity.actionSuggest.invoke()
        MainActivity.setActionSuggest {}
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, not just this
        // fragment.
        popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        EventBus.getDefault().post(MessageEvent("load_data"))
        return true
    }

    override fun initData() {
        // Phone boost opens only after both requests are satisfied: storage permission first, then
        // usage-setting access (passed 0L). Any exception thrown while starting these requests is
        // caught and dropped.
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.resultScreenSecuritySuggestButton?.setOnClickListener {
            try {
                askPermissionStorage {
                    askPermissionUsageSetting(
                        {
                            openScreenFunction(Config.FUNCTION.PHONE_BOOST)
                        }, 0L
                    )
                }
            } catch (e: Exception) {

            }
        }
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpOptimize?.setOnClickListener {
            TrackingManager.trackingFlowApp(context,"function_name" to "result_security_screen","action_name" to "click_powersaving_file")
            openScreenFunction(Config.FUNCTION.POWER_SAVING)
        }

        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpButtonCoolDown?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.CPU_COOLER)
            TrackingManager.trackingFlowApp(context,"function_name" to "result_security_screen","action_name" to "click_cpucooler_file")

        }

        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpButtonCpuJunkFile?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.JUNK_FILES)
            TrackingManager.trackingFlowApp(context,"function_name" to "result_security_screen","action_name" to "click_junkfiles_file")

        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.resultScreenSecurityHeader?.root
    }

    override fun initViews() {
        activity?.let {
            // If the ad fails to load, the container is set to GONE so the suggestion block leaves
            // no empty space.
            ConfigAds.getInstance().loadNativeAds(
                it,
                mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.resultScreenNativeAds as ViewGroup,
                screen = "result_screen",
                trackingScreen = "result_screen",
                layoutType = AdsLayoutType.ROUND_ALL_LAYOUT,
                callbackFail = {
                    mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.resultScreenNativeAds?.visibility = View.GONE
                }
            )
        }

        listSecrurityDanger.clear()
        listSecrurityDanger.addAll(PreferenceUtils.getInstance(null).listDangerousSecurity)
        // The header's back handler and the toolbar image both route to handleOnBackPress. This
        // gives all back paths the same cleanup.
        setShowBackHeader(true) {
            handleOnBackPress()
        }
        mBinding?.resultScreenSecurityHeader?.imBackToolbar?.setImageResource(R.drawable.ic_back_white)
        mBinding?.resultScreenSecurityHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.resultScreenSecurityHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        mBinding?.resultScreenSecurityHeader?.tvToolbar?.text = getStringRes(R.string.security)
        mBinding?.resultScreenSecurityHeader?.tvToolbar?.setTextColor(getColorRes(R.color.white))
        mBinding?.resultScreenSecurityHeader?.tvToolbar?.visibility = View.VISIBLE

        // The booster row is hidden while the other three rows are shown. Phone boost stays
        // reachable through the suggest button wired in initData.
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpRltPhoneBooster?.visibility = View.GONE
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpButtonCoolDown?.visibility = View.VISIBLE
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpButtonCpuJunkFile?.visibility = View.VISIBLE
        mBinding?.resultScreenSecurityLnFrameSuggestOptimize?.itemSgOpOptimize?.visibility = View.VISIBLE
        TrackingManager.trackingFlowApp(context,"action_name" to "open_result_security")
        mBinding?.resultScreenSecurityContainer?.visibility = View.VISIBLE
        // Pushes FragmentRestoreSecurity with an empty argument bundle, using its class name as
        // the back stack tag.
        mBinding?.btnViewResult?.setOnClickListener {
            val bundle = Bundle()
            val frm = FragmentRestoreSecurity()
            frm.arguments = bundle
            pushScreenWithAnimate(frm, FragmentRestoreSecurity::class.java.name)
        }
        mBinding?.resultScreenSecurityIgnoreTitle?.let {
            // Counts the findings whose isCheckSkip is false. For example, three stored findings
            // with one skipped give 2, which is shown as "2" directly followed by the
            // threat_inored string.
            var dd = 0
            listSecrurityDanger.forEach {
                if (!it.isCheckSkip) {
                    dd += 1
                }
            }
            it.text = "$dd" + getStringRes(R.string.threat_inored)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_result_security
    }

}
