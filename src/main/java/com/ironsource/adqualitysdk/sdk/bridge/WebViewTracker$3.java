/*
 * Runs one background scan for views of the configured container class. It clears the tracker's
 * shared pending-view list, then refills it starting from the given view or, when that view is
 * null, from the given activity. It appends the target view itself if it matches, and hands a copy
 * of the list to trackViews. The copy gives trackViews a fixed list, while the shared list stays
 * free to be cleared by the next scan. The config's sendEvents flag decides whether trackViews
 * runs on the main thread or inline here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class WebViewTracker$3 extends Task3 {
    public final WebViewTracker tracker;
    public Activity targetActivity;
    public View targetView;

    public WebViewTracker$3(WebViewTracker tracker, Activity targetActivity, View targetView) {
        this.tracker = tracker;
        this.targetActivity = targetActivity;
        this.targetView = targetView;
    }

    @Override
    public final void run() {
        // The list is reused by every scan, so it is emptied first; otherwise views from an
        // earlier run would be tracked again.
        WebViewTracker.getPendingViews(this.tracker).clear();
        Activity activity = this.targetActivity;
        View view = this.targetView;
        Class targetClass = WebViewTracker.getTargetClass(this.tracker);
        boolean recurse = WebViewTracker.TrackerConfig.isRecurse(WebViewTracker.getConfig(this.tracker));
        List numbers = WebViewTracker.TrackerConfig.getNumbers(WebViewTracker.getConfig(this.tracker));
        List viewClassNames = WebViewTracker.TrackerConfig.getViewClassNames(WebViewTracker.getConfig(this.tracker));
        List pendingViews;
        // A null view means the scan starts from the activity instead, with -1 as the third
        // argument to collectViewsById.
        if (view != null) {
            pendingViews = WebViewTracker.getPendingViews(this.tracker);
            ViewUtils.collectViews(
                    view,
                    targetClass,
                    null,
                    false,
                    recurse,
                    numbers,
                    viewClassNames,
                    pendingViews
            );
        } else {
            List views = WebViewTracker.getPendingViews(this.tracker);
            ViewUtils.collectViewsById(
                    activity,
                    targetClass,
                    -1,
                    null,
                    false,
                    recurse,
                    numbers,
                    viewClassNames,
                    views
            );
        }

        // The target view is tested on its own with the same class, numbers and class-name filters
        // before the snapshot is taken.
        if (ViewUtils.matchesView(
                this.targetView,
                WebViewTracker.getTargetClass(this.tracker),
                null,
                WebViewTracker.TrackerConfig.getNumbers(WebViewTracker.getConfig(this.tracker)),
                WebViewTracker.TrackerConfig.getViewClassNames(WebViewTracker.getConfig(this.tracker))
            )) {
            WebViewTracker.getPendingViews(this.tracker).add(this.targetView);
        }

        List views = new ArrayList(WebViewTracker.getPendingViews(this.tracker));
        // With sendEvents set, tracking is posted to the main thread; otherwise it runs on this
        // background thread.
        if (WebViewTracker.getConfig(this.tracker).sendEvents) {
            ThreadUtils.postToMainThread(new WebViewTracker$3$2(this, views));
        } else {
            WebViewTracker.trackViews(this.tracker, views);
        }
    }
}
