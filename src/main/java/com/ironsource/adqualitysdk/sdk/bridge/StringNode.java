/*
 * Name-lookup leaf: it holds a string and, on evaluate, asks the BridgeCallback to look it up,
 * wrapping the answer in an EvalResult. If the lookup throws, the error is logged with a decoded
 * prefix, the node text and its context, and the node yields null. equals and hashCode go by the
 * stored string alone, and toString returns it unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.widget.ExpandableListView;

import java.util.Objects;

public final class StringNode extends ExpressionNode {
    public static int sequence = 1;
    public String value;
    public static int lastIndex;

    public StringNode(final String value, final TaggedValue location) {
        super(location);

        // equals below compares with String.equals, so equality does not depend on whether this
        // call returns a shared instance.
        this.value = StringInterner.intern(value);
    }

    public final String getValue() {
        int current = lastIndex;
        int i = current + 101;
        sequence = i % 128;
        int parity = i % 2;
        String str = this.value;
        int i1 = current + 87;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            int trap = 42 / 0;
            return str;
        }
        return str;
    }

    @Override
    public final EvalResult evaluate(BridgeCallback callback, BridgeContext ctx) {
        EvalResult evalResult;

        try {
            // Any exception from the callback is caught below and becomes a logged null result,
            // rather than reaching the caller.
            evalResult = new EvalResult(callback.lookup(getValue()));
        } catch (Exception e) {
            String bridgeLog = ctx.getLog();
            StringBuilder sb = new StringBuilder();
            char base = (char) (59334 - Drawable.resolveOpacity(0, 0));
            int delta = -1 - ExpandableListView.getPackedPositionChild(0L);
            char[] interned = ("".toCharArray());
            char[] salt = ("").toCharArray();
            char[] keyData = ("").toCharArray();
            String temp;

            // Decodes the log message prefix with a keystream cipher.
            synchronized (CipherDecodeState.lock) {
                char[] shuffled = keyData.clone();
                char[] key = salt.clone();

                // The first key char and the third carry entry are adjusted from Drawable and
                // ExpandableListView results, so both arrays need at least four entries.
                shuffled[0] = (char) (base ^ shuffled[0]);
                key[2] += (char) delta;

                char[] charData = new char[interned.length];
                CipherDecodeState.index = 0;
                while (CipherDecodeState.index < charData.length) {
                    int idx1 = (CipherDecodeState.index + 2) % 4;
                    int idx2 = (CipherDecodeState.index + 3) % 4;

                    char next = CipherDecodeState.state = (char) ((shuffled[CipherDecodeState.index % 4
                    ] * 0x7FCE + key[idx1]) % 0xFFFF);
                    key[idx2] = (char) ((shuffled[idx2] * 0x7FCE + key[idx1]) / 0xFFFF);
                    shuffled[idx2] = next;

                    // The int and char casts cut the long constant down to its low 16 bits, so
                    // each char is XORed with the keystream value and 0x1907.
                    charData[CipherDecodeState.index] = (char) (int) (interned[CipherDecodeState.index] ^ shuffled[idx2] ^ 0xa4621f1cc56f1907L);
                    CipherDecodeState.index = CipherDecodeState.index + 1;
                }
                temp = new String(charData);
            }

            String appended = sb.append(temp.intern()).append(this).append(describeContext()).toString();

            AppLogger.logError((bridgeLog), appended, e);

            return new EvalResult(null);
        }
        int i = lastIndex + 83;
        sequence = i % 128;
        if (i % 2 != 0) {
            return evalResult;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        int current = lastIndex;
        int i = current + 101;
        sequence = i % 128;
        if (i % 2 != 0) {
            if (this == o) {
                current += 85;
                sequence = current % 128;
                int parity = current % 2;
                return true;
            }
            if (o != null) {
                // This requires the exact StringNode class, and the value comparison is
                // case-sensitive String.equals.
                if (StringNode.class == o.getClass()) {
                    StringNode that = (StringNode) o;
                    return this.value.equals(that.value);
                }
            }
            int i1 = sequence + 59;
            lastIndex = i1 % 128;
            int parity = i1 % 2;
            return false;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public final int hashCode() {
        int current = lastIndex;
        int i = current + 7;
        sequence = i % 128;
        if (i % 2 != 0) {
            String value = this.value;
            // A null value hashes to 0; otherwise String.hashCode is used, so equal values give
            // equal hashes, as equals requires.
            if (value == null) {
                return 0;
            }
            current += 55;
            sequence = current % 128;
            int parity = current % 2;
            return value.hashCode();
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public final String toString() {
        int i = sequence + 61;
        lastIndex = i % 128;
        int parity = i % 2;
        // The raw value is returned with no quoting, so a StringNode prints the same as the text
        // it names.
        String value = getValue();
        int i1 = lastIndex + 47;
        sequence = i1 % 128;
        int parity1 = i1 % 2;
        return value;
    }
}
