// Stand-in for the ad-quality SDK bridge type TaskScheduler, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class TaskScheduler {
    public static void cancel(Task3 p0) {
    }
    public static void post(Task3 p0) {
    }
    public static void postDelayed(Task3 p0, long p1) {
    }
}
