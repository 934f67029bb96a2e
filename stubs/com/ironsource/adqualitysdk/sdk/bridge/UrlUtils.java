// Stand-in for the ad-quality SDK bridge type UrlUtils, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class UrlUtils {
    public static void executeTask(Object p0, String p1, Request p2, String p3, ResponseCallback p4) {
    }
    public static int compareVersions(String p0, String p1) {
        return 0;
    }
    public static String decryptAes(String p0, String p1, String p2, String p3) {
        return null;
    }
    public static Object getCalendarTimeMillis() {
        return null;
    }
    public static Object getElapsedRealtime() {
        return null;
    }
}
