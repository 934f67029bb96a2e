// Stand-in for the ad-quality SDK bridge type ResponseCallback, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class ResponseCallback {
    public String getAdapterName() {
        return null;
    }
    public String getAdapterVersion() {
        return null;
    }
    public String getInstanceId() {
        return null;
    }
    public String getName() {
        return null;
    }
    public String getNetworkName() {
        return null;
    }
    public String getPlacementId() {
        return null;
    }
    public String getSdkVersion() {
        return null;
    }
    public void initialize() {
    }
    public void invoke(String p0, List<Object> p1) {
    }
    public void onResponse(String p0) {
    }
    public void onSuccess(String p0) {
    }
}
