/*
 * Guide screen shown before the notification-cleaning settings. When its views are set up, it
 * stores a true flag in preferences and logs an open event. The open button then pushes the
 * settings screen with animation, and the toolbar back arrow defers to the activity's back
 * handling.
 */
package com.welnoren.phone.security.ui.screen.notification_clean

import android.view.View
import android.widget.TextView
import com.welnoren.phone.security.base.BaseFragment
import com.welnoren.phone.security.databinding.FragmentCleanNotificationGuildBinding
import com.welnoren.phone.security.utils.PreferenceUtils
import com.ralrobex.data.fast.tracking.TrackingManager
import com.ralrobex.phone.safe.security.R

class FmNotifyCleanerFirst : BaseFragment<FragmentCleanNotificationGuildBinding>() {
    override fun getContentViewResId() = R.layout.fragment_clean_notification_guild
    override fun initHeaderView(): View? {
        return mBinding?.cleanNotifyGuildHeader?.root
    }

    override fun initData() {

    }

    override fun initViews() {
        // The flag is keyed by this literal string, spaces included, so any reader must use the
        // exact same text; apply() writes it asynchronously.
        PreferenceUtils.getInstance(null).preferences?.edit()?.putBoolean("first clean notification", true)?.apply()
        TrackingManager.trackingFlowApp(
            activity,
            "action_name" to "open_clean_notify"
        )
    }

    override fun initActions() {
        view?.findViewById<TextView>(R.id.cleanNotifyGuild_btn_open)?.setOnClickListener {
            pushScreenWithAnimate(ActNotifiCleanSetting.newInstance(), ActNotifiCleanSetting::class.java.name)
        }
        mBinding?.cleanNotifyGuildHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.cleanNotifyGuildHeader?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
