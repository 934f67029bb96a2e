// Stand-in for the ad-quality SDK bridge type Mapper, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class Mapper {
    public Object invoke(List<Object> p0, CallContext p1) {
        return null;
    }
}
