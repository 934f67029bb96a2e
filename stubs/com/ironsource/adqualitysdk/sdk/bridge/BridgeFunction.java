// Stand-in for the ad-quality SDK bridge type BridgeFunction, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class BridgeFunction {
    public int flags;
    public Object mappingEnabled;
    public Object mappingIndex;
    public int options;
    public Object evaluate(String p0, List<Object> p1, BridgeRequest p2, BridgeCallback p3) {
        return null;
    }
    public static <T> T getArg(List<Object> p0, int p1, Class<T> p2) {
        return null;
    }
    public static <T> T getArgument(List<Object> p0, int p1, Class<T> p2) {
        return null;
    }
    public Object invoke(String p0, List<Object> p1, CallContext p2, BridgeCallback p3) {
        return null;
    }
    public boolean isExactType() {
        return false;
    }
}
