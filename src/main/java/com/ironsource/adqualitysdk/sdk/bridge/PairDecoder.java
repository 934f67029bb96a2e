/*
 * Implements a logical OR node whose evaluate short-circuits. Its decodeLabel turns a two-char
 * string into the label with a pairwise substitution over CharCodec's shared fields while holding
 * CharCodec.lock. Unequal pairs are looked up in a grid of width 1 backed by pairKeys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.util.TypedValue;

public final class PairDecoder extends BinaryExpression {
    /**
     * This is the lookup table for unequal pairs, indexed as row times 1 plus column.
     */
    public static char[] pairKeys = {'|'};

    public PairDecoder(final ExpressionNode leftChild, final ExpressionNode rightChild, final TaggedValue taggedValue) {
        super(leftChild, rightChild, taggedValue);
    }

    @Override
    public final EvalResult evaluate(final BridgeCallback callback, final BridgeContext context) {
        // Java's || skips the right child when the left is true, so the right child's side effects
        // happen only when the left is false.
        return new EvalResult(getLeft().resolve(callback, context).isTrue()
                || getRight().resolve(callback, context).isTrue());
    }

    @Override
    public final String decodeLabel() {
        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the fraction sets the length: zero gives 2, positive gives 3, and negative
        // gives 1.
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2;
        // Color.green(0) is 0, so mod is 89.
        byte mod = (byte) (89 - Color.green(0));
        final char[] content = "\u00d5\u00d5".toCharArray();
        String tmp;
        synchronized (CharCodec.lock) {
            final char[] keys = new char[length];
            // An odd length leaves one char without a partner, so that char is decoded alone by
            // subtracting mod and is excluded from the pair loop.
            if (length % 2 != 0) {
                length--;
                keys[length] = (char) (content[length] - mod);
            }
            // A length of 0 or 1 skips the pair loop entirely.
            if (length > 1) {
                CharCodec.m = 0;
                while (CharCodec.m < length) {
                    CharCodec.p1 = content[CharCodec.m];
                    CharCodec.p2 = content[CharCodec.m + 1];
                    // Equal pairs skip the table and have mod subtracted from both chars.
                    if (CharCodec.p1 == CharCodec.p2) {
                        keys[CharCodec.m] = (char) (CharCodec.p1 - mod);
                        keys[CharCodec.m + 1] = (char) (CharCodec.p2 - mod);
                    } else {
                        // Dividing by 1 makes each char its own row and every column 0, so unequal
                        // pairs take the same-column branch.
                        CharCodec.row1 = CharCodec.p1 / 1;
                        CharCodec.col1 = CharCodec.p1 % 1;
                        CharCodec.row2 = CharCodec.p2 / 1;
                        CharCodec.col2 = CharCodec.p2 % 1;
                        if (CharCodec.col1 == CharCodec.col2) {
                            CharCodec.row1 = af$2$$ExternalSyntheticOutline0.m(CharCodec.row1, 1, 1, 1);
                            CharCodec.row2 = af$2$$ExternalSyntheticOutline0.m(CharCodec.row2, 1, 1, 1);
                            int index1 = CharCodec.row1 * 1 + CharCodec.col1;
                            int index2 = CharCodec.row2 * 1 + CharCodec.col2;
                            keys[CharCodec.m] = pairKeys[index1];
                            keys[CharCodec.m + 1] = pairKeys[index2];
                        } else if (CharCodec.row1 == CharCodec.row2) {
                            CharCodec.col1 = af$2$$ExternalSyntheticOutline0.m(CharCodec.col1, 1, 1, 1);
                            CharCodec.col2 = af$2$$ExternalSyntheticOutline0.m(CharCodec.col2, 1, 1, 1);
                            int index1 = CharCodec.row1 * 1 + CharCodec.col1;
                            int index2 = CharCodec.row2 * 1 + CharCodec.col2;
                            keys[CharCodec.m] = pairKeys[index1];
                            keys[CharCodec.m + 1] = pairKeys[index2];
                        } else {
                            int index1 = CharCodec.row1 * 1 + CharCodec.col2;
                            int index2 = CharCodec.row2 * 1 + CharCodec.col1;
                            keys[CharCodec.m] = pairKeys[index1];
                            keys[CharCodec.m + 1] = pairKeys[index2];
                        }
                    }
                    // Pairs advance two chars at a time, which is why the loop needs an even
                    // length.
                    CharCodec.m += 2;
                }
            }
            tmp = new String(keys);
        }
        return tmp.intern();
    }
}
