/*
 * Implements a subtraction node. calculate subtracts in the wider type of the two operands and
 * updates the static sequence counters. decodeLabel maps the bytes of a one-char string through
 * keyForDecode while holding DecodeBuffers.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class SubtractDecoder extends ArithmeticOperator {
    public static int sequenceB = 1;
    public static int sequenceA;
    public static char[] keyForDecode = {'\u00f9'};

    public SubtractDecoder(final ExpressionNode leftChild, final ExpressionNode rightChild,
                           final TaggedValue taggedValue) {
        super(leftChild, rightChild, taggedValue);
    }

    @Override
    public final Number calculate(final Number leftNumber, final Number rightNumber) {
        if (leftNumber instanceof Double || rightNumber instanceof Double) {
            // 5 minus 2.0 gives Double 3.0, Long 2 minus 3 gives Long -1, and int results wrap on
            // overflow.
            Double difference = leftNumber.doubleValue() - rightNumber.doubleValue();
            sequenceB = (sequenceA + 67) % 128;
            return difference;
        } else if (leftNumber instanceof Long || rightNumber instanceof Long) {
            Long difference = leftNumber.longValue() - rightNumber.longValue();
            sequenceB = (sequenceA + 43) % 128;
            return difference;
        } else {
            Integer difference = leftNumber.intValue() - rightNumber.intValue();
            sequenceB = (sequenceA + 41) % 128;
            return difference;
        }
    }

    @Override
    public final String decodeLabel() {
        try {
            sequenceB = (sequenceA + 35) % 128;
            // For scrollbar sizes below 256 the shift yields 0, so offset is 127.
            final int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
            // Naming the charset makes getBytes declare a checked exception, which is why the body
            // sits inside a try.
            byte[] tmpBytes = "\u0081".getBytes("ISO-8859-1");
            String tmp;
            synchronized (DecodeBuffers.lock) {
                final char[] result1 = new char[DecodeBuffers.length = tmpBytes.length];
                DecodeBuffers.counter = 0;
                while (DecodeBuffers.counter < DecodeBuffers.length) {
                    int position = DecodeBuffers.counter;
                    // Bytes are read back to front and are signed, so any value above 0x7F is
                    // negative until offset is added to form the keyForDecode index.
                    result1[position] = (char) (keyForDecode[tmpBytes[DecodeBuffers.length - 1 - position] + offset] - 204);
                    DecodeBuffers.counter = position + 1;
                }
                tmp = new String(result1);
            }
            String result = tmp.intern();
            sequenceA = (sequenceB + 125) % 128;
            return result;
        } catch (Throwable thrown) {
            // The leading throw lets the compiler accept a path that never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the original throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the throwable
        // passes through unchecked.
        throw (T) thrown;
    }
}
