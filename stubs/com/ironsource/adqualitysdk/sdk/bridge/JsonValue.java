// Stand-in for the ad-quality SDK bridge type JsonValue, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class JsonValue {
    public static Object wrap(String p0) {
        return null;
    }
}
