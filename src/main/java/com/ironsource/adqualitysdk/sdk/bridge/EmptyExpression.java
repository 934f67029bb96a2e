package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

public final class EmptyExpression extends ExpressionNode {
    public static int shift = 62;

    public static int index = 1;

    public static EmptyExpression INSTANCE = new EmptyExpression();

    public static int counter;

    static {
        counter = (index + 59) % 128;
    }

    public EmptyExpression() {
        super(TaggedValue.create("", -1));
    }

    @Override
    public final EvalResult evaluate(final BridgeCallback callback, final BridgeContext context) {
        final EvalResult evalResult = new EvalResult(null);
        int next = counter + 17;
        index = next % 128;
        if (next % 2 == 0) {
            // always fails with an ArithmeticException
            int failure = 16 / 0;
        }
        return evalResult;
    }

    @Override
    public final String toString() {
        int next = index + 99;
        counter = next % 128;
        final int base = TextUtils.indexOf("", "") + 172;
        final int length = TextUtils.getTrimmedLength("") + 4;
        final int rotation = View.resolveSizeAndState(0, 0, 0) + 1;
        final char[] encoded = "\ufffe\0\u0007\ufffe".toCharArray();
        String tmp;
        synchronized (OffsetDecoder.lock) {
            final char[] result = new char[length];
            OffsetDecoder.index = 0;
            while (OffsetDecoder.index < length) {
                OffsetDecoder.current = encoded[OffsetDecoder.index];
                result[OffsetDecoder.index] = (char) (OffsetDecoder.current + base);
                int position = OffsetDecoder.index;
                result[position] -= shift;
                OffsetDecoder.index = position + 1;
            }
            if (rotation > 0) {
                OffsetDecoder.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - OffsetDecoder.rotation, OffsetDecoder.rotation);
                System.arraycopy(copy, OffsetDecoder.rotation, result, 0, length - OffsetDecoder.rotation);
            }
            tmp = new String(result);
        }
        final String label = tmp.intern();
        int after = counter + 77;
        index = after % 128;
        if (after % 2 != 0) {
            return label;
        }
        throw null;
    }

    public static synchronized EmptyExpression getInstance() {
        int next = index + 97;
        counter = next % 128;
        if (next % 2 == 0) {
            return INSTANCE;
        }
        throw null;
    }
}
