// Stand-in for the ad-quality SDK bridge type ActivityMonitorRegistry, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public class ActivityMonitorRegistry {
    public Activity getCurrentActivity() {
        return null;
    }
    public static ActivityMonitorRegistry getInstance() {
        return null;
    }
    public void register(Object p0) {
    }
    public void unregister(ActivityCallbacks p0) {
    }
}
