// Stand-in for the ad-quality SDK bridge type MethodSpec, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class MethodSpec extends SearchOptions {
    public int getExcludedModifiers() {
        return 0;
    }
    public int getLevel() {
        return 0;
    }
    public List<Class> getNestedTypes() {
        return null;
    }
    public int getParamCount() {
        return 0;
    }
    public int getRequiredModifiers() {
        return 0;
    }
    public Class<?> getType() {
        return null;
    }
    public List<Class<?>> getTypes() {
        return null;
    }
    public boolean isEnabled2() {
        return false;
    }
    public static class SignatureBuilder {
    }
}
