// Stand-in for the ad-quality SDK bridge type ModularMath, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ModularMath {
    public static int modularStep(Object p0, int p1, int p2, int p3) {
        return 0;
    }
}
