// Stand-in for the ad-quality SDK bridge type Listener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Listener {
    default String encrypt(String p0) {
        return null;
    }
    default void store(String p0, String p1) {
    }
    public interface BooleanCallback {
        default void onResult(boolean p0) {
        }
    }
}
