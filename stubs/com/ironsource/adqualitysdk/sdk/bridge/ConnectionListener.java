// Stand-in for the ad-quality SDK bridge type ConnectionListener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ConnectionListener {
    default void onConnected() {
    }
    default void onDone() {
    }
}
