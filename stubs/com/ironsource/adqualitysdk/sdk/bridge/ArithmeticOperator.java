// Stand-in for the ad-quality SDK bridge type ArithmeticOperator, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ArithmeticOperator {
    public ArithmeticOperator() {
    }
    public ArithmeticOperator(ExpressionNode p0, ExpressionNode p1, TaggedValue p2) {
    }
    public Number calculate(Number p0, Number p1) {
        return null;
    }
    public String decodeLabel() {
        return null;
    }
    public String getSymbol() {
        return null;
    }
}
