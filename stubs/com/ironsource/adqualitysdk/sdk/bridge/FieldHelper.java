// Stand-in for the ad-quality SDK bridge type FieldHelper, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class FieldHelper {
    public ValueSource resolve(Object p0, ValueMatcher p1, FieldProvider p2, List<String> p3, int p4) {
        return null;
    }
}
