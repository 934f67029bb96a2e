// Stand-in for the ad-quality SDK bridge type LocalBroadcaster, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public class LocalBroadcaster {
    public static Object stepCount;
    public static int stepState;
    public void flushQueue() {
    }
    public void sendBroadcast(android.content.Intent p0) {
    }
    public static LocalBroadcaster getInstance(Context p0) {
        return null;
    }
}
