// Stand-in for the ad-quality SDK bridge type ValueSource, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValueSource<T> {
    default java.lang.reflect.Field getField() {
        return null;
    }
    default Object getValue() {
        return null;
    }
}
