// Stand-in for the ad-quality SDK bridge type ErrorReporter, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ErrorReporter {
    public static Object report(Object p0, String p1, Exception p2) {
        return null;
    }
}
