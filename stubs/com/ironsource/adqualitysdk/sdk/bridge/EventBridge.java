// Stand-in for the ad-quality SDK bridge type EventBridge, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import java.util.List;

public class EventBridge {
    public EventCallback callback;
    public static int flowCounter;
    public static Object flowMirror;
    public static void invokeEvent(EventBridge p0, String p1, boolean p2, boolean p3, Object p4) {
    }
    public static boolean isTracked(Activity p0, List p1) {
        return false;
    }
    public void runDeferred(DeferredTask p0, boolean p1) {
    }
    public Object runTask(Task3 p0) {
        return null;
    }
}
