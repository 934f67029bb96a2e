package com.welnoren.phone.security.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A small spinner for a scan step: start() turns a quarter-open ring, stop() halts it.
 */
class RotateLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3f * context.resources.displayMetrics.density
        color = 0xFF1E88E5.toInt()
    }
    private val mArc = RectF()
    private var mAnimator: ObjectAnimator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by the stroke width because the stroke is drawn centred on the arc's edge; a
        // smaller inset would clip the ring against the view bounds.
        val inset = mPaint.strokeWidth
        mArc.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(mArc, 0f, 270f, false, mPaint)
    }

    fun start() {
        visibility = VISIBLE
        // A second start() while spinning only makes the view visible again; it doesn't restart
        // the turn from 0.
        if (mAnimator?.isRunning == true) return
        mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    fun stop() {
        // Cancelling leaves the rotation where it stopped, and stop() leaves visibility as it is.
        mAnimator?.cancel()
        mAnimator = null
    }

    override fun onDetachedFromWindow() {
        // The animator repeats forever, so it must be cancelled before the view leaves the window.
        stop()
        super.onDetachedFromWindow()
    }
}
