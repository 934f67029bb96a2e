package com.welnoren.phone.security.utils.circularpercentageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrobex.phone.safe.security.R
import kotlin.math.min

/**
 * The half-ring gauge at the top of the wifi security screen: an arc over the upper half of the
 * view, as wide as the view allows.
 */
class SemiCircleProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f * context.resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.color_white_40)
    }
    private val mRect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = mPaint.strokeWidth
        // The ring's radius fits both the width and twice the height, so the half ring fills the view.
        val radius = min(width / 2f, height.toFloat()) - inset
        // E.g. width 400, height 150, stroke 20 px: radius = min(200, 150) - 20 = 130, centre
        // (200, 140).
        val cx = width / 2f
        // Centre half a stroke above the bottom, so the round caps at the arc's ends stay inside
        // the view.
        val cy = height - inset / 2f
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // Starts at the left (180°) and sweeps 180° clockwise over the top to the right.
        canvas.drawArc(mRect, 180f, 180f, false, mPaint)
    }
}
