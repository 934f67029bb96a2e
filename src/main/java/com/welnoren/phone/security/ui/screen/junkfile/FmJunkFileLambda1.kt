/*
 * Runs on the UI thread for the junk-file screen: classId 0 marks the colour change as requested
 * and starts a one-time background fade from booster yellow to junk red, and any other classId
 * refreshes the cleaner adapter.
 */
package com.welnoren.phone.security.ui.screen.junkfile

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.widget.RelativeLayout

import com.welnoren.phone.security.utils.ColorUpdateListener
import com.ralrobex.phone.safe.security.R

class FmJunkFileLambda1(
    private val applicationsResult: FmJunkFile,
    private val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                applicationsResult.isCheckAnimaColor = true
                // isCheckAnimaColor2 guards the fade, so later runs set only isCheckAnimaColor and
                // never restart the one-second animation.
                if (!applicationsResult.isCheckAnimaColor2) {
                    applicationsResult.isCheckAnimaColor2 = true
                    val colorFrom = applicationsResult.getColorRes(R.color.color_booster_yellow)
                    val colorTo = applicationsResult.getColorRes(R.color.color_red_junk_files)
                    val layout: RelativeLayout? = applicationsResult.mBinding?.actJunkFilesRlBg
                    val animator = ValueAnimator()
                    animator.setIntValues(colorFrom, colorTo)
                    animator.setEvaluator(ArgbEvaluator())
                    animator.addUpdateListener(ColorUpdateListener(layout, 0))
                    animator.duration = 1000L
                    animator.start()
                }
            }
            else -> {
                // Redraws all rows from the adapter's current data.
                applicationsResult.mAdapterCleaner?.notifyDataSetChanged()
            }
        }
    }

}
