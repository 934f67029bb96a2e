/*
 * Less-or-equal node: matchesCompare returns false for a positive compareTo sign and true for zero
 * or negative, so 5 <= 5 holds. getSymbol decodes its display string with decodeKeyed, which calls
 * KeyedXorCipherState.prepare and then XORs every char from index 4 onward under
 * KeyedXorCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class LessEqualOperator extends DecodingComparisonOperator {

    public static int flowState = 1;
    public static int flowCounter = 0;

    public LessEqualOperator(final ExpressionNode left, final ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    /** @noinspection SameParameterValue*/
    public static String decodeKeyed(String st, int offset) {
        char[] chA = st.toCharArray();
        synchronized (KeyedXorCipherState.lock) {
            char[] decoded = KeyedXorCipherState.prepare(3524922530113196991L, chA, offset);

            // The first four chars act as the key and are never rewritten; step counts from 0 at
            // index 4.
            for (KeyedXorCipherState.index = 4; KeyedXorCipherState.index < decoded.length; KeyedXorCipherState.index++) {
                KeyedXorCipherState.step = KeyedXorCipherState.index - 4;
                int index = KeyedXorCipherState.index;
                // index % 4 cycles through the four key chars, and each step adds a further
                // multiple of the constant.
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ KeyedXorCipherState.step * 3524922530113196991L);
            }

            // Drops the four key chars, so decoded must hold at least four or the String
            // constructor throws.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    @Override
    public final boolean matchesCompare(int comparison) {
        int step = flowState + 73;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 != 0) {
            boolean positive;
            try {
                int crash = 44 / 0;
                positive = comparison > 0;
            } catch (Throwable e) {
                throw e;
            }
            if (positive) {
                return false;
            }
        } else if (comparison > 0) {
            return false;
        }
        next += 33;
        flowState = next % 128;
        int parity = next % 2;
        return true;
    }

    @Override
    public final String getSymbol() {
        int step = flowCounter + 89;
        flowState = step % 128;
        return decodeKeyed("", 1 - (step % 2 == 0 ? ViewConfiguration.getMaximumFlingVelocity() << 106 : ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
    }
}
