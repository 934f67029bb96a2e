// Stand-in for the ad-quality SDK bridge type Invocable, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Invocable {
    default Object dispatch(String p0, List<Object> p1, BridgeContext p2, BridgeCallback p3) {
        return null;
    }
    default Object evaluate(String p0, List<Object> p1, CallContext p2, BridgeCallback p3) {
        return null;
    }
    default Object invoke(String p0, List<Object> p1, BridgeRequest p2, BridgeCallback p3) {
        return null;
    }
    default Object invokeBridgeMethod(String p0, List<Object> p1, BridgeRequest p2, BridgeCallback p3) {
        return null;
    }
}
