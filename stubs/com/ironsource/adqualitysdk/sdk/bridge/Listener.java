// Stand-in for the ad-quality SDK bridge type Listener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public class Listener {
    public Listener() {
    }
    public Listener(Context p0, String p1, String p2) {
    }
    public void fetch(String p0, Object p1, Object p2) {
    }
    public String encrypt(String p0) {
        return null;
    }
    public void store(String p0, String p1) {
    }
    public static interface BooleanCallback {
        default void onResult(boolean p0) {
        }
    }
}
