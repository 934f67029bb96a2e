// Stand-in for the ad-quality SDK bridge type ClickHook, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public class ClickHook {
    public static interface ClickCallback {
        default void onViewClicked(ClickHook p0, View p1) {
        }
    }
}
