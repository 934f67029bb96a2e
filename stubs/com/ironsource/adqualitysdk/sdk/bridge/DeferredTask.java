// Stand-in for the ad-quality SDK bridge type DeferredTask, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class DeferredTask {
    public void run() {
    }
}
