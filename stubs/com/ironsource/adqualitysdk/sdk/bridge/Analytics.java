// Stand-in for the ad-quality SDK bridge type Analytics, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class Analytics {
    public static Object log(String p0, String p1) {
        return null;
    }
    public static Object logDebugFlagged(String p0, String p1, String p2, boolean p3) {
        return null;
    }
    public static Object logDebugInternal(String p0, String p1, String p2, String p3, boolean p4) {
        return null;
    }
    public static void logError(String p0, String p1, Throwable p2) {
    }
    public static void logErrorQuiet(String p0, String p1, Object p2) {
    }
    public static void logErrorThrowable(String p0, String p1, Throwable p2, boolean p3) {
    }
    public static void logInfoFlagged(String p0, String p1, boolean p2) {
    }
    public static void logInfoQuiet(String p0, String p1) {
    }
    public static void logWarningQuiet(String p0, String p1) {
    }
    public static Object report(String p0, String p1) {
        return null;
    }
}
