// Stand-in for the ad-quality SDK bridge type Interpreter, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Interpreter {
    int sequence = 0;
    Object sequenceSeed = null;
    default void fail(String p0) {
    }
    public interface Callable {
    }
}
