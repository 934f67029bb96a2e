// Stand-in for the ad-quality SDK bridge type BridgeCallback, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class BridgeCallback {
    public static int seed;
    public BridgeCallback() {
    }
    public BridgeCallback(Object p0, BridgeCallback p1) {
    }
    public BridgeCallback(BridgeCallback p0) {
    }
    public BridgeCallback copy() {
        return null;
    }
    public static String decodeString(char p0, int p1, int p2) {
        return null;
    }
    public static BridgeCallback getInstance() {
        return null;
    }
    public Function lookup(String p0) {
        return null;
    }
    public void put(String p0, Object p1) {
    }
    public void put(String p0, boolean p1) {
    }
    public static class Function {
        public Value call(BridgeCallback p0, BridgeContext p1, java.util.List<Object> p2) {
            return null;
        }
    }
    public static class Value {
        public EvalResult toResult(boolean p0) {
            return null;
        }
    }
}
