package com.welnoren.phone.security.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.base.gone

/**
 * The phone-boost scan overlay: inflates the rocket layout into itself, shows the scan percentage
 * in tvProgressBooster and finishes it at 100% like CpuScanView.
 */
class RocketScanView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Start value of setProgressDone's count.
     */
    var randomNumber = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_animation_rocket, this)
    }

    /** Shows value as the scan percentage while the boost screen counts up to randomNumber. */
    fun setValue(value: Int) {
        findViewById<TextView>(R.id.tvProgressBooster)?.text = "$value%"
    }

    /**
     * Counts from randomNumber up to 100 in 500 ms, then runs callBack and hides this view; a
     * cancelled animation runs neither.
     */
    fun setProgressDone(callBack: (() -> Unit)?) {
        val animator = ValueAnimator.ofInt(randomNumber, 100)
        animator.duration = 500
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener(ScanUpdateListener1(this))
        animator.addListener(object : AnimatorListenerAdapter() {
            // Per call: each animator gets its own listener and flag.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            // onAnimationEnd also follows a cancel, so the flag is checked first.
            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                // callBack runs while this view is still shown; it is hidden only after callBack
                // returns.
                callBack?.invoke()
                this@RocketScanView.gone()
            }
        })
        animator.start()
    }
}
