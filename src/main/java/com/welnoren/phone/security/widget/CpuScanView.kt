/*
 * A RelativeLayout inflates the CPU scan layout into itself and shows progress on its
 * tvProgressScan label. setValue and updateProgress write a plain percentage. setProgressDone
 * animates from randomNumber to 100, writes each step through ScanUpdateListener1, then runs a
 * callback and hides the view. CpuScanCountDownTimer writes its "done / total" text into the same
 * label.
 */
package com.welnoren.phone.security.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralrobex.phone.safe.security.R
import com.welnoren.phone.security.base.gone

class CpuScanView : RelativeLayout {
    /**
     * This is the starting value of the finishing animation, so with the default 0 it counts the
     * whole way from 0 to 100.
     */
    var randomNumber = 0
    lateinit var mView: View
    lateinit var mContext: Context

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        // Passing this as the root attaches the layout's children to this view, which lets
        // findViewById on the view reach tvProgressScan.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_anmation_cpu, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        mView = LayoutInflater.from(context).inflate(R.layout.layout_anmation_cpu, this)
    }

    /** Shows value as the scan percentage, as the progress animators of the boost screen count up. */
    fun setValue(value: Int) {
        findViewById<TextView>(R.id.tvProgressScan)?.text = "$value%"
    }

    /** The battery screen counts its level up on the same label. */
    fun updateProgress(progress: Int) {
        setValue(progress)
    }

    fun setProgressDone(callBack: (() -> Unit)?) {
        // For example, randomNumber 60 animates 60, 61 … 100 over 500 ms.
        val animator = ValueAnimator.ofInt(randomNumber, 100)
        animator.duration = 500
        // With the accelerating interpolator, the numbers climb slowly at first and then faster
        // toward 100.
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener(ScanUpdateListener1(this))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The callback runs before the view is hidden, and a null callback is skipped.
                callBack?.invoke()
                this@CpuScanView.gone()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }
}
