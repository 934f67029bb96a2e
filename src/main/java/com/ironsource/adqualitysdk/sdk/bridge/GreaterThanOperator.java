/*
 * Strict greater-than node: matchesCompare is true only for a positive compareTo sign, so 5 > 5 is
 * false. getSymbol takes key, length and offset from ViewConfiguration values, chosen by counter
 * parity, and passes them to decodeXor. That routine XORs each symbolChars entry with the key and
 * with its index times a constant, under XorCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class GreaterThanOperator extends DecodingComparisonOperator {

    public static int flowState = 1;
    public static int flowCounter = 0;

    /**
     * Table read by decodeXor; with one entry, offset plus length may not exceed 1.
     */
    public static char[] symbolChars = {'>'};

    public GreaterThanOperator(final ExpressionNode left, final ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    @Override
    public final boolean matchesCompare(int comparison) {
        int step = flowCounter + 23;
        int next = step % 128;
        flowState = next;
        int parity = step % 2;
        if (comparison > 0) {
            next += 21;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return true;
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int step = flowState + 19;
        flowCounter = step % 128;
        char key;
        int length;
        int offset;
        if (step % 2 != 0) {
            key = (char) (ViewConfiguration.getScrollBarSize() - 76);
            length = 1 - (ViewConfiguration.getLongPressTimeout() + 44);
            offset = ViewConfiguration.getTapTimeout() % 106;
        } else {
            key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            length = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
            offset = ViewConfiguration.getTapTimeout() >> 16;
        }
        return decodeXor(key, length, offset).intern();
    }

    /** @noinspection SameParameterValue*/
    public static String decodeXor(char key, int length, int offset) {
        synchronized (XorCipherState.lock) {
            char[] out = new char[length];
            for (XorCipherState.index = 0; XorCipherState.index < length; XorCipherState.index++) {
                int index = XorCipherState.index;
                // The XOR is done in long arithmetic because the multiplier is a long, and the
                // char cast keeps the low 16 bits. At index 0 the multiplier term vanishes,
                // leaving the table char XOR key.
                out[index] = (char) (int) (symbolChars[offset + index] ^ index * -4085837259162538746L ^ key);
            }
            return new String(out);
        }
    }
}
