/*
 * Draws a square ring progress indicator: a background ring, a progress arc painted with a sweep
 * gradient that starts at the top, and a filled disc inside the ring. The setters store fields
 * that onDraw reads on the next draw; some call invalidate and others wait for a later redraw.
 * setColorCircleGraph can swap the gradient colors at once or animate them, redrawing on every
 * frame.
 */
package com.welnoren.phone.security.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.ralrobex.phone.safe.security.R
import kotlin.math.min

class CommonCircleProgress : View {
    private var mProgressBackgroundColor = ContextCompat.getColor(context, R.color.white_80) // Màu của đường tròn nền
    private var mCircleBackgroundColor = ContextCompat.getColor(context, R.color.color_white_40) // Màu của nền bên trong đường tròn
    /**
     * -1 means unset: the first draw replaces it with a sixteenth of the smaller side and keeps
     * that value.
     */
    private var mStrokeWidth = -1 // Chiều rộng của đường tròn
    private var mProgressColorEnd = ContextCompat.getColor(context, R.color.color_white) // Màu cuối cùng của gradient
    private var mProgressColorStart = ContextCompat.getColor(context, R.color.color_white) // Màu bắt đầu của gradient
    private var mProgress = 0F
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPaintBackground = Paint()
    /**
     * Chosen by setRotation; true draws the arc clockwise from the top.
     */
    private var isFromRightToLeft = true
    private var maxProgressBar = 100F

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun setColorCircleGraph(
        colorStart: Int, colorEnd: Int, isForceUpdate: Boolean = true,
        animate: Boolean = false, time: Long = 1000
    ) {
        // With isForceUpdate false the colors are stored without invalidate, so they appear only
        // on the next redraw.
        if (!animate) {
            if (isForceUpdate) {
                mProgressColorStart = colorStart
                mProgressColorEnd = colorEnd
                invalidate()
            } else {
                mProgressColorStart = colorStart
                mProgressColorEnd = colorEnd
            }
        } else {
            // Both gradient ends fade from their current colors to the new ones together over time
            // ms, with deceleration.
            val colorAnimation = ValueAnimator.ofObject(
                ArgbEvaluator(), mProgressColorStart, colorStart
            )
            val colorAnimation1 = ValueAnimator.ofObject(
                ArgbEvaluator(), mProgressColorEnd, colorEnd
            )
            colorAnimation.addUpdateListener { animator ->
                mProgressColorStart = animator.animatedValue as Int
                invalidate()
            }
            colorAnimation.setDuration(time)
            colorAnimation1.addUpdateListener { animator ->
                mProgressColorEnd = animator.animatedValue as Int
                invalidate()
            }
            colorAnimation1.setDuration(time)
            val animatorSetChangeColor = AnimatorSet()
            animatorSetChangeColor.playTogether(colorAnimation, colorAnimation1)
            animatorSetChangeColor.setInterpolator(DecelerateInterpolator())
            animatorSetChangeColor.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
            animatorSetChangeColor.start()
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val colorBackGround = mProgressBackgroundColor

        if (mStrokeWidth < 0) {
            // For example, a 320 px view gets a 20 px stroke.
            mStrokeWidth = min(width, height) / 16
        }
        // The rectangle is inset by half the stroke so the stroke stays inside the view; with a 20
        // px stroke it spans 10 to 310.
        val rectF = RectF(
            mStrokeWidth / 2.toFloat(),
            mStrokeWidth / 2.toFloat(),
            width - mStrokeWidth / 2.toFloat(),
            height - mStrokeWidth / 2.toFloat()
        ) // Vẽ đường tròn trong hình chữ nhật này

        mPaintBackground.color = colorBackGround
        mPaintBackground.strokeWidth = mStrokeWidth.toFloat()
        mPaintBackground.isAntiAlias = true
        mPaintBackground.style = Paint.Style.STROKE
        mPaintBackground.strokeCap = Paint.Cap.ROUND

        // The start color sits at both 0 and 1, so the gradient has no seam where it wraps, and
        // the end color is reached halfway round.
        val colors = intArrayOf(mProgressColorStart, mProgressColorEnd, mProgressColorStart)
        val sweepGradient =
            SweepGradient(measuredWidth / 2f, measuredHeight / 2f, colors, floatArrayOf(0.0f, 0.5f, 1.0f))
        val matrix = Matrix()
        // A SweepGradient begins at 3 o'clock. Rotating it 270° moves the start to 12 o'clock,
        // where the arcs begin.
        matrix.setRotate(270f, measuredWidth / 2f, measuredHeight / 2f)
        sweepGradient.setLocalMatrix(matrix)

        mPaint.strokeWidth = mStrokeWidth.toFloat()
        mPaint.isAntiAlias = true
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.style = Paint.Style.STROKE
        mPaint.shader = sweepGradient


        canvas.drawArc(rectF, 270f, 360f, false, mPaintBackground)
        // Progress is clamped to 100, not to maxProgressBar, and the clamped value is written back
        // into the field.
        if (mProgress > 100) {
            mProgress = 100F
        }
        if (isFromRightToLeft) {
            // For example, progress 25 with max 100 sweeps 90° clockwise from the top.
            canvas.drawArc(rectF, 270f, 360 * (mProgress / maxProgressBar), false, mPaint)
        } else {
            // A negative sweep runs counterclockwise. Progress 25 gives -270°, filling the part of
            // the ring a clockwise 25% arc would leave empty.
            canvas.drawArc(rectF, 270f, -(360 - 360 * (mProgress / maxProgressBar)), false, mPaint)
        }
        val circlePaint = Paint()
        circlePaint.color = mCircleBackgroundColor
        circlePaint.isAntiAlias = true
        // The radius is half the smaller side minus the stroke, which is exactly the inner edge of
        // the ring.
        canvas.drawCircle(
            width / 2.toFloat(), height / 2.toFloat(),
            min(width / 2.toFloat() - mStrokeWidth, height / 2.toFloat() - mStrokeWidth), circlePaint
        )
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the smaller measured side for both, so a 300x200 result becomes 200x200.
        val minSize = min(measuredWidth, measuredHeight)
        setMeasuredDimension(minSize, minSize)
    }


    fun setBackgroundCircleColor(colorResId: Int) {
        mCircleBackgroundColor = ContextCompat.getColor(context, colorResId)
        invalidate()
    }



    fun setStrokeColor(colorResId: Int) {
        mProgressBackgroundColor = ContextCompat.getColor(context, colorResId)
        invalidate()
    }

    /**
     * Doesn't invalidate; a negative value makes onDraw derive the width again.
     */
    fun setStrokeWidth(widthSize: Int) {
        mStrokeWidth = widthSize
    }

    fun setMaxProgress(progressMax: Float) {
        maxProgressBar = progressMax
        // Values above 100 are capped, so setMaxProgress(150) stores 100.
        maxProgressBar = if(progressMax > 100F) 100F else maxProgressBar
    }
    /**
     * Not clamped here; onDraw caps the value at 100 when it draws.
     */
    fun setProgressCircle(progress: Float) {
        mProgress = progress
        invalidate()
    }
    /**
     * Takes an Int, so it is an overload next to View.setRotation(Float) and doesn't rotate the
     * view. 0 selects the clockwise arc, and any other value selects the reversed arc. It doesn't
     * invalidate.
     */
    fun setRotation(rotation: Int){
        isFromRightToLeft = rotation == 0
    }


}
