/*
 * A deferred task that passes a snapshot list of matched views to WebViewTracker.trackViews, using
 * the tracker of the scan task that created it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class WebViewTracker$3$2 extends Task3 {
    public WebViewTracker$3 owner;
    public List views;

    public WebViewTracker$3$2(WebViewTracker$3 owner, List views) {
        this.owner = owner;
        this.views = views;
    }

    @Override
    public final void run() {
        WebViewTracker.trackViews(this.owner.tracker, views);
    }
}
