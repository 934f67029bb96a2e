// Stand-in for the ad-quality SDK bridge type NameUtils, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class NameUtils {
    public static String normalize(String p0) {
        return null;
    }
}
