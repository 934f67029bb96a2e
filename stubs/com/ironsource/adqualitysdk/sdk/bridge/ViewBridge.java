// Stand-in for the ad-quality SDK bridge type ViewBridge, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

public class ViewBridge {
    public String fetch(Request p0, ResponseCallback p1) {
        return null;
    }
    public Handler getHandler() {
        return null;
    }
    public Object getSettings() {
        return null;
    }
    public String resolveName(String p0, String p1, ResponseCallback p2) {
        return null;
    }
}
