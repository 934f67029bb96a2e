// Stand-in for the ad-quality SDK bridge type ArgumentReader, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class ArgumentReader {
    public static <T> T getArg(List<Object> p0, int p1, Class<T> p2) {
        return null;
    }
}
