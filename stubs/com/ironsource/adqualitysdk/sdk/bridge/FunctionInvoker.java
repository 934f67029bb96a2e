// Stand-in for the ad-quality SDK bridge type FunctionInvoker, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class FunctionInvoker {
    public Object invoke(BridgeContext p0, String p1, List<Object> p2, BridgeCallback p3) {
        return null;
    }
}
