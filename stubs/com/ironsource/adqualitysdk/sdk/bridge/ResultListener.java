// Stand-in for the ad-quality SDK bridge type ResultListener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResultListener {
    default void onError(CacheEntry p0, String p1) {
    }
    default void onSuccess(CacheEntry p0) {
    }
}
