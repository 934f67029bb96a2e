/*
 * Draws a circular progress ring with the percentage in its centre and animates it from 0 to 100.
 * playAnimation runs a ValueAnimator whose update listener writes mProgress and calls invalidate,
 * and onDraw reads mProgress to draw the track, the arc and the text. A listener attached to the
 * animator separates a normal end from a cancel, so onStop is reported only when the ring really
 * fills.
 */
package com.welnoren.phone.security.ui.deepclean.utilts

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.welnoren.phone.security.ui.deepclean.listen.AnimDeepCleanListener
import com.ralrobex.phone.safe.security.R
import kotlin.math.min

/**
 * The deleting panel of the duplicate screens: a ring fills from the top with the percentage in
 * its middle, and the listener hears onStop when it is full.
 */
class DeepCleanView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Sizes are given in dp and multiplied by the screen density, so an 8 dp stroke is 16 px at
     * density 2.
     */
    private val density = context.resources.displayMetrics.density
    private val mTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f * density
        color = ContextCompat.getColor(context, R.color.color_grey_vertical)
    }
    private val mArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8f * density
        color = ContextCompat.getColor(context, R.color.color_blue)
    }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 28f * density
        color = ContextCompat.getColor(context, R.color.color_blue)
    }
    private val mRect = RectF()
    /**
     * This value runs from 0 to 100. The animator's update listener writes it and onDraw reads it,
     * and both run on the main thread.
     */
    private var mProgress = 0

    /** Fills the ring from 0 to 100 in 3 s, then calls listener.onStop; a cancelled fill does not. */
    fun playAnimation(listener: AnimDeepCleanListener?) {
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 3000L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            // ofInt produces Int values, so the cast holds.
            mProgress = it.animatedValue as Int
            invalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // The animator calls onAnimationEnd after a cancel as well, so this flag is what keeps
            // onStop from firing for a fill that was cancelled.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) listener?.onStop()
            }
        })
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring fits a centred square. For a 400×300 view, size is 300, left is 50 and top is
        // 0.
        val size = min(width, height).toFloat()
        val inset = mArcPaint.strokeWidth
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        // The rect is inset by the stroke width so that the stroke stays inside the square. With a
        // 16 px stroke the 400×300 example gives a rect of (66, 16, 334, 284).
        mRect.set(left + inset, top + inset, left + size - inset, top + size - inset)
        canvas.drawArc(mRect, 0f, 360f, false, mTrackPaint)
        // An angle of 270° is the top of the circle, because 0° points to 3 o'clock and angles
        // grow clockwise. The sweep is 360 × progress / 100, so a progress of 25 gives a 90°
        // quarter ring.
        canvas.drawArc(mRect, 270f, 360f * mProgress / 100f, false, mArcPaint)
        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down
        // until the text is vertically centred. With ascent −40 and descent 10, the baseline is
        // height/2 + 15.
        val baseline = height / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f
        canvas.drawText("$mProgress%", width / 2f, baseline, mTextPaint)
    }
}
