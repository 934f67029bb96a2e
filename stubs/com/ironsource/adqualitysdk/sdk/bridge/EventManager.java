// Stand-in for the ad-quality SDK bridge type EventManager, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class EventManager extends EventRecorder {
    public void sendEvent(String p0, JSONObject p1) {
    }
}
