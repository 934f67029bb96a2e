// Stand-in for the ad-quality SDK bridge type Bridge, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;

public class Bridge {
    public Bridge() {
    }
    public Bridge(Context p0, Handler p1, EventRecorder p2) {
    }
    public static interface BridgeHandler {
    }
}
