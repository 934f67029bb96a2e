// Stand-in for the ad-quality SDK bridge type Interpreter, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class Interpreter {
    public static int sequence;
    public static Object sequenceSeed;
    public Interpreter() {
    }
    public Interpreter(String p0, String p1) {
    }
    public Executable compile(List<Token> p0) {
        return null;
    }
    public static ExpressionNode evaluateCall(Interpreter p0, List p1) {
        return null;
    }
    public void fail(String p0) {
    }
    public static interface Callable {
        default Object call(List p0) {
            return null;
        }
    }
}
