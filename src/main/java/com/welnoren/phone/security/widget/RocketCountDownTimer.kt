package com.welnoren.phone.security.widget

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.ralrobex.phone.safe.security.R
import kotlin.jvm.internal.Ref

/**
 * The phone-boost counterpart of CpuScanCountDownTimer: runs for 4000 ms, ticking every 100 ms,
 * shows "stopped / total" in the rocket view (count keeps the number from going backwards), then
 * hides the progress and tells the listener one second later.
 */
class RocketCountDownTimer(
    private val listSize: Int,
    private val timePerApp: Long,
    private val count: Ref.LongRef?,
    private val scanView: RocketScanView,
    private val mAnimationListenerHome: AnimListenerHome
) : CountDownTimer(4000, 100) {
    override fun onTick(millisUntilFinished: Long) {
        val finished = (listSize - millisUntilFinished / timePerApp).coerceIn(0, listSize.toLong())
        val shown = count ?: return
        if (shown.element < finished) {
            shown.element = finished
            scanView.findViewById<TextView>(R.id.tvProgressBooster)?.text = "$finished / $listSize"
        }
    }

    override fun onFinish() {
        scanView.findViewById<TextView>(R.id.tvProgressBooster)?.text = "$listSize / $listSize"
        scanView.findViewById<View>(R.id.lottieBoosterOptimize)?.visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({ mAnimationListenerHome.onStop() }, 1000)
    }
}
