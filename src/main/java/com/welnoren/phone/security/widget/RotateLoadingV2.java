/*
 * Draws a check-mark bitmap centred in the view's bounds. The centre comes from widthView and
 * heightView, which MeasureLayoutListener fills after the first layout. Both constructors run
 * initView, which registers that listener and takes color, stroke width, shadow offset and speed
 * from defaults or XML attributes. It then configures two Paint objects and decodes the bitmap
 * once. onDraw only positions the bitmap and draws it with mPaintComplete.
 */
package com.welnoren.phone.security.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class RotateLoadingV2 extends View {

    /**
     * Copied from the measured size by MeasureLayoutListener. Both stay 0 until the first global
     * layout, and nothing here updates them when the size changes later.
     */
    public int heightView;
    public int widthView;
    /**
     * Anti-aliased, round-capped stroke paint in loadingColor, mWidth pixels wide.
     */
    public Paint mPaint;
    /**
     * Fill paint in loadingColor, passed to drawBitmap for the check mark.
     */
    public Paint mPaintComplete;
    /**
     * Stroke width in pixels: 1dp converted, or the dimension attribute from XML.
     */
    public int mWidth;
    /**
     * Offset in pixels. Without XML attributes it is 2dp converted; with them it is a plain
     * integer that defaults to 2.
     */
    public int shadowPosition;
    /**
     * 10 unless an XML attribute supplies another value.
     */
    public int speedOfDegree;
    public int loadingColor;
    /**
     * Decoded once in initView. BitmapFactory returns null when decoding fails, and onDraw then
     * draws nothing.
     */
    public Bitmap mBitmapComplete;


    public RotateLoadingV2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Runs after super, so a null context makes the constructor throw before initView.
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
        this.initView(context, attributeSet);
    }

    public RotateLoadingV2(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
        this.initView(context, attributeSet);
    }

    /**
     * Uses applyDimension unit 1 (dip) and the display density, then truncates: for example, 2dp
     * at density 2.75 gives 5.5, stored as 5.
     */
    public final int dpToPx(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    public final void initView(Context context, AttributeSet attributeSet) {
        // Registered first so the size fields get filled after the first layout pass.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new MeasureLayoutListener(this));
        // Default color, used unless the XML attribute overrides it.
        this.loadingColor = ContextCompat.getColor(this.getContext(), (int)R.color.color_grey_vertical);
        this.mWidth = this.dpToPx(context, 1.0F);
        Context context1 = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext()");
        this.shadowPosition = this.dpToPx(context1, 2.0F);
        this.speedOfDegree = 10;

        TypedArray typedArray = null;
        // With XML attributes, each value falls back to the same default when its attribute is
        // absent, except shadowPosition, whose fallback 2 is used as raw pixels.
        if (attributeSet != null) {
            typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RotateLoading);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026.styleable.RotateLoading)");
            this.loadingColor = typedArray.getColor(0, this.loadingColor);
            this.mWidth = typedArray.getDimensionPixelSize(2, this.dpToPx(context, 1.0F));
            this.shadowPosition = typedArray.getInt(3, 2);
            this.speedOfDegree = typedArray.getInt(1, 10);
            // Returns the TypedArray to the pool, so it must not be read after this line.
            typedArray.recycle();
        }

        int i = this.speedOfDegree / 4;
        // Each Paint is created just before its null-checked setters, so those checks always pass.
        this.mPaint = new Paint();
        Paint paint = this.mPaint;
        if (paint != null) {
            paint.setColor(this.loadingColor);
        }

        paint = this.mPaint;
        if (paint != null) {
            paint.setAntiAlias(true);
        }

        paint = this.mPaint;
        if (paint != null) {
            paint.setStyle(Paint.Style.STROKE);
        }

        paint = this.mPaint;
        if (paint != null) {
            paint.setStrokeWidth(this.mWidth);
        }

        paint = this.mPaint;
        if (paint != null) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        this.mPaintComplete = new Paint();
        paint = this.mPaintComplete;
        if (paint != null) {
            paint.setColor(this.loadingColor);
        }

        paint = this.mPaintComplete;
        if (paint != null) {
            paint.setStyle(Paint.Style.FILL);
        }

        paint = this.mPaintComplete;
        if (paint != null) {
            paint.setStrokeWidth(45.0F);
        }

        paint = this.mPaintComplete;
        if (paint != null) {
            paint.setTextAlign(Paint.Align.CENTER);
        }

        // R.drawable.ic_checktckv is decoded at its resource density, so its pixel size depends on
        // the device.
        this.mBitmapComplete = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_checktckv);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returns early on a null canvas, before any drawing.
        if (canvas == null) {
            return;
        }

        if (this.mBitmapComplete != null) {
            Bitmap bitmap = this.mBitmapComplete;
            // The top-left corner is half the view size minus half the bitmap size. For a 200×120
            // view and a 60×40 bitmap, that is (100−30, 60−20) = (70, 40). Before the first layout
            // the sizes are 0, so the bitmap lands above and left of the origin.
            float f = (float)this.widthView / 2.0F - (float)((bitmap != null) ? bitmap.getWidth() : 0) / 2.0F;
            float f2 = (float)this.heightView / 2.0F;
            Bitmap bitmap2 = this.mBitmapComplete;
            f2 -= (float)((bitmap2 != null) ? bitmap2.getHeight() : 0) / 2.0F;
            canvas.drawBitmap(this.mBitmapComplete, f, f2, this.mPaintComplete);
        }

    }


    public final int getLoadingColor() {
        return this.loadingColor;
    }

    /**
     * Only the field changes; both paints keep the color they got in initView.
     */
    public final void setLoadingColor(int loadingColor) {
        this.loadingColor = loadingColor;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        new RectF(this.mWidth * 2, this.mWidth * 2, (float)(w - this.mWidth * 2), (float)(h - this.mWidth * 2));
        new RectF(this.mWidth * 2 + this.shadowPosition, this.mWidth * 2 + this.shadowPosition, (float)(w - this.mWidth * 2 + this.shadowPosition), (float)(h - this.mWidth * 2 + this.shadowPosition));
    }

}
