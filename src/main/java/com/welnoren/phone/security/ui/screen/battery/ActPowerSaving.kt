/*
 * Fragment for the power-saving screen. initViews does all the setup: it loads a banner ad into
 * its container, sets up the header, and builds a two-page pager from FragmentPowerSaving and
 * FragmentSwitchMode, each given an empty Bundle. The pager is then linked to the tab layout.
 * initActions and initData do nothing.
 */
package com.welnoren.phone.security.ui.screen.battery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.ActivityPowerSavingBinding
import com.welnoren.phone.security.ui.adapter.PagerAdapterCustomFrament
import com.welnoren.phone.security.ui.fragment.FragmentPowerSaving
import com.welnoren.phone.security.ui.fragment.FragmentSwitchMode
import com.welnoren.phone.security.ui.screen.system_manager.AppManagerViewPagerAdapter
import com.ralrobex.data.fast.ConfigAds
import com.ralrobex.phone.safe.security.R
import com.google.android.material.tabs.TabLayoutMediator

class ActPowerSaving : BaseFragment<ActivityPowerSavingBinding>() {

    /**
     * lateinit means it is assigned only in initViews, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentPowerSaving: FragmentPowerSaving
    private var listFm: ArrayList<Fragment> = ArrayList()

    override fun initHeaderView(): View? {
        return mBinding?.appPowerHeader?.root
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_power_saving
    }

    override fun initActions() {
    }

    override fun initViews() {
        changeHeaderColorTxt()
        activity?.let {
            // If the banner fails to load, the callback hides its container so no empty space is
            // left.
            ConfigAds.getInstance()
                .handleShowBannerAdsType(
                    it,
                    mBinding?.appPowerSavingNativeBanner as ViewGroup,
                    "ac_power_saving_tool",
                    callbackFail = {
                    mBinding?.appPowerSavingNativeBanner?.visibility = View.GONE
                })
        }
        changeHeaderColorTxt()
        mBinding?.appPowerHeader?.tvToolbar?.text = getStringRes(R.string.power_saving)// Header
        mBinding?.appPowerHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.appPowerHeader?.tvToolbar?.visibility = View.VISIBLE
        // Back goes through the host activity's back handling, not through the fragment.
        mBinding?.appPowerHeader?.imBackToolbar?.setOnClickListener { activity?.onBackPressed() }

        PagerAdapterCustomFrament(requireActivity().supportFragmentManager)
        mFragmentPowerSaving = FragmentPowerSaving().apply {
            val bundle = Bundle()
            arguments = bundle
        }

        listFm = arrayListOf(
            mFragmentPowerSaving,
            FragmentSwitchMode().apply {
                val bundle = Bundle()
                arguments = bundle
            })

        activity?.let {
            AppManagerViewPagerAdapter(it, listFm).apply {
                // With two pages, a limit of 2 keeps both page fragments alive while the user
                // swipes between them.
                mBinding?.appManagerViewPager?.offscreenPageLimit = 2
                mBinding?.appManagerViewPager?.adapter = this
            }
        }
        mBinding?.appPowerTabLayout?.let { tabLayout ->
            mBinding?.appManagerViewPager?.let { viewPager ->
                TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
