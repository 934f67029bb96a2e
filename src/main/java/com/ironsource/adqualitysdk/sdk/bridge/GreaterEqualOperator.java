/*
 * Greater-or-equal node: matchesCompare accepts any non-negative compareTo sign, so 5 >= 5 and 6
 * >= 5 hold while 4 >= 5 does not. Non-numeric operands reach the inherited compareObjects, which
 * throws. getSymbol picks one of two argument sets from the parity of the shared counter and
 * decodes its display string with decodeShifted, which offsets, rotates and optionally reverses
 * chars under OffsetCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class GreaterEqualOperator extends DecodingComparisonOperator {

    public static int flowCounter = 0;
    public static int flowState = 1;

    public GreaterEqualOperator(final ExpressionNode left, final ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    /** @noinspection ManualArrayCopy, SameParameterValue */
    public static String decodeShifted(int offset, boolean reverse, int length, int shift, String source) {
        // Source must hold at least length chars, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] sourceChars = source.toCharArray();
        synchronized (OffsetCipherState.lock) {
            char[] chars = new char[length];
            OffsetCipherState.index = 0;
            while (OffsetCipherState.index < length) {
                OffsetCipherState.current = sourceChars[OffsetCipherState.index];
                // Each char is raised by offset and then lowered by 25, and the compound
                // subtraction wraps modulo 65536.
                chars[OffsetCipherState.index] = (char) (OffsetCipherState.current + offset);
                chars[OffsetCipherState.index] -= 25;
                OffsetCipherState.index++;
            }

            // Left rotation: "abcd" with shift 1 becomes "bcda". Shift greater than length makes
            // arraycopy throw.
            if (shift > 0) {
                OffsetCipherState.rotation = shift;
                char[] out = new char[length];
                System.arraycopy(chars, 0, out, 0, length);
                System.arraycopy(out, 0, chars, length - OffsetCipherState.rotation, OffsetCipherState.rotation);
                System.arraycopy(out, OffsetCipherState.rotation, chars, 0, length - OffsetCipherState.rotation);
            }

            // Reversal follows the rotation, so "abcd" with shift 1 and reverse set ends as
            // "adcb".
            if (reverse) {
                char[] out = new char[length];
                for (OffsetCipherState.index = 0; OffsetCipherState.index < length; OffsetCipherState.index++) {
                    int index = OffsetCipherState.index;
                    out[index] = chars[length - index - 1];
                }
                chars = out;
            }

            return new String(chars);
        }
    }

    @Override
    public final boolean matchesCompare(int comparison) {
        // A compareTo sign of 0 or 1 both count as a match here.
        if (comparison >= 0) {
            int step = flowState + 37;
            int next = flowCounter = step % 128;
            int parity = step % 2;
            int nextStep = next + 87;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // A negative sign means the left operand is smaller, so the result is false.
        int step = flowCounter + 93;
        flowState = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public final String getSymbol() {
        int step = flowState + 3;
        flowCounter = step % 128;
        String trueVal;
        // Both branches pass reverse as true; only offset, length and shift differ between them.
        if (step % 2 != 0) {
            trueVal = decodeShifted(110 >> TextUtils.getCapsMode("", 1, 1), true, 5 << TextUtils.indexOf("", "", 0), ViewConfiguration.getEdgeSlop() % 114 + 0, "").intern();
        } else {
            trueVal = decodeShifted(86 - TextUtils.getCapsMode("", 0, 0), true, TextUtils.indexOf("", "", 0) + 2, 1 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern();
        }
        int nextStep = flowState + 1;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
        return trueVal;
    }
}
