/*
 * A three-second countdown, ticking every 100 ms, turns the remaining time into a count of scanned
 * apps and writes it as "done / total" on the scan view's label. When it finishes, it hides the
 * scanning widgets, shows the optimized state and tells the home animation listener to stop one
 * second later. The count lives in a LongRef handed in by the caller, so the highest value shown
 * is also visible outside the timer.
 */
package com.welnoren.phone.security.widget

import android.os.CountDownTimer
import android.os.Handler
import android.widget.TextView
import com.welnoren.phone.security.base.visible
import com.welnoren.phone.security.base.gone
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.ralrobex.phone.safe.security.R
import kotlinx.android.synthetic.main.layout_anmation_cpu.view.*
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class CpuScanCountDownTimer(
    private val listSize: Int,
    private val timePerApp: Int,
    private val count: Ref.LongRef,
    private val scanView: CpuScanView,
    private val mAnimationListenerHome: AnimListenerHome
) :
    CountDownTimer(3000, 100) {
    override fun onTick(millisUntilFinished: Long) {
        // Number of apps considered scanned, derived from the remaining time
        val finishedSeconds = listSize - millisUntilFinished / timePerApp
        // The count only ever rises, so the label is rewritten only when the number grows and
        // never steps back.
        if (count.element < finishedSeconds) {
            count.element = finishedSeconds
            if (scanView.context == null) return
            scanView.findViewById<TextView>(R.id.tvProgressScan)?.text = "$finishedSeconds / $listSize"
        }
    }

    override fun onFinish() {
        scanView.apply {

            tvProgressScan.gone()
            lottiCoolDown.gone()
            animationCpu_tv_content.gone()
            tvAnmCpuDone.visible()
            imvOptimized.visible()
            // Falls back to an empty string when the view has no context or resources.
            tvAnmCpuDone?.text = context?.resources?.getString(R.string.optimized, Locale.getDefault()) ?: ""
            animationCpu_tv_content?.text =
                context?.resources?.getString(R.string.txt_cpu_done, Locale.getDefault()) ?: ""
        }

        // The one-second delay keeps the done state on screen before the listener's onStop runs.
        Handler().postDelayed({ mAnimationListenerHome.onStop() }, 1000)
    }
}
