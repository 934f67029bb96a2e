// Stand-in for the ad-quality SDK bridge type OkHttpClientHolder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface OkHttpClientHolder {
    public interface IntCallback {
    }
    public interface ListCallback {
    }
}
