// Stand-in for the ad-quality SDK bridge type Executable, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class Executable {
    public boolean equals(Object p0) {
        return false;
    }
    public EvalResult evaluate(BridgeCallback p0, BridgeContext p1) {
        return null;
    }
    public EvalResult execute(BridgeCallback p0, BridgeContext p1) {
        return null;
    }
    public String toString() {
        return null;
    }
}
