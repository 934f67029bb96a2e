/*
 * Remainder node: in the branch chosen by an even counter step, calculate works in double if
 * either operand is a Double, in long if either is a Long, and in int otherwise. As with Java's %,
 * the result takes the sign of the left operand. getSymbol builds its display string by shifting
 * chars and rotating the array, lowering each char by 65, under OffsetCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ModuloOperator extends ArithmeticOperator {

    public static int flowState = 1;
    public static int flowCounter = 0;

    public ModuloOperator(final ExpressionNode left, final ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    @Override
    public final Number calculate(Number left, Number right) {
        int step = flowState + 65;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 == 0) {
            if (!(left instanceof Double)) {
                if (!(right instanceof Double)) {
                    // A Long on either side reaches the long remainder: a Long left skips the
                    // inner check, and a Long right fails it.
                    if (!(left instanceof Long)) {
                        next += 113;
                        flowState = next % 128;
                        int parity = next % 2;
                        if (!(right instanceof Long)) {
                            // Sign follows the dividend: -7 % 3 gives -1 and 7 % -3 gives 1. A
                            // zero divisor throws ArithmeticException here and in the long branch.
                            return left.intValue() % right.intValue();
                        }
                    }
                    return left.longValue() % right.longValue();
                }
            }
            // Floating remainder: 5.5 % 2 gives 1.5, and a zero divisor yields NaN instead of
            // throwing.
            return left.doubleValue() % right.doubleValue();
        }
        boolean isDouble = left instanceof Double;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSymbol() {
        int step = flowCounter + 79;
        flowState = step % 128;
        int f = step % 2;
        int offset = MotionEvent.axisFromString("") + 103;
        int length = -TextUtils.lastIndexOf("", '0', 0);
        int shift = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char[] source = "".toCharArray();
        String symbol;
        synchronized (OffsetCipherState.lock) {
            char[] chars = new char[length];
            OffsetCipherState.index = 0;
            // Each source char is raised by offset and lowered by 65. The loop uses the shared
            // static index, hence the lock.
            while (OffsetCipherState.index < length) {
                OffsetCipherState.current = source[OffsetCipherState.index];
                chars[OffsetCipherState.index] = (char) (OffsetCipherState.current + offset);
                chars[OffsetCipherState.index] -= 65;
                OffsetCipherState.index++;
            }
            // Left rotation by shift, for example "abc" with shift 1 becomes "bca".
            if (shift > 0) {
                OffsetCipherState.rotation = shift;
                char[] out = new char[length];
                System.arraycopy(chars, 0, out, 0, length);
                System.arraycopy(out, 0, chars, length - OffsetCipherState.rotation, OffsetCipherState.rotation);
                System.arraycopy(out, OffsetCipherState.rotation, chars, 0, length - OffsetCipherState.rotation);
            }
            symbol = new String(chars);
        }
        // Interned so that each call returns the same canonical String instance.
        String result = symbol.intern();
        int nextStep = flowCounter + 11;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int crash = 26 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
