// Stand-in for the ad-quality SDK bridge type SessionStore, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class SessionStore {
    public static SessionStore getInstance() {
        return null;
    }
    public SessionSnapshot getSnapshot() {
        return null;
    }
}
