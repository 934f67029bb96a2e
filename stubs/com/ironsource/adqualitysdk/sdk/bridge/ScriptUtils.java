// Stand-in for the ad-quality SDK bridge type ScriptUtils, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ScriptUtils {
    public static Object createProxy(Class p0, Object p1, ProxyHandler p2) {
        return null;
    }
    public static boolean isTrue(Object p0) {
        return false;
    }
}
