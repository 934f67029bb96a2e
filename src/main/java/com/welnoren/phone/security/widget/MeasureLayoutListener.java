/*
 * Records a RotateLoadingV2's measured size once, after its first global layout, so that its
 * onDraw can centre the bitmap.
 */
package com.welnoren.phone.security.widget;

import android.view.ViewTreeObserver;

public final class MeasureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RotateLoadingV2 rotateView;

    public MeasureLayoutListener(RotateLoadingV2 rotateLoadingV2) {
        this.rotateView = rotateLoadingV2;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes the copy run only once; later layouts leave the fields
        // unchanged.
        this.rotateView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.rotateView.widthView = this.rotateView.getMeasuredWidth();
        this.rotateView.heightView = this.rotateView.getMeasuredHeight();
    }
}
