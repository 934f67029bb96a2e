// Stand-in for the ad-quality SDK bridge type SafeTask, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class SafeTask implements Runnable {
    public void execute() throws Exception {
    }
    public void run() {
    }
}
