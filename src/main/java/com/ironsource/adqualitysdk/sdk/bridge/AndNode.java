/*
 * Logical AND node for the bridge expression tree: evaluate resolves the left operand and resolves
 * the right one only when the left is true, then wraps the boolean in an EvalResult. getKey builds
 * the node's operator text by running an embedded char table through a multiply-with-carry
 * keystream. Two ViewConfiguration values feed that keystream's starting key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class AndNode extends BinaryExpression {
    public static int lastIndex = 1;
    public static int sequence;

    public AndNode(final ExpressionNode left, final ExpressionNode right, final TaggedValue location) {
        super(left, right, location);
    }

    @Override
    public final String getKey() {
        int i = sequence + 11;
        lastIndex = i % 128;
        int parity = i % 2;
        float c = ViewConfiguration.getScrollFriction();
        char c1 = (char) ((c > 0.0F ? 1 : c == 0.0F ? 0 : -1) + 51721);
        int a = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;

        char[] charData = "".toCharArray();
        char[] salt = "".toCharArray();
        char[] keyData = "".toCharArray();
        String decoded;
        // Decodes the operator text with a keystream cipher.
        synchronized (CipherDecodeState.lock) {
            char[] shuffled = keyData.clone();
            char[] key = salt.clone();
            shuffled[0] = (char) (c1 ^ shuffled[0]);
            key[2] += (char) a;
            char[] chars = new char[charData.length];

            CipherDecodeState.index = 0;
            while (CipherDecodeState.index < chars.length) {
                int idx1 = (CipherDecodeState.index + 2) % 4;
                int idx2 = (CipherDecodeState.index + 3) % 4;
                // Each step computes the next state as (shuffled * 32718 + carry) mod 65535 and
                // keeps the quotient as the new carry. Each output char therefore depends on the
                // whole chain of earlier steps.
                char next = CipherDecodeState.state = (char) ((shuffled[CipherDecodeState.index % 4] * 32718 + key[idx1]) % 65535);
                key[idx2] = (char) ((shuffled[idx2] * 32718 + key[idx1]) / 65535);
                shuffled[idx2] = next;

                chars[CipherDecodeState.index] = (char) (charData[CipherDecodeState.index] ^ shuffled[idx2] ^ 46592);

                CipherDecodeState.index += 1;
            }
            decoded = new String(chars);
        }
        String result = decoded.intern();
        int i1 = lastIndex + 105;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            return result;
        }
        throw null;
    }

    @Override
    public final EvalResult evaluate(BridgeCallback callback, BridgeContext ctx) {
        // && short-circuits: when the left operand is false, the right operand is never resolved,
        // so its side effects and errors are skipped.
        return new EvalResult(getLeft().resolve(callback, ctx).asBoolean() && getRight().resolve(callback, ctx).asBoolean());
    }
}
