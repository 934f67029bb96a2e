/*
 * Relative layout that lets TouchOverlay.handleTouch see each touch event passing through its
 * intercept hook. It then keeps the default intercept decision, so child views still receive the
 * touches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchOverlayLayout extends RelativeLayout {

    public TouchOverlay overlay;

    public TouchOverlayLayout(TouchOverlay overlay, Context context){
        super(context);
        this.overlay = overlay;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        TouchOverlay.handleTouch(overlay, ev);
        return super.onInterceptTouchEvent(ev);
    }
}
