// Stand-in for the ad-quality SDK bridge type TouchOverlay, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;

public class TouchOverlay {
    public static void handleTouch(TouchOverlay p0, MotionEvent p1) {
    }
}
