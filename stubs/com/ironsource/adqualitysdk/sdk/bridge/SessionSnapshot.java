// Stand-in for the ad-quality SDK bridge type SessionSnapshot, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class SessionSnapshot {
    public Object getApplication() {
        return null;
    }
    public Object getDevice() {
        return null;
    }
    public Object getExtras() {
        return null;
    }
    public Object getIdentity() {
        return null;
    }
}
