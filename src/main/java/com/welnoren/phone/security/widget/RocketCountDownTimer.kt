package com.welnoren.phone.security.widget

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.welnoren.phone.security.base.gone
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.ralrobex.phone.safe.security.R
import kotlin.jvm.internal.Ref

/**
 * The boost twin of CpuScanCountDownTimer: runs 4000 ms, ticking every timePerApp ms, shows how
 * many of listSize apps are stopped (count only grows), then hides the boost animation and tells
 * the listener one second later.
 */
internal class RocketCountDownTimer(
    private val listSize: Int,
    private val timePerApp: Long,
    count: Ref.LongRef?,
    private val scanView: RocketScanView,
    private val mAnimationListenerHome: AnimListenerHome
) : CountDownTimer(4000, timePerApp) {
    /**
     * A null count gets a fresh counter; a shared one carries progress to and from the caller.
     */
    private val count = count ?: Ref.LongRef()

    override fun onTick(millisUntilFinished: Long) {
        // E.g. listSize 8, timePerApp 500, 2600 ms left: 8 - 5 = 3 stopped.
        val finished = listSize - millisUntilFinished / timePerApp
        if (count.element < finished) {
            count.element = finished
            scanView.findViewById<TextView>(R.id.tvProgressBooster)?.text = "$finished / $listSize"
        }
    }

    override fun onFinish() {
        scanView.findViewById<TextView>(R.id.tvProgressBooster)?.text = "$listSize / $listSize"
        // Hidden before the one-second wait; onStop comes after it.
        scanView.findViewById<android.view.View>(R.id.lottieBoosterOptimize)?.gone()
        Handler(Looper.getMainLooper()).postDelayed({ mAnimationListenerHome.onStop() }, 1000)
    }
}
