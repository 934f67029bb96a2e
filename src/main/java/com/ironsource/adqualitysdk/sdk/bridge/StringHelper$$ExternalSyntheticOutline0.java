package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.ByteBuffer;

public final class StringHelper$$ExternalSyntheticOutline0 {
    public static void m(String source, String charsetName, char[] target, int offset, int length) {
        try {
            ByteBuffer.wrap(source.getBytes(charsetName)).asCharBuffer().get(target, offset, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Lets any Throwable escape undeclared, because T is inferred as RuntimeException at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
