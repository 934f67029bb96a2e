// Stand-in for the ad-quality SDK bridge type af$2$$ExternalSyntheticOutline0, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class af$2$$ExternalSyntheticOutline0 {
    public static int m(int p0, int p1, int p2, int p3) {
        return 0;
    }
}
