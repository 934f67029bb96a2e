package com.welnoren.phone.security.ui.screen.quick_boost

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.FragmentQuickBoostBinding
import com.welnoren.phone.security.ui.screen.main.MainActivity
import com.ralrobex.phone.safe.security.R

/**
 * The quick-boost wallpaper screen home pushes on MIUI in place of the system picker: Start opens
 * the live-wallpaper picker on MyWallpaperService and closes this screen.
 */
class QuickBoostFm : BaseFragment<FragmentQuickBoostBinding>() {

    override fun getContentViewResId(): Int = R.layout.fragment_quick_boost

    override fun initHeaderView(): View? = mBinding?.fmQuickBoostHeader?.llToolbar

    override fun initViews() {
        setShowBackHeader(true) { popBackStack() }
        setTitleHeader(getStringRes(R.string.txt_quick_boost))
    }

    override fun initActions() {
        mBinding?.fmQuickBoostTvStart?.setOnClickListener {
            try {
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(requireContext(), MyWallpaperService::class.java)
                )
                startActivity(intent)
                // Coming back from the picker shows no resume ad.
                (activity as? MainActivity)?.mEnableShowResumeOpenAds = false
            } catch (e: Exception) {
            }
            popBackStack()
        }
    }

    override fun initData() {
    }
}
