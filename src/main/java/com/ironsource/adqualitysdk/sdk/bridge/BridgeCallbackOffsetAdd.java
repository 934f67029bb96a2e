/*
 * Decodes a string via BridgeCallback.decodeString using x + y as the offset, then interns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BridgeCallbackOffsetAdd {
    public static String decode(int x, int y, char key, int length) {
        return BridgeCallback.decodeString(key, length, (x + y)).intern();
    }
}
