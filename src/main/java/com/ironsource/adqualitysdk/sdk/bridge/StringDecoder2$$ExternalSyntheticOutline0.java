/*
 * Calls StringDecoder2.decodeString with c, i3 and the sum i + i2 as its arguments, then returns
 * the interned result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringDecoder2$$ExternalSyntheticOutline0 {
    public static String decodeSum(int i, int i2, char c, int i3) {
        return StringDecoder2.decodeString(c, i3, i + i2).intern();
    }
}
