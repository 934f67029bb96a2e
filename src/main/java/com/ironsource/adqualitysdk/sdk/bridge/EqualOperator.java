/*
 * Equality node: for numeric operands matchesCompare accepts a zero compareTo sign, so 2 and 2.00
 * are equal. Other operands go to compareObjects, which tests reference identity with == rather
 * than equals. getSymbol assembles the display string from symbolBytes under
 * DeltaCipherState.lock. Each method steps the shared static flowState and flowCounter, and their
 * parity chooses which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public final class EqualOperator extends ComparisonOperator {

    public static int flowState = 1;
    public static int flowCounter = 0;

    /**
     * Source bytes for getSymbol, read from the highest used index down toward index 0.
     */
    public static byte[] symbolBytes = {-117, 0};

    public EqualOperator(final ExpressionNode left, final ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    @Override
    public final boolean matchesCompare(int comparison) {
        int current = flowCounter;
        int step = current + 25;
        flowState = step % 128;
        if (step % 2 != 0) {
            // The comparison is a BigDecimal.compareTo sign, so only exact numeric equality, at
            // any scale, gives true.
            if (comparison == 0) {
                return true;
            }
            current += 123;
            flowState = current % 128;
            int parity = current % 2;
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean compareObjects(Object left, Object right) {
        int current = flowState;
        int step = current + 87;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            boolean same;
            try {
                int crash = 81 / 0;
                same = left == right;
            } catch (Throwable e) {
                throw e;
            }
            if (same) {
                return true;
            }
        } else if (left == right) {
            return true;
        }
        current += 11;
        flowCounter = current % 128;
        if (current % 2 == 0) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSymbol() {
        int step = flowState + 5;
        flowCounter = step % 128;
        int c = step % 2;
        float length = PointF.length(0.0F, 0.0F);
        int adjust = 0;
        int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
        int base = View.combineMeasuredStates(0, 0) + 1442014977;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short delta = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte key = (byte) (-117 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int start = TextUtils.getOffsetBefore("", 0) + 1889518525;
        String symbol;
        synchronized (DeltaCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // Number of chars to emit: the first comes from base alone and each later one consumes
            // one table byte.
            int size = count + 1;
            if (size == -1) {
                adjust = 1;
            }
            if (adjust != 0) {
                // When adjust is set, the length is taken from the first table byte plus one
                // instead.
                size = (byte) (symbolBytes[start - 1889518525] + 1);
            }
            if (size > 0) {
                // Start of the downward walk through symbolBytes, one byte per further char.
                DeltaCipherState.position = start + size - 2 - 1889518525 + adjust;
                DeltaCipherState.key = key;
                builder.append(DeltaCipherState.current = (char) (base - 1442014916));
                DeltaCipherState.previous = DeltaCipherState.current;
                DeltaCipherState.count = 1;
                while (DeltaCipherState.count < size) {
                    byte value = symbolBytes[DeltaCipherState.position--];
                    // Each new char is the previous char plus (byte + delta) XOR key, so an error
                    // in one char shifts every later char.
                    builder.append(DeltaCipherState.current = (char) (DeltaCipherState.previous + ((byte) (value + delta) ^ DeltaCipherState.key)));
                    DeltaCipherState.previous = DeltaCipherState.current;
                    DeltaCipherState.count++;
                }
            }
            symbol = builder.toString();
        }
        // Interned so that repeated calls hand back the same String instance.
        String result = symbol.intern();
        int nextStep = flowCounter + 125;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
