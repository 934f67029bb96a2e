/*
 * Draws a filled circle centred in the view's padded area, painted with a vertical linear gradient
 * between a start and an end colour, with a stroked ring behind it using the same gradient and a
 * shadow layer. initView reads the colours from the CommonCircleView attributes and sets up both
 * paints; onDraw rebuilds the gradient on each draw from the current height and draws the ring
 * before the fill. Setting paintShadow to null through the setter leaves only the fill.
 */
package com.welnoren.phone.security.base;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrobex.phone.safe.security.R;

public final class CircleView extends View {
    /**
     * Returned by convertHeightDpToPixel when reading the display density throws.
     */
    public float mRadius = -1.0f;
    public Paint paintShadow;
    public final Paint mPaint = new Paint(1);
    public int mStartColor = ContextCompat.getColor(getContext(), R.color.color_bg);
    public int mEndColor = ContextCompat.getColor(getContext(), R.color.color_bg);

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView(context, attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CommonCircleView);
            this.mStartColor = obtainStyledAttributes.getColor(1, this.mStartColor);
            // A missing end colour falls back to the start colour, which gives a flat fill.
            this.mEndColor = obtainStyledAttributes.getColor(0, this.mStartColor);
            obtainStyledAttributes.recycle();
        }
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStyle(Paint.Style.FILL);
        // getHeight() is 0 before layout, so this shader spans no height; onDraw replaces it with
        // one using the real height.
        this.mPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), this.mStartColor, this.mEndColor, Shader.TileMode.MIRROR));
        getMeasuredHeight();
        this.paintShadow = new Paint(1);
        Paint shadowForStyle = this.paintShadow;
        if (shadowForStyle != null) {
            shadowForStyle.setStyle(Paint.Style.STROKE);
        }
        Paint shadowForStroke = this.paintShadow;
        if (shadowForStroke != null) {
            shadowForStroke.setStrokeWidth(convertHeightDpToPixel(2.0f));
        }
        Paint shadowForLayer = this.paintShadow;
        if (shadowForLayer != null) {
            // The ring is 2 dp wide with a 4 dp shadow radius and no offset.
            shadowForLayer.setShadowLayer(convertHeightDpToPixel(4.0f), 0.0f, 0.0f, -256);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), this.mStartColor, this.mEndColor, Shader.TileMode.MIRROR);
        this.mPaint.setShader(linearGradient);
        Paint shadowForShader = this.paintShadow;
        if (shadowForShader != null) {
            shadowForShader.setShader(linearGradient);
        }
        int width = getWidth();
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int contentWidth = width - (paddingLeft + paddingRight);
        int contentHeight = height - (paddingTop + paddingBottom);
        // Integer halving: a 200 by 120 view with 10 px padding on every side leaves a 180 by 100
        // area, radius 50 and centre (100, 60).
        int radius = Math.min(contentWidth, contentHeight) / 2;
        int centerX = (contentWidth / 2) + paddingLeft;
        int centerY = (contentHeight / 2) + paddingTop;
        Paint shadowForDraw = this.paintShadow;
        if (shadowForDraw != null) {
            // The stroke is centred on the radius, so the fill drawn next covers the ring's inner
            // half and only its outer half and shadow show.
            canvas.drawCircle((float) centerX, (float) centerY, (float) radius, shadowForDraw);
        }
        canvas.drawCircle((float) centerX, (float) centerY, (float) radius, this.mPaint);
    }

    /**
     * Converts dp to px with the system display density: at 480 dpi, 2 dp becomes 6 px.
     */
    public final float convertHeightDpToPixel(float f) {
        try {
            return f * (((float) Resources.getSystem().getDisplayMetrics().densityDpi) / ((float) 160));
        } catch (Exception e) {
            return this.mRadius;
        }
    }

    public final Paint getPaintShadow() {
        return this.paintShadow;
    }

    public final void setPaintShadow(Paint paintShadow) {
        this.paintShadow = paintShadow;
    }

}
