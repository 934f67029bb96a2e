// Stand-in for the ad-quality SDK bridge type MainThread, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class MainThread {
    public static void execute(Object p0) {
    }
    public static void post(Object p0) {
    }
    public static Object postToMainThread(Runnable p0) {
        return null;
    }
    public static void runLater(Object p0) {
    }
    public static void runOnMainThread(Object p0) {
    }
}
