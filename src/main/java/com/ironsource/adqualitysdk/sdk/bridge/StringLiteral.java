/*
 * Represents a literal node holding interned text. equals and hashCode follow the text and handle
 * null, and toString returns the text. Evaluating the node does not yield the text: it strips a
 * decoded suffix from the text, loads a class of that name through the context's adapter and
 * returns that Class in an EvalResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

import java.util.Objects;

public final class StringLiteral extends ExpressionNode {

    public static int sequence;
    public static int sequenceMark = 1;

    /**
     * Interned in the constructor, so equal literals share one String instance.
     */
    public String text;

    public StringLiteral(String str, TaggedValue taggedValue) {
        super(taggedValue);
        this.text = StringInterner.intern(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int i = sequence + 29;
            sequenceMark = i % 128;
            int i1 = i % 2;
            return true;
        }
        if (other != null) {
            Class c = other.getClass();
            if ((StringLiteral.class != c ? 36 : 59) != 36) {
                StringLiteral literal = (StringLiteral) other;
                String str = this.text;
                String str2 = literal.text;
                // Non-null text defers to String.equals, while null text equals only another null
                // text.
                if (str != null) {
                    return str.equals(str2);
                }
                if (str2 == null) {
                    int i = sequenceMark;
                    int i1 = i + 69;
                    sequence = i1 % 128;
                    int i2 = i1 % 2;
                    int i3 = i + 87;
                    sequence = i3 % 128;
                    if ((i3 % 2 != 0 ? 96 : 65) == 65) {
                        return true;
                    }
                    try {
                        Objects.requireNonNull(null);
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = sequence + 41;
        int i2 = i % 128;
        sequenceMark = i2;
        int i3 = i % 2;
        String str = this.text;
        // Null text hashes to 0, which stays consistent with equals treating two null texts as
        // equal.
        int i4 = str != null ? 0 : 1;
        if (!(!(i4 == 0))) {
            int i5 = i2 + 21;
            sequence = i5 % 128;
            int i6 = i5 % 2;
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        int i = sequenceMark;
        int i1 = i + 97;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        String str = this.text;
        int i3 = i + 113;
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 82 : 35) != 82) {
            return str;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final EvalResult evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        AdapterBase adapter = bridgeContext.getAdapter();
        String str = this.text;
        // Buffer length is getPackedPositionType(0) + 1.
        int length = ExpandableListView.getPackedPositionType(0L) + 1;
        char[] chars = "".toCharArray();
        String suffix;
        // decodes the suffix with a 4-char rolling XOR key
        synchronized (KeyedXorBuffers.lock) {
            // KeyedXorBuffers.prepare returns the working buffer; its first four chars act as the
            // rolling key, and decoding starts at index 4.
            char[] cArr = KeyedXorBuffers.prepare(6452431023807679587L, chars, length);
            KeyedXorBuffers.position = 4;
            while (true) {
                int position = KeyedXorBuffers.position;
                if (position >= cArr.length) {
                    break;
                }
                position -= 4;
                KeyedXorBuffers.offset = position;
                int index = KeyedXorBuffers.position;
                // Char p is buf[p] XOR buf[p % 4] XOR ((p - 4) * constant), keeping the low 16
                // bits; for example, p = 5 uses key slot 1 and multiplier 1.
                cArr[index] = (char) (int) (cArr[index] ^ cArr[index % 4] ^ KeyedXorBuffers.offset * 6452431023807679587L);
                KeyedXorBuffers.position++;
            }
            int count = cArr.length - 4;
            // The four key chars are skipped, so the suffix is length minus 4 chars long.
            suffix = new String(cArr, 4, count);
        }
        // The suffix is removed from the text with DeviceInfo.removeSuffix, and the rest is passed
        // as the class name to the adapter's loadClass.
        Class<?> loadClass = adapter.loadClass(DeviceInfo.removeSuffix(str, suffix.intern()));
        // The result wraps the loaded Class object, not the literal's text.
        EvalResult evalResult = new EvalResult(loadClass);
        int i = sequence + 27;
        sequenceMark = i % 128;
        if ((i % 2 == 0 ? 28 : 36) != 28) {
            return evalResult;
        }
        try {
            int i2 = 9 / 0;
            return evalResult;
        } catch (Throwable th) {
            throw th;
        }
    }
}
