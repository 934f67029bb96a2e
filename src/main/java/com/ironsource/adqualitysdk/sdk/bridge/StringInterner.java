/*
 * Keeps one shared String per distinct value: the first instance seen is stored and returned for
 * every later equal string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringInterner {

    public static Map<String, String> internPool = new HashMap();

    public static String intern(String str) {
        String str2 = internPool.get(str);
        if (str2 == null) {
            internPool.put(str, str);
            return str;
        }
        return str2;
    }
}
