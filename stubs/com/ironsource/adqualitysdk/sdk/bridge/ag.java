// Stand-in for the ad-quality SDK bridge type ag, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface ag {
    default void onEventReceived(JSONObject p0) {
    }
}
