/*
 * Extends SeekBar to draw a filled circle near the current progress, with a paint whose colour and
 * optional font come from the SeekBarWithHint attributes.
 */
package com.welnoren.phone.security.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;

import com.ralrobex.phone.safe.security.R;

public class SeekBarWithHint extends SeekBar {

    public Paint seekBarHintPaint;
    public int hintTextColor;

    public SeekBarWithHint(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SeekBarWithHint, 0, 0);
        try {
            seekBarHintPaint = new TextPaint();
            // The colour defaults to 0, which Android treats as fully transparent, so the circle
            // is invisible unless the attribute is set.
            hintTextColor = typedArray.getColor(1, 0);
            typedArray.getDimension(2, 0.0F);
            Integer fontId = typedArray.getResourceId(0, 0);
            if (fontId != 0) {
                seekBarHintPaint.setTypeface(ResourcesCompat.getFont(context, fontId));
            }
        } finally {
            typedArray.recycle();
        }
        seekBarHintPaint.setColor(hintTextColor);
        seekBarHintPaint.setStyle(Paint.Style.FILL);
        seekBarHintPaint.setAntiAlias(true);
    }

    /**
     * Reads no attributes, so hintTextColor is still 0 when the paint receives it.
     */
    public SeekBarWithHint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seekBarHintPaint = new TextPaint();
        seekBarHintPaint.setColor(hintTextColor);
        seekBarHintPaint.setStyle(Paint.Style.FILL);
        seekBarHintPaint.setAntiAlias(true);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The position is progress over max times width: progress 50 of 100 on a 400 px bar gives
        // 200, so the 24 px circle is centred at 170; a max of 0 gives NaN, which casts to 0.
        int itemX = (int) ((((double) getProgress()) / getMax()) * getWidth());
        int itemY = getHeight() / 2;
        canvas.drawCircle(itemX - 30, itemY, 24, seekBarHintPaint);
    }
}
