// Stand-in for the ad-quality SDK bridge type SafeRunnable, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class SafeRunnable implements Runnable {
    public void perform() throws Exception {
    }
    public void run() {
    }
}
