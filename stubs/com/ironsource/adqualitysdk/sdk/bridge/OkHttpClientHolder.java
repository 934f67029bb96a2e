// Stand-in for the ad-quality SDK bridge type OkHttpClientHolder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class OkHttpClientHolder {
    public static interface IntCallback {
        default void onTimeout(int p0) {
        }
    }
    public static interface ListCallback {
    }
}
