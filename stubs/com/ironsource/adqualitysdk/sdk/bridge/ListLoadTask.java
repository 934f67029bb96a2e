// Stand-in for the ad-quality SDK bridge type ListLoadTask, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ListLoadTask implements Runnable {
    public DataLoader.ListCallback callback;
    public ListLoadTask() {
    }
    public ListLoadTask(DataLoader p0, int p1, DataLoader.ListCallback p2) {
    }
    public void run() {
    }
}
