/*
 * Frame layout that takes multi-finger gestures away from its children. It also intercepts a
 * touch-down that arrives within 500 ms of the previous accepted one.
 */
package com.welnoren.phone.security.utils.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SingleTouchLayout extends FrameLayout {

    public boolean isBlockingTouchEvent;


    public SingleTouchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SingleTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When two or more pointers are down, the event is intercepted at once, so children never
        // see multi-touch.
        if (event == null || event.getPointerCount() < 2) {
            // Action 0 is ACTION_DOWN; other single-pointer actions go through the normal
            // handling.
            if (!(event != null && event.getAction() == 0)) {
                return super.onInterceptTouchEvent(event);
            }
            // A second down while the flag is still set, such as a tap 200 ms after the first, is
            // taken by this layout.
            if (isBlockingTouchEvent) {
                return true;
            }
            isBlockingTouchEvent = true;
            // The flag is cleared on the main looper after a 500 ms delay.
            new Handler(Looper.getMainLooper()).postDelayed(() -> isBlockingTouchEvent = false, 500L);
            return super.onInterceptTouchEvent(event);
        }
        return true;
    }

}
