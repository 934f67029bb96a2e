// Stand-in for the ad-quality SDK bridge type EvalResult, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class EvalResult {
    public EvalResult() {
    }
    public EvalResult(Object p0) {
    }
    public boolean asBoolean() {
        return false;
    }
    public Integer asNumber() {
        return null;
    }
    public Number getNumber() {
        return null;
    }
    public Object getResult() {
        return null;
    }
    public Object getValue() {
        return null;
    }
    public boolean isAbort() {
        return false;
    }
    public boolean isDone() {
        return false;
    }
    public boolean isError() {
        return false;
    }
    public boolean isFailed() {
        return false;
    }
    public boolean isMatch() {
        return false;
    }
    public boolean isTerminal() {
        return false;
    }
    public boolean isTrue() {
        return false;
    }
    public void markDone() {
    }
    public void markTrue() {
    }
}
