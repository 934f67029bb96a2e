// Stand-in for the ad-quality SDK bridge type ThreadUtils2, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ThreadUtils2 {
    public static Object runOnMainThread(Task3 p0) {
        return null;
    }
}
