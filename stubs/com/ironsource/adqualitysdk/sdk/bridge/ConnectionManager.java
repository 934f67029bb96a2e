// Stand-in for the ad-quality SDK bridge type ConnectionManager, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public class ConnectionManager {
    public static ConnectionManager getInstance() {
        return null;
    }
    public ISAdQualityLogLevel getLogLevel() {
        return null;
    }
    public boolean isDisabled() {
        return false;
    }
    public boolean isLoggingEnabled() {
        return false;
    }
    public void reconnect() {
    }
}
