/*
 * Keeps HomeFragment's header and bottom navigation in step with the pager page the user lands on.
 * Position 0 shows a white header with the app name; position 1 shows the main-colour header with
 * the tools title and loads the tools page's native ads. Other positions change nothing.
 */
package com.welnoren.phone.security.ui.screen.main

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.welnoren.phone.security.ui.screen.main.tool.FeaturesFragment
import com.ralrobex.phone.safe.security.R

class HomeFragmentPageCallback(private val homeFragment: HomeFragment, private val fmTool: FeaturesFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        homeFragment.mHandlePageChange = false
        when (position) {
            0 -> {
                homeFragment.changeHeaderBackground(R.color.white)
                ((homeFragment.mBinding?.homeFmHeader?.radius) as TextView?)?.visibility = View.VISIBLE
                ((homeFragment.mBinding?.homeFmHeader?.radius) as TextView?)?.text = homeFragment.getString(R.string.app_name)
                // Setting selectedItemId runs the navigation listener, which points the pager at
                // the page already shown.
                homeFragment.mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_home

            }
            1 -> {
                homeFragment.changeHeaderBackground(R.color.color_main)
                ((homeFragment.mBinding?.homeFmHeader?.radius) as TextView?)?.text = homeFragment.getString(R.string.title_tool)
                homeFragment.mBinding?.homeFmBottomControlView?.selectedItemId = R.id.navigation_tools
                // Ads on the tools page load only once that page is selected.
                fmTool.loadNativeAds()
            }
            else -> {
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
