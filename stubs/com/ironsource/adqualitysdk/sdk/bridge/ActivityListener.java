// Stand-in for the ad-quality SDK bridge type ActivityListener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public interface ActivityListener {
    default void onActivityStarted(Activity p0) {
    }
    default void onActivityStopped(Activity p0) {
    }
    default void onPaused(Activity p0) {
    }
    default void onResumed(Activity p0) {
    }
}
