// Stand-in for the ad-quality SDK bridge type EventReceiver, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class EventReceiver {
    public void onEventReceived(JSONObject p0) {
    }
}
