// Stand-in for the ad-quality SDK bridge type bd$$ExternalSyntheticOutline0, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class bd$$ExternalSyntheticOutline0 {
    public static Object m(String p0, String p1, char[] p2, int p3, int p4) {
        return null;
    }
}
