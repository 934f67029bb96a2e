// Stand-in for the ad-quality SDK bridge type FunctionBase, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class FunctionBase {
    public static Object af$2$$ExternalSyntheticOutline0;
    public static <T> T getArg(List<Object> p0, int p1, Class<T> p2) {
        return null;
    }
    public static List<Object> getArgsFrom(List<Object> p0, int p1) {
        return null;
    }
    public static Task3 getArgument(List<Object> p0, int p1, Object p2) {
        return null;
    }
    public List<Object> getList(List<Object> p0, int p1) {
        return null;
    }
    public static boolean hasArg(List<Object> p0, int p1, Object p2) {
        return false;
    }
    public static boolean isArgumentOfType(List<Object> p0, int p1, Class<Integer> p2) {
        return false;
    }
    public static List<Object> subArguments(List<Object> p0, int p1) {
        return null;
    }
}
