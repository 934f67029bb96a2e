/*
 * Builds a three-step list when DialogBase calls init, shows it in a ViewPager through
 * DescriptionAdapter and links a TabLayout to the pager as its page indicator. It also sets the
 * start text's label and click listener. Both animation hooks return null, so no AnimatorSet is
 * supplied.
 */
package com.welnoren.phone.security.dialog

import android.animation.AnimatorSet
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welnoren.phone.security.model.DescriptionDTO
import com.welnoren.phone.security.ui.adapter.DescriptionAdapter
import com.welnoren.phone.security.ui.lock.widget.DialogBase
import com.ralrobex.phone.safe.security.R

/**
 * Pages through the steps for adding a home-screen widget by hand, for launchers where the app
 * cannot pin one itself. The start button closes it.
 */
class DialogDescription : DialogBase() {

    override fun getContentViewId(): Int {
        return R.layout.dialog_description_widget
    }

    override fun init(view: View?) {
        // The steps are numbered 1 to 3 and all use bg_widget_svc, so only the text changes from
        // page to page.
        val list = arrayListOf(
            DescriptionDTO(1, getString(R.string.description_widget_step1_cyca), R.drawable.bg_widget_svc),
            DescriptionDTO(2, getString(R.string.description_widget_step2_cyca), R.drawable.bg_widget_svc),
            DescriptionDTO(3, getString(R.string.description_widget_step3_cyca), R.drawable.bg_widget_svc)
        )
        val pager = view?.findViewById<ViewPager>(R.id.dialogScreen_vp)
        pager?.adapter = DescriptionAdapter(context, list)
        // setupWithViewPager builds one tab for each adapter page, three here, and keeps the
        // selected tab and the current page in step.
        view?.findViewById<TabLayout>(R.id.dialogScreen_indicator)?.setupWithViewPager(pager)
        view?.findViewById<TextView>(R.id.dialogScreen_start)?.apply {
            setText(R.string.got_it_cyca)
            setOnClickListener(ExitAppDialogClickListener(this@DialogDescription))
        }
    }

    override fun setWidthScale(): Float {
        return 1.0f
    }

    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }
}
