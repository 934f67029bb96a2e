/*
 * Pass-through node wrapping one child expression: evaluate returns the child's resolved result,
 * and equality and hashing follow the child. toString wraps the child's text between two strings
 * decoded at call time. decodeString reverses a 16-round Feistel-style cipher on pairs of chars
 * and trims the result to the requested length, using DecodeState2 under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.Objects;

public final class WrapperNode extends ExpressionNode {
    public ExpressionNode child;

    public WrapperNode(final ExpressionNode child, final TaggedValue location) {
        super(location);
        this.child = child;
    }

    public static int lastIndex = 1;
    public static int sequence;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int i = sequence + 55;
            lastIndex = i % 128;
            int parity = i % 2;
            return true;
        }
        if (o != null) {
            if (WrapperNode.class == o.getClass()) {
                WrapperNode that = (WrapperNode) o;
                ExpressionNode child = this.child;
                ExpressionNode otherChild = that.child;

                // This is a null-safe comparison of children: two null children are equal, while a
                // null and a non-null child are not.
                if (child != null) {
                    return child.equals(otherChild);
                }
                if (otherChild != null) {
                    return false;
                }
                int i = lastIndex + 53;
                sequence = i % 128;
                int parity = i % 2;
                return true;
            }
        }
        int i = lastIndex + 51;
        sequence = i % 128;
        if (i % 2 != 0) {
            int trap = 33 / 0;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = sequence + 53;
        int next = i % 128;
        lastIndex = next;
        if (i % 2 == 0) {
            ExpressionNode child = this.child;
            int trap = 8 / 0;
            if (child == null) {
                return 0;
            }
        } else if (this.child == null) {
            // A null child hashes to 0, matching equals, which treats two null children as equal.
            return 0;
        }
        next += 119;
        sequence = next % 128;
        int parity = next % 2;
        return child.hashCode();
    }

    @Override
    public final String toString() {
        // The opening and closing strings come from decodeString, with lengths computed from
        // TextUtils calls. The child's own toString supplies the middle.
        String sb = new StringBuilder().append(decodeString("", -TextUtils.indexOf("", '0', 0, 0)).intern()).append(this.child).append(decodeString("", TextUtils.indexOf("", "", 0, 0) + 1).intern()).toString();
        int i = sequence + 51;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            return sb;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public final EvalResult evaluate(BridgeCallback callback, BridgeContext ctx) {
        int i = lastIndex + 7;
        sequence = i % 128;
        if (i % 2 == 0) {
            return this.child.resolve(callback, ctx);
        }

        this.child.resolve(callback, ctx);
        throw null;
    }

    // Decodes an obfuscated string, deciphering it in blocks of two chars over 16 rounds.
    public static String decodeString(String encoded, int length) {
        // encoded must have even length, since each pass reads index and index + 1. length may
        // then be at most that char count.
        char[] chars = encoded.toCharArray();
        synchronized (DecodeState2.lock) {
            char[] simpleChars = new char[chars.length];
            DecodeState2.index = 0;
            char[] doubleChars = new char[2];
            while (DecodeState2.index < chars.length) {
                doubleChars[0] = chars[DecodeState2.index];
                doubleChars[1] = chars[DecodeState2.index + 1];
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    // Each round subtracts a mix of the other half shifted left by 4, shifted
                    // right by 5, and the running sum, undoing the two halves in reverse order.
                    // sum starts at 58224 and drops by 40503 per round.
                    doubleChars[1] = (char) (doubleChars[1] - ((doubleChars[0] + sum) ^ (((doubleChars[0] << 4) + 4218) ^ ((doubleChars[0] >>> 5) + 32009))));
                    doubleChars[0] = (char) (doubleChars[0] - ((doubleChars[1] + sum) ^ (((doubleChars[1] << 4) + 13023) ^ ((doubleChars[1] >>> 5) + 3450))));
                    sum -= 40503;
                }
                simpleChars[DecodeState2.index] = doubleChars[0];
                simpleChars[DecodeState2.index + 1] = doubleChars[1];
                DecodeState2.index += 2;
            }
            // Only the first length chars are kept, dropping any trailing chars of the last pair
            // beyond that count.
            return new String(simpleChars, 0, length);
        }
    }
}
