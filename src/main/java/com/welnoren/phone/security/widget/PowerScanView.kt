package com.welnoren.phone.security.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.welnoren.phone.security.listener.animation.AnimListenerHome
import com.welnoren.phone.security.model.TaskInfo
import com.ralrobex.phone.safe.security.R

/**
 * The power-saving scan overlay: the screen counts the scan up in tvProgressScan, setProgressDone
 * finishes it at 100 and reports isDone, and startAnim steps through the apps being stopped.
 */
class PowerScanView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /** Told when the scan count has reached 100. */
    interface IIDoneProgress {
        fun isDone()
    }

    /**
     * Start value of setProgressDone's count.
     */
    var randomNumber = 0
    val tvProgressScan: TextView
    val tvContent: TextView
    val llAnimationScanPower: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_animation_power_scan, this)
        tvProgressScan = findViewById(R.id.powerScan_tvProgress)
        tvContent = findViewById(R.id.powerScan_tvContent)
        llAnimationScanPower = findViewById(R.id.powerScan_lottie)
    }

    /**
     * Counts from randomNumber up to 100 in 500 ms, then tells done; a cancelled count does not.
     */
    fun setProgressDone(done: IIDoneProgress?) {
        val animator = ValueAnimator.ofInt(randomNumber, 100)
        animator.duration = 500
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { tvProgressScan.text = "${it.animatedValue}" }
        animator.addListener(object : AnimatorListenerAdapter() {
            // One flag per call, since each call builds its own animator and listener.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            // onAnimationEnd also follows a cancel, hence the flag.
            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) done?.isDone()
            }
        })
        animator.start()
    }

    /**
     * Shows each of apps in turn for 3 s in all, with "done / total" as the count, then stops the
     * scan animation and calls listener.onStop.
     */
    fun startAnim(listener: AnimListenerHome, apps: List<TaskInfo>) {
        val total = apps.size
        // E.g. 6 apps give 500 ms each; an empty list gives 3000 ms, and maxOf avoids dividing by
        // zero.
        val timePerApp = 3000L / maxOf(total, 1)
        tvContent.visibility = VISIBLE
        tvProgressScan.visibility = VISIBLE
        llAnimationScanPower.playAnimation()
        // The first tick comes at once with about 3000 ms left, so the first app shows straight
        // away.
        object : CountDownTimer(3000L, timePerApp) {
            override fun onTick(millisUntilFinished: Long) {
                // E.g. 6 apps with 1700 ms left: (3000 - 1700) / 500 = 2; coerceIn keeps done
                // within 0..total.
                val done = ((3000L - millisUntilFinished) / timePerApp).toInt().coerceIn(0, total)
                tvProgressScan.text = "$done / $total"
                // done can equal total, so this guard keeps apps[done] in range.
                if (done < total) tvContent.text = apps[done].title
            }

            override fun onFinish() {
                // Set here because the last ticks can be skipped; an empty list ends at "0 / 0".
                tvProgressScan.text = "$total / $total"
                llAnimationScanPower.pauseAnimation()
                listener.onStop()
            }
        }.start()
    }
}
