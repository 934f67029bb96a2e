// Stand-in for the ad-quality SDK bridge type BinaryExpression, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class BinaryExpression {
    public Object af$2$$ExternalSyntheticOutline0;
    public BinaryExpression() {
    }
    public String decodeLabel() {
        return null;
    }
    public EvalResult evaluate(BridgeCallback p0, BridgeContext p1) {
        return null;
    }
    public String getKey() {
        return null;
    }
    public Object getLeft() {
        return null;
    }
    public Object getRight() {
        return null;
    }
    public String getSymbol() {
        return null;
    }
}
