// Stand-in for the ad-quality SDK bridge type ReadyListener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ReadyListener {
    default void execute() {
    }
    default void onReady() {
    }
}
