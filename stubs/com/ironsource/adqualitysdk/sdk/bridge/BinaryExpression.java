// Stand-in for the ad-quality SDK bridge type BinaryExpression, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class BinaryExpression {
    public BinaryExpression() {
    }
    public BinaryExpression(ExpressionNode p0, ExpressionNode p1, TaggedValue p2) {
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
    public ExpressionNode getLeft() {
        return null;
    }
    public ExpressionNode getRight() {
        return null;
    }
    public String getSymbol() {
        return null;
    }
}
