// Stand-in for the ad-quality SDK bridge type AdCoordinator, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;
import org.json.JSONObject;

public class AdCoordinator {
    public JSONObject getDefaultJson() {
        return null;
    }
    public Map getHandlers() {
        return null;
    }
    public Object getInitTimeout() {
        return null;
    }
    public static AdCoordinator getInstance() {
        return null;
    }
    public TimeSource getTimeSource() {
        return null;
    }
    public boolean isAllowed(String p0, String p1) {
        return false;
    }
    public Object registerListener(ReadyListener p0) {
        return null;
    }
}
