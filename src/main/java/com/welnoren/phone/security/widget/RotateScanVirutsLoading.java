/*
 * Draws a circular loading indicator that, once started, spins a grey stroked arc whose sweep
 * grows and shrinks frame by frame, and otherwise shows a fixed check bitmap. The constructors run
 * initView, which reads styled attributes and builds both paints and the 50x50 bitmap.
 * onSizeChanged then builds the arc bounds, and a one-shot layout listener records the measured
 * size used to place the bitmap. onDraw both paints and advances the animation state, calling
 * invalidate to schedule the next frame, so the arc only moves while frames keep being drawn.
 * start and stop flip isStart and run scale animations around that change.
 */
package com.welnoren.phone.security.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class RotateScanVirutsLoading extends View {
    /**
     * Current sweep in degrees passed to drawArc; reset to 10 on each size change, then grown
     * until it reaches 330 and shrunk until it reaches 10.
     */
    public float arc;
    /**
     * Moves in step with topDegree and wraps the same way, so it stays 180 degrees apart from it
     * modulo 360.
     */
    public int bottomDegree;
    /**
     * True while the sweep grows and false while it shrinks; onDraw toggles it at either bound.
     */
    public boolean changeBigger;
    /**
     * Measured height captured once by the first global layout pass; stays 0 until then and only
     * positions the idle bitmap.
     */
    public int heightView;
    /**
     * Selects the spinning arc (true) or the idle bitmap (false) in onDraw; start sets it, and
     * stop clears it only when its shrink animation ends.
     */
    public boolean isStart;
    public int loadingColor;
    /**
     * Null until the first onSizeChanged, and drawArc is skipped while it is null.
     */
    public RectF loadingRectF;
    /**
     * Stroke width in pixels; the arc bounds are also inset by twice this on each side.
     */
    public int mWidth;
    public Paint mPaint;
    public Paint mPaintComplete;
    public Bitmap scaledImage;
    public int shadowPosition;
    /**
     * Degrees that topDegree advances per drawn frame.
     */
    public int speedOfDegree;
    /**
     * Per-frame sweep growth; shrinking uses twice this step.
     */
    public float speedOfArc;
    /**
     * Start angle of the arc, measured clockwise from 3 o'clock as Canvas.drawArc expects.
     */
    public int topDegree;
    public int widthView;

    /**
     * Sets the starting angles and growth direction before initView; arc is given its start value
     * later, in onSizeChanged.
     */
    public RotateScanVirutsLoading(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.topDegree = 10;
        this.bottomDegree = 190;
        this.changeBigger = true;
        new LinkedHashMap();
        this.initView(paramContext, paramAttributeSet);
    }

    public RotateScanVirutsLoading(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.topDegree = 10;
        this.bottomDegree = 190;
        this.changeBigger = true;
        new LinkedHashMap();
        this.initView(paramContext, paramAttributeSet);
    }

    /**
     * Resolves colour, stroke width, shadow offset and speed, from attributes when given and from
     * built-in defaults otherwise, then sets up mPaint as a round-capped stroke and mPaintComplete
     * for drawing the bitmap.
     */
    public final void initView(Context paramContext, AttributeSet paramAttributeSet) {
        // Removes itself on its first callback, so the size is captured only once; later resizes
        // reach onSizeChanged but not widthView or heightView.
        ViewTreeObserver.OnGlobalLayoutListener local = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                RotateScanVirutsLoading.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                widthView = getMeasuredWidth();
                heightView = getMeasuredHeight();
            }
        };
        this.getViewTreeObserver().addOnGlobalLayoutListener(local);
        this.loadingColor = ContextCompat.getColor(this.getContext(), R.color.color_blue_base);
        this.mWidth = this.dpToPx(paramContext, 1.0F);
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        this.shadowPosition = this.dpToPx(context, 2.0F);
        this.speedOfDegree = 10;
        if (paramAttributeSet != null) {
            // Indexes 0 to 3 are read as colour, speed, width and shadow offset; the shadow offset
            // falls back to a raw 2 rather than the 2dp pixel value set above.
            TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.RotateLoading);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026.styleable.RotateLoading)");
            this.loadingColor = typedArray.getColor(0,
                    this.loadingColor);
            this.mWidth = typedArray.getDimensionPixelSize(2,
                    this.dpToPx(paramContext, 1.0F));
            this.shadowPosition = typedArray.getInt(3, 2);
            this.speedOfDegree = typedArray.getInt(1, 10);
            typedArray.recycle();
        }
        // The division is done on ints before widening: speed 10 gives 10/4 = 2, so speedOfArc is
        // 2.0, not 2.5, and speeds below 4 give 0.
        this.speedOfArc = this.speedOfDegree / 4;
        this.mPaint = new Paint();
        Paint p = this.mPaint;
        if (p != null) {
            p.setColor(this.loadingColor);
        }

        p = this.mPaint;
        if (p != null) {
            p.setAntiAlias(true);
        }

        p = this.mPaint;
        if (p != null) {
            p.setStyle(Paint.Style.STROKE);
        }

        p = this.mPaint;
        if (p != null) {
            p.setStrokeWidth((float) this.mWidth);
        }

        p = this.mPaint;
        if (p != null) {
            p.setStrokeCap(Paint.Cap.ROUND);
        }

        this.mPaintComplete = new Paint();
        p = this.mPaintComplete;
        if (p != null) {
            p.setColor(this.loadingColor);
        }

        p = this.mPaintComplete;
        if (p != null) {
            p.setStyle(Paint.Style.FILL);
        }

        p = this.mPaintComplete;
        if (p != null) {
            p.setStrokeWidth(45.0F);
        }

        p = this.mPaintComplete;
        if (p != null) {
            p.setTextAlign(Paint.Align.CENTER);
        }

        // Decoded once and scaled to 50x50 px with filtering; if decoding returns null,
        // scaledImage stays null and the idle state draws nothing.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), (int) R.drawable.ic_check_virus_on);
        if (bitmap != null) {
            this.scaledImage = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        }

    }

    /**
     * The cast truncates: 1dp on a screen of density 2.75 gives 2.75 and returns 2.
     */
    public final int dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public final int getLoadingColor() {
        return this.loadingColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        } else {
            if (!this.isStart) {
                // Idle state: draw the check icon instead of the spinning arc
                Bitmap image = this.scaledImage;
                if (image != null) {
                    // Places the bitmap at a quarter of the width and a sixth of the height,
                    // shifted by small image-based offsets: with widthView 200, heightView 300 and
                    // the 50 px image, left = 50 - 0.33 = 49.67 and top = 50 - 0.5 = 49.5.
                    float left = (float) this.widthView / 4.0F - (float) image.getWidth() / 150.0F;
                    float top = (float) this.heightView / 6.0F - (float) image.getHeight() / 100.0F;
                    canvas.drawBitmap(image, left, top, this.mPaintComplete);
                }

            } else {
                Paint paint = this.mPaint;
                if (paint != null) {
                    // The arc colour is reset from the grey resource on every frame, so
                    // loadingColor does not reach the arc.
                    paint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_grey_9797));
                }

                // Skipped until onSizeChanged has built the bounds, but the angles below still
                // advance.
                if (this.loadingRectF != null) {
                    paint = this.mPaint;
                    if (paint != null) {
                        canvas.drawArc(this.loadingRectF, (float) this.topDegree, this.arc, false, paint);
                    }
                }

                this.topDegree += this.speedOfDegree;
                this.bottomDegree += this.speedOfDegree;
                int newTopDegree = this.topDegree;
                int fullCircle = 360;
                // Wraps into (0, 360]: 355 + 10 = 365 becomes 5, while exactly 360 is kept.
                if (newTopDegree > fullCircle) {
                    this.topDegree = newTopDegree - fullCircle;
                }

                if (this.bottomDegree > fullCircle) {
                    this.bottomDegree -= fullCircle;
                }

                float currentArc;
                // With speedOfArc 2 the sweep takes 160 frames to climb from 10 to 330 and 80
                // frames to fall back.
                if (this.changeBigger) {
                    currentArc = this.arc;
                    if (currentArc < 330.0F) {
                        this.arc = currentArc + this.speedOfArc;
                        this.invalidate();
                    }
                } else {
                    currentArc = this.arc;
                    if (currentArc > 10.0F) {
                        this.arc = currentArc - 2 * this.speedOfArc;
                        this.invalidate();
                    }
                }

                currentArc = this.arc;
                // Reaching either bound flips the direction; shrinking stops at 10 as well, so
                // the two checks agree on the lower bound.
                if (currentArc >= 330.0F || currentArc <= 10.0F) {
                    // The invalidate on a flip keeps frames coming even when the step above
                    // changed nothing, for example when speedOfArc is 0.
                    this.changeBigger ^= true;
                    this.invalidate();
                }

            }
        }
    }

    /**
     * Restarts the sweep at 10 degrees and insets the bounds so a stroke centred on the path stays
     * inside the view: with mWidth 3 and a 200x200 view, the bounds run from 6 to 194.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.arc = 10.0F;
        this.loadingRectF = new RectF((float) (this.mWidth * 2), (float) (this.mWidth * 2), (float) (w - this.mWidth * 2), (float) (h - this.mWidth * 2));
        new RectF((float) (this.mWidth * 2 + this.shadowPosition), (float) (this.mWidth * 2 + this.shadowPosition), (float) (w - this.mWidth * 2 + this.shadowPosition), (float) (h - this.mWidth * 2 + this.shadowPosition));
    }

    /**
     * Stores the value only; the paints keep the colour they were given in initView.
     */
    public final void setLoadingColor(int loadingColor) {
        this.loadingColor = loadingColor;
    }

    /**
     * isStart is set before the 300 ms scale-in finishes, so the arc spins while the view grows
     * from 0 to full size.
     */
    public final void start() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{0.0F, 1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{0.0F, 1.0F});
        scaleX.setDuration(300L);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleY.setDuration(300L);
        scaleY.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{scaleX, scaleY});
        animatorSet.start();
        this.isStart = true;
        this.invalidate();
    }

    /**
     * isStart stays true while the view shrinks to 0, so the arc keeps spinning until the end
     * callback switches to the idle bitmap and scales the view back in.
     */
    public final void stop() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0F, 0.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0F, 0.0F});
        scaleX.setDuration(300L);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleY.setDuration(300L);
        scaleY.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{scaleX, scaleY});
        animatorSet.addListener(new Animator.AnimatorListener() {
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                isStart = false;
                invalidate();
                // Scale the view back in while it stays in the idle state
                ObjectAnimator restoreX = ObjectAnimator.ofFloat(RotateScanVirutsLoading.this, "scaleX", new float[]{0.0F, 1.0F});
                ObjectAnimator restoreY = ObjectAnimator.ofFloat(RotateScanVirutsLoading.this, "scaleY", new float[]{0.0F, 1.0F});
                restoreX.setDuration(300L);
                restoreX.setInterpolator(new LinearInterpolator());
                restoreY.setDuration(300L);
                restoreY.setInterpolator(new LinearInterpolator());
                AnimatorSet restoreSet = new AnimatorSet();
                restoreSet.playTogether(new Animator[]{restoreX, restoreY});
                restoreSet.start();
            }
        });
        animatorSet.start();
    }
}
