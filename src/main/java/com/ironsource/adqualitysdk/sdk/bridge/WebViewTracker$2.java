/*
 * Attaches and detaches the tracker's one shared layout listener on a view, and keeps the
 * tracker's weak view-to-listener map in step, so the map holds exactly the views hooked through
 * this object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class WebViewTracker$2 implements LayoutHook {
    public WebViewTracker tracker;

    public WebViewTracker$2(WebViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void detach(View view) {
        view.removeOnLayoutChangeListener(WebViewTracker.getLayoutListener(this.tracker));
        WebViewTracker.getLayoutListeners(this.tracker).remove(view);
    }

    @Override
    public final void attach(View view) {
        view.addOnLayoutChangeListener(WebViewTracker.getLayoutListener(this.tracker));
        WebViewTracker.getLayoutListeners(this.tracker).put(view, WebViewTracker.getLayoutListener(this.tracker));
    }
}
