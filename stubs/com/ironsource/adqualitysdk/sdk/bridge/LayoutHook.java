// Stand-in for the ad-quality SDK bridge type LayoutHook, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface LayoutHook {
    default void attach(View p0) {
    }
    default void detach(View p0) {
    }
    default void onViewAdded(View p0) {
    }
    default void onViewRemoved(View p0) {
    }
}
