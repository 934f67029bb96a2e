package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringHelper$$ExternalSyntheticOutline1 {
    public static boolean m(int base, int offset, char seed, int value, String expected) {
        return expected.equals(StringHelper.decode(seed, value, base + offset).intern());
    }
}
