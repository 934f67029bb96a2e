// Stand-in for the ad-quality SDK bridge type MethodArrays, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public class MethodArrays {
    public static Method[] concat(Object p0, Object p1) {
        return null;
    }
    public static java.lang.reflect.Field[] concat(java.lang.reflect.Field[] p0, java.lang.reflect.Field[] p1) {
        return null;
    }
    public static boolean matchesNames(Class<?> p0, List<String> p1) {
        return false;
    }
}
