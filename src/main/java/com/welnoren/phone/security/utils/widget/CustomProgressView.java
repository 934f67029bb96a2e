/*
 * Draws a single rounded bar from the left edge whose width is mProgress percent of the view width
 * and whose height is mStrokeHeight. Each setter stores its value and calls invalidate so that
 * onDraw repaints with the shared Paint.
 */
package com.welnoren.phone.security.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welnoren.phone.security.MyCleanApp;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

public final class CustomProgressView extends View {

    public int mProgress;
    public float mStrokeHeight;
    public final Paint mPaint;
    public int mStrokeBackground;

    public CustomProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }


    public CustomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mPaint = new Paint();
        // As a color int, -1 is opaque white, the default bar color.
        this.mStrokeBackground = -1;
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mPaint.setColor(this.mStrokeBackground);
        // The default height comes from the _2sdp dimension and is read through the application
        // context, not the constructor's context.
        this.mStrokeHeight = MyCleanApp.Companion.context().getResources().getDimension(R.dimen._2sdp);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        RectF rect = new RectF();
        // For example, mProgress 40 on a 300 px wide view gives f 0.4 and a bar from x 0 to 120.
        // Both corner radii equal the stroke height, so the ends are fully rounded.
        float f = this.mProgress / 100.0f;
        rect.set(0.0f, 0.0f, getWidth() * f, this.mStrokeHeight);
        canvas.drawRoundRect(rect, this.mStrokeHeight, this.mStrokeHeight, this.mPaint);
    }

    public final void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    /**
     * The color goes onto the shared Paint at once, so the next onDraw uses it.
     */
    public final void setStrokeColor(int strokeColor) {
        this.mStrokeBackground = strokeColor;
        this.mPaint.setColor(this.mStrokeBackground);
        invalidate();
    }

    public final void setStrokeHeight(float strokeHeight) {
        this.mStrokeHeight = strokeHeight;
        invalidate();
    }
}
