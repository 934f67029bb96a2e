// Stand-in for the ad-quality SDK bridge type Callable, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Callable {
    default Object call(List<Object> p0) {
        return null;
    }
}
