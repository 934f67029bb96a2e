/*
 * Abstract base for expression nodes with two operands. It holds the left and right children and
 * provides value equality and a hash built from both children. It renders the node as left, a
 * separator, right and a trailing string, where the separator and trailing string are decoded at
 * call time by decodeChars. decodeChars shifts every char by a fixed amount, then optionally
 * rotates and reverses the array, sharing DecodeState with other callers under one lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Objects;

public abstract class BinaryNode extends ExpressionNode {
    public ExpressionNode left;
    public ExpressionNode right;

    public BinaryNode(final ExpressionNode left, final ExpressionNode right, final TaggedValue location) {
        super(location);
        this.left = left;
        this.right = right;
    }

    // Decodes an obfuscated string: offsets each char, then optionally rotates and reverses the result.
    public static String decodeChars(int offset, boolean reverse, int length, int shift, String encoded) {
        char[] encodedChars = encoded.toCharArray();
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];

            for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                DecodeState.current = encodedChars[DecodeState.index];
                // The net effect is c + offset - 153 per char, wrapping within 16 bits; for
                // example, an offset of 154 raises each char by one.
                decoded[DecodeState.index] = (char) (DecodeState.current + offset);
                decoded[DecodeState.index] -= 153;
            }
            // The two copies rotate the array left by shift: with length 5 and shift 2, abcde
            // becomes cdeab. shift must not exceed length.
            if (shift > 0) {
                DecodeState.shift = shift;
                char[] shiftedChars = new char[length];
                System.arraycopy(decoded, 0, shiftedChars, 0, length);
                System.arraycopy(shiftedChars, 0, decoded, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(shiftedChars, DecodeState.shift, decoded, 0, length - DecodeState.shift);
            }
            // Reversal runs after rotation, so swapping these two steps would change the result.
            if (reverse) {
                char[] reversedChars = new char[length];
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    reversedChars[DecodeState.index] = decoded[length - DecodeState.index - 1];
                }
                decoded = reversedChars;
            }
            return new String(decoded);
        }
    }

    public static int lastIndex;
    public static int sequence;


    static {
        lastIndex = 1;
        sequence = 0;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            int i = lastIndex + 45;
            sequence = i % 128;
            if (i % 2 == 0) {
                // This is an exact class comparison, so instances of two different subclasses with
                // equal children are never equal.
                if (getClass() != o.getClass()) {
                    return false;
                }
            } else {
                Class<?> thisClass = getClass();
                Class<?> otherClass = o.getClass();
                int trap = 71 / 0;
                if (thisClass != otherClass) {
                    return false;
                }
            }
            BinaryNode that = (BinaryNode) o;
            ExpressionNode left = this.left;
            // This is a null-safe check: two null left children match, while a null and a non-null
            // child do not.
            if (left != null ? !left.equals(that.left) : that.left != null) {
                return false;
            }
            ExpressionNode right = this.right;
            if (right != null) {
                int i1 = sequence + 59;
                lastIndex = i1 % 128;
                int parity = i1 % 2;
                boolean equal = right.equals(that.right);
                if (parity == 0) {
                    int trap = 71 / 0;
                    return equal;
                }
                return equal;
            }
            if (that.right == null) {
                int i1 = sequence + 73;
                lastIndex = i1 % 128;
                return i1 % 2 != 0;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        ExpressionNode left = this.left;
        int result;
        if (left == null) {
            int i = sequence + 115;
            lastIndex = i % 128;
            int parity = i % 2;
            result = 0;
        } else {
            int i = lastIndex + 41;
            sequence = i % 128;
            int parity = i % 2;
            result = left.hashCode();
            int i1 = lastIndex + 35;
            sequence = i1 % 128;
            int parity1 = i1 % 2;
        }
        int i = result * 31;
        ExpressionNode right = this.right;
        // The hash combines as 31 * hash(left) + hash(right), with 0 for a null child. This keeps
        // it consistent with equals, which compares the same two fields.
        int hashCode = i + (right != null ? right.hashCode() : 0);
        int i1 = sequence + 33;
        lastIndex = i1 % 128;
        int parity = i1 % 2;
        return hashCode;
    }

    @Override
    public String toString() {
        // The separator and closing string are produced by decodeChars on every toString call. The
        // ViewConfiguration and TextUtils terms supply its offset, length and shift arguments.
        String sb2 = new StringBuilder().append(getLeft().toString())
                .append(decodeChars(244 - (ViewConfiguration.getTouchSlop() >> 8), false, View.MeasureSpec.getMode(0) + 1,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, "").intern())
                .append(getRight().toString())
                .append(decodeChars((ViewConfiguration.getLongPressTimeout() >> 16) + 246, true,
                        -TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", "", 0, 0) + 1, "").intern())
                .toString();
        int i = sequence + 93;
        lastIndex = i % 128;
        int parity = i % 2;
        return sb2;
    }

    //region == Getters ==

    public final ExpressionNode getRight() {
        int i = lastIndex;
        int i1 = i + 73;
        sequence = i1 % 128;
        int parity = i1 % 2;
        ExpressionNode expressionNode = this.right;
        int i2 = i + 85;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            return expressionNode;
        }
        throw null;
    }

    public final ExpressionNode getLeft() {
        int i = lastIndex + 69;
        sequence = i % 128;
        if (i % 2 == 0) {
            return this.left;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    //endregion
}
