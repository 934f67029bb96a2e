/*
 * Implements an addition node over two child expressions. evaluate either concatenates their
 * values as text or adds them in the widest numeric type. decodeLabel builds the label by passing
 * one two-int block through a 16-round Feistel network keyed by keysLength. It uses CipherUtil's
 * shared static fields as working state while holding CipherUtil.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class AddDecoder extends BinaryExpression {
    public static int counter;

    public static int index = 1;

    /**
     * Eighteen keys: entries 0 to 15 enter the rounds, and entries 16 and 17 are XORed into the
     * halves at the end.
     */
    public static int[] keysLength = {-767196352, 253316836, 555093997, 1594310455, 448510536, 1289832277, -919085689,
            1142726886, -1947702886, 774189254, 17925432, -28688190, 170245829, -1769908629, -1343981179, 1428667050,
            1735134033, -943005771};

    public AddDecoder(final ExpressionNode leftChild, final ExpressionNode rightChild, final TaggedValue taggedValue) {
        super(leftChild, rightChild, taggedValue);
    }

    @Override
    public final EvalResult evaluate(final BridgeCallback callback, final BridgeContext context) {
        int next = counter + 19;
        index = next % 128;

        // Both children are resolved before any type check, so each one is evaluated even in the
        // string case.
        final EvalResult leftResolved = getLeft().resolve(callback, context);
        final EvalResult rightResolved = getRight().resolve(callback, context);

        if (next % 2 == 0) {
            boolean leftIsString = leftResolved.getValue() instanceof String;
            // always fails with an ArithmeticException
            int failure = 60 / 0;
        }

        // A String on either side means concatenation: Integer 1 and "x" give "1x", and a null
        // value on the other side is appended as "null".
        if (leftResolved.getValue() instanceof String || rightResolved.getValue() instanceof String) {
            return new EvalResult(leftResolved.getValue() + "" + rightResolved.getValue());
        } else {
            final Number leftNumber = leftResolved.getNumber();
            final Number rightNumber = rightResolved.getNumber();
            // The widest operand type decides the result. Integer 2 plus Double 0.5 gives 2.5,
            // Integer 2 plus Long 3 gives Long 5, and int sums wrap on overflow.
            if (leftNumber instanceof Double || rightNumber instanceof Double) {
                return new EvalResult(leftNumber.doubleValue() + rightNumber.doubleValue());
            } else if (leftNumber instanceof Long || rightNumber instanceof Long) {
                return new EvalResult(leftNumber.longValue() + rightNumber.longValue());
            } else {
                final EvalResult sum = new EvalResult(leftNumber.intValue() + rightNumber.intValue());
                int after = counter + 89;
                index = after % 128;
                if (after % 2 != 0) {
                    return sum;
                }
                throw null;
            }
        }
    }

    @Override
    public final String decodeLabel() {
        int next = counter + 9;
        index = next % 128;

        int[] decodeKey = new int[]{
                587631066, 1885452798
        };

        // The shift drops the low 16 bits, so any fade duration below 65536 gives a length of 1.
        final int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
        String tmp;
        synchronized (CipherUtil.lock) {
            char[] z = new char[4];
            char[] y = new char[4];
            // The rounds use a clone, so keysLength itself is never handed to reverseKeys.
            final int[] keys = keysLength.clone();
            CipherUtil.index = 0;
            // decodeKey holds a single block, so the loop runs once and moves index from 0 to 2.
            while (CipherUtil.index < 2) {
                int position = CipherUtil.index;
                // Each int splits into a high and a low 16-bit char, and these rejoin as the left
                // and right halves.
                z[0] = (char) (decodeKey[position] >> 16);
                z[1] = (char) decodeKey[position];
                position++;
                z[2] = (char) (decodeKey[position] >> 16);
                z[3] = (char) decodeKey[position];
                CipherUtil.left = (z[0] << 16) + z[1];
                CipherUtil.right = (z[2] << 16) + z[3];
                CipherUtil.reverseKeys(keys);
                for (int i = 0; i < 16; i++) {
                    // Each round XORs a key into left, feeds left through roundFunction into
                    // right, and then swaps the halves.
                    CipherUtil.right = CipherUtil.roundFunction(CipherUtil.left ^= keys[i]) ^ CipherUtil.right;
                    int swap = CipherUtil.left;
                    CipherUtil.left = CipherUtil.right;
                    CipherUtil.right = swap;
                }
                // Undoing the last swap and then XORing keys 16 and 17 completes the block.
                int swap = CipherUtil.left;
                CipherUtil.left = CipherUtil.right;
                CipherUtil.right = swap;
                CipherUtil.right = swap ^ keys[16];
                CipherUtil.left ^= keys[17];
                int leftHalf = CipherUtil.left;
                z[0] = (char) (leftHalf >>> 16);
                z[1] = (char) leftHalf;
                int rightHalf = CipherUtil.right;
                z[2] = (char) (rightHalf >>> 16);
                z[3] = (char) rightHalf;
                CipherUtil.reverseKeys(keys);
                // Block i is written to y[2*i] through y[2*i+3], and only the first length chars
                // become the label.
                int current = CipherUtil.index;
                int offset = current << 1;
                y[offset] = z[0];
                y[offset + 1] = z[1];
                y[offset + 2] = z[2];
                y[offset + 3] = z[3];
                CipherUtil.index = current + 2;
            }
            tmp = new String(y, 0, length);
        }
        final String result = tmp.intern();
        int after = index + 49;
        counter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        throw null;
    }
}
