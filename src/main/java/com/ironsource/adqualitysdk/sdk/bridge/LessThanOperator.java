/*
 * Strict less-than node: matchesCompare can return true only for a negative compareTo sign, and
 * any zero or positive sign gives false. getSymbol picks an offset by counter parity and calls
 * decodeLookup under LookupCipherState.lock. That routine reads the input bytes in reverse, uses
 * each one plus the offset as an index into symbolChars and lowers the looked-up char by 85.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;

public final class LessThanOperator extends DecodingComparisonOperator {

    public static int flowState = 1;
    public static int flowCounter = 0;

    /**
     * Lookup table for decodeLookup; every byte plus offset must land on its single index, 0.
     */
    public static char[] symbolChars = {'\u0091'};

    public LessThanOperator(final ExpressionNode left, final ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    public static String decodeLookup(int[] params, int offset, String key, String encoded) {
        try {
            // ISO-8859-1 gives one byte per char, but Java bytes are signed, so a char such as
            // 0xC8 reads as -56 before the offset is added.
            byte[] buf = encoded.getBytes("ISO-8859-1");
            String result;
            synchronized (LookupCipherState.lock) {
                char[] table = symbolChars;
                char[] out = new char[LookupCipherState.length = buf.length];
                LookupCipherState.index = 0;
                while (LookupCipherState.index < LookupCipherState.length) {
                    int index = LookupCipherState.index;
                    // Reads buf from its last byte, so the output order is the reverse of the
                    // input.
                    out[index] = (char) (table[buf[LookupCipherState.length - 1 - index] + offset] - 85);
                    LookupCipherState.index = index + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean matchesCompare(int comparison) {
        int step = flowState + 41;
        int next = step % 128;
        flowCounter = next;
        int parity = step % 2;
        boolean c = false;
        // Zero and positive signs skip straight to the final false.
        if (comparison < 0) {
            next += 59;
            int following = next % 128;
            flowState = following;
            if (next % 2 != 0) {
                c = true;
            }
            following += 53;
            flowCounter = following % 128;
            if (following % 2 == 0) {
                return c;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        String rc;
        int step = flowState + 115;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            rc = decodeLookup(null, 126 - MotionEvent.axisFromString(""), null, "").intern();
        } else {
            rc = decodeLookup(null, 15 - MotionEvent.axisFromString(""), null, "").intern();
        }
        int nextStep = flowCounter + 79;
        flowState = nextStep % 128;
        int c = nextStep % 2;
        return rc;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the caught Throwable is thrown unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
