// Stand-in for the ad-quality SDK bridge type ValueMatcher, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValueMatcher extends ClientMatcher {
    default boolean matches(ValueSource p0) {
        return false;
    }
}
