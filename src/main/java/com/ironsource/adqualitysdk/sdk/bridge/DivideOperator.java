/*
 * Division node: calculate divides as double if either operand is a Double, else as long if either
 * is a Long, else as int. getSymbol builds the operator's display string by shifting each char and
 * rotating the array under OffsetCipherState.lock. Both methods step the static flowState and
 * flowCounter, which every instance shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;

public final class DivideOperator extends ArithmeticOperator {

    /**
     * Rolling counters kept in 0..127: each call adds a constant, stores the value modulo 128 and
     * reads its parity.
     */
    public static int flowState = 1;
    public static int flowCounter = 0;

    public DivideOperator(final ExpressionNode left, final ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    @Override
    public final Number calculate(Number left, Number right) {
        int step = flowState + 125;
        int next = step % 128;
        flowCounter = next;
        int parity = step % 2;
        // A Double on either side sends control to the double division at the end. Only when
        // neither is a Double are the integral types checked.
        if (!(left instanceof Double)) {
            next += 121;
            flowState = next % 128;
            int nextParity = next % 2;
            if (!(right instanceof Double)) {
                if (!(left instanceof Long) && !(right instanceof Long)) {
                    // Integer division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives
                    // -3. A zero divisor throws ArithmeticException here and in the long branch,
                    // while the double branch yields Infinity or NaN.
                    return left.intValue() / right.intValue();
                }
                return left.longValue() / right.longValue();
            }
        }
        return left.doubleValue() / right.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int step = flowCounter + 41;
        flowState = step % 128;
        int parity = step % 2;
        int offset = KeyEvent.keyCodeFromString("") + 105;
        int length = 1 - Drawable.resolveOpacity(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int shift = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        char[] source = "".toCharArray();
        String symbol;
        synchronized (OffsetCipherState.lock) {
            char[] chars = new char[length];
            OffsetCipherState.index = 0;
            // Each source char is raised by offset and then lowered by 58. The index is the shared
            // OffsetCipherState.index, which is why the block holds the lock.
            while (OffsetCipherState.index < length) {
                OffsetCipherState.current = source[OffsetCipherState.index];
                chars[OffsetCipherState.index] = (char) (OffsetCipherState.current + offset);
                chars[OffsetCipherState.index] -= 58;
                OffsetCipherState.index++;
            }
            // Rotates the chars left by shift positions, the same way
            // DecodingComparisonOperator.decode does.
            if (shift > 0) {
                OffsetCipherState.rotation = shift;
                char[] out = new char[length];
                System.arraycopy(chars, 0, out, 0, length);
                System.arraycopy(out, 0, chars, length - OffsetCipherState.rotation, OffsetCipherState.rotation);
                System.arraycopy(out, OffsetCipherState.rotation, chars, 0, length - OffsetCipherState.rotation);
            }
            symbol = new String(chars);
        }
        // Interning returns one canonical String instance for equal text on every call.
        String result = symbol.intern();
        int nextStep = flowState + 5;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
