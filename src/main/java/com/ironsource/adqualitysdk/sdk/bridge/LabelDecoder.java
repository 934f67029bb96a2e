/*
 * Implements a not-equal comparison. matchesCompare treats any non-zero compare result as a match,
 * and compareObjects reports whether the two values are different references. decodeLabel derives
 * its label from two short char arrays through a four-slot mixing generator. The generator's
 * shared fields belong to SeedDecoder and are used while holding SeedDecoder.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

public final class LabelDecoder extends ComparisonOperator {
    public static int sequenceB = 1;
    public static int sequenceA;

    public LabelDecoder(ExpressionNode leftChild, ExpressionNode rightChild, TaggedValue taggedValue) {
        super(leftChild, rightChild, taggedValue);
    }

    @Override
    public final boolean matchesCompare(int compareResult) {
        int next = sequenceA + 95;
        int state = sequenceB = next % 128;
        if (next % 2 != 0) {
            // A compare result of 0 means equal, so only non-zero results match.
            if (compareResult == 0) {
                int after = state + 35;
                sequenceA = after % 128;
                return false;
            }
            return true;
        }
        throw null;
    }

    @Override
    public final boolean compareObjects(Object leftValue, Object rightValue) {
        int state = sequenceA;
        int next = state + 119;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            // This compares references with != rather than equals(), so two distinct boxed values
            // that are equal still count as different.
            if (leftValue != rightValue) {
                return true;
            }
            state += 101;
            sequenceB = state % 128;
            return false;
        }
        throw null;
    }

    @Override
    public final String decodeLabel() {
        int next = sequenceB + 93;
        sequenceA = next % 128;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // seed is 48196 plus the sign of the zoom timeout, so a positive timeout gives 48197.
        char seed = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 48196);
        int increment = ImageFormat.getBitsPerPixel(0) + 1;
        char[] encoded = "\ud4ed\u03bf".toCharArray();
        char[] dataKey = "\u0f8b\ueb7c\u4388\u1eb5".toCharArray();
        char[] tempSalt = "\u05f6\ubb8c\u4503\u9fbc".toCharArray();
        String tmp;
        synchronized (SeedDecoder.lock) {
            char[] state = tempSalt.clone();
            char[] key = dataKey.clone();
            state[0] = (char) (seed ^ state[0]);
            key[2] += (char) increment;
            int length = encoded.length;
            char[] result = new char[length];
            SeedDecoder.index = 0;
            while (SeedDecoder.index < length) {
                int position = SeedDecoder.index;
                // The slots rotate: position 0 reads key[2] and writes slot 3, and position 1
                // reads key[3] and writes slot 0.
                int second = (position + 2) % 4;
                int third = (position + 3) % 4;
                // Each step multiplies a state char by 32718 and adds a key char. The remainder
                // mod 65535 becomes the new state, and the quotient becomes the next key char.
                char mixed = SeedDecoder.value = (char) ((state[position % 4] * 32718 + key[second]) % 65535);
                key[third] = (char) ((state[third] * 32718 + key[second]) / 65535);
                state[third] = mixed;
                // The char cast keeps only the low 16 bits of the long constant.
                result[position] = (char) (encoded[position] ^ state[third] ^ 0x1eb54388eb7c0f8bL);
                SeedDecoder.index = position + 1;
            }
            tmp = new String(result);
        }
        String label = tmp.intern();
        int after = sequenceB + 75;
        sequenceA = after % 128;
        return label;
    }
}
