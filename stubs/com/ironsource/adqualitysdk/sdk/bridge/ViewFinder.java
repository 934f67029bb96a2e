// Stand-in for the ad-quality SDK bridge type ViewFinder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public class ViewFinder {
    public Method findMethod(Class p0, FunctionSignature p1) {
        return null;
    }
    public List<Method> findMethods(Class p0, FunctionSignature p1) {
        return null;
    }
}
