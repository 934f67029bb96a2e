// Stand-in for the ad-quality SDK bridge type CallContext, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface CallContext {
    default void request(String p0, List<Object> p1) {
    }
}
