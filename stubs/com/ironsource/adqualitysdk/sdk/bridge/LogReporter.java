// Stand-in for the ad-quality SDK bridge type LogReporter, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class LogReporter {
    public static Object logChecked(String p0, String p1, Exception p2, boolean p3, boolean p4) {
        return null;
    }
    public static void logJson(String p0, String p1, String p2, Throwable p3, Object p4, boolean p5) {
    }
    public static Object logMessage(String p0, String p1, String p2, String p3) {
        return null;
    }
    public static void logSafely(String p0, String p1, Object p2, boolean p3) {
    }
}
