// Stand-in for the ad-quality SDK bridge type TouchHook, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public class TouchHook {
    public static interface TouchCallback {
        default boolean dispatchTouch(TouchHook p0, View p1, MotionEvent p2) {
            return false;
        }
    }
}
