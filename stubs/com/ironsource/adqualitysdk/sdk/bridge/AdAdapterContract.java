// Stand-in for the ad-quality SDK bridge type AdAdapterContract, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class AdAdapterContract {
    public void destroy() {
    }
    public String getConnectorVersion() {
        return null;
    }
    public int getDescription() {
        return 0;
    }
    public String getMinVersion() {
        return null;
    }
    public String getName() {
        return null;
    }
    public String getSdkVersion() {
        return null;
    }
    public void onEvent(String p0, List<Object> p1) {
    }
}
