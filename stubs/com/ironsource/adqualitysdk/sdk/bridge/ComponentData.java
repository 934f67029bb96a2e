// Stand-in for the ad-quality SDK bridge type ComponentData, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ComponentData {
    public Object getDeviceId() {
        return null;
    }
    public Object getHost() {
        return null;
    }
    public Object getKey() {
        return null;
    }
    public Object getToken() {
        return null;
    }
    public Object getUrl() {
        return null;
    }
    public Object getUserAgent() {
        return null;
    }
    public void load() {
    }
}
