// Stand-in for the ad-quality SDK bridge type Base64Encoder, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class Base64Encoder {
    public static Object encode(byte[] p0) {
        return null;
    }
}
