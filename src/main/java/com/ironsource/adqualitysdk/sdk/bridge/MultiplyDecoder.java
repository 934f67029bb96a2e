/*
 * Implements a multiplication node that uses the same Double-then-Long-then-int promotion as
 * SubtractDecoder. It also provides decodeString, which XOR-decodes a char string while holding
 * XorDecoder.lock and backs decodeLabel.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class MultiplyDecoder extends ArithmeticOperator {

    public MultiplyDecoder(final ExpressionNode leftChild, final ExpressionNode rightChild,
                           final TaggedValue taggedValue) {
        super(leftChild, rightChild, taggedValue);
    }

    public static String decodeString(String encoded, int seed) {
        char[] chars = encoded.toCharArray();
        synchronized (XorDecoder.lock) {
            char[] buffer = XorDecoder.prepare(-335514503370527741L, chars, seed);
            XorDecoder.index = 4;
            // From slot 4 on, each char is XORed with one of the first four chars, chosen by its
            // position mod 4. It is also XORed with its offset times the constant, of which the
            // char cast keeps the low 16 bits.
            while (XorDecoder.index < buffer.length) {
                XorDecoder.offset = XorDecoder.index - 4;
                int position = XorDecoder.index;
                buffer[position] = (char) (buffer[position] ^ buffer[position % 4]
                        ^ XorDecoder.offset * -335514503370527741L);
                XorDecoder.index++;
            }
            // the first four chars only seed the decoding
            return new String(buffer, 4, buffer.length - 4);
        }
    }

    @Override
    public final Number calculate(final Number leftNumber, final Number rightNumber) {
        if (leftNumber instanceof Double || rightNumber instanceof Double) {
            // 2 times 2.5 gives 5.0, and int products wrap on overflow.
            return leftNumber.doubleValue() * rightNumber.doubleValue();
        } else if (leftNumber instanceof Long || rightNumber instanceof Long) {
            return leftNumber.longValue() * rightNumber.longValue();
        } else {
            return leftNumber.intValue() * rightNumber.intValue();
        }
    }

    @Override
    public final String decodeLabel() {
        String value;
        // The seed is 1 whenever the fade duration is below 65536, because the shift drops the
        // duration's low 16 bits.
        value = decodeString("\ucad2\u702c\ucaf8\u91b0\u41d8", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1);
        return value.intern();
    }
}
