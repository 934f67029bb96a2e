// Stand-in for the ad-quality SDK bridge type ValueHolder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValueHolder<T> {
    default Object getValue() {
        return null;
    }
}
