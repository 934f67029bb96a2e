/*
 * Task that reloads the owning sink's events through JsonSink.retryLoad. If anything is thrown, it
 * logs the error and calls clearPending on the sink. decodeString reverses a pairwise substitution
 * over a grid held in rows of five. It works two characters at a time while holding a lock on
 * CharCodec's shared fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class DelayedRetryTask extends Task2 {

    public DelayedPostListener outer;

    public DelayedRetryTask(DelayedPostListener eVar) {
        this.outer = eVar;
    }

    @Override
    public final void run() {
        try {
            JsonSink.retryLoad(this.outer.owner);
        } catch (Throwable e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Analytics.logError(decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8, "", (byte) (11 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), decodeString(31 - (ViewConfiguration.getEdgeSlop() >> 16), "", (byte) (91 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), e);
            JsonSink.clearPending(this.outer.owner);
        }
    }

    // Decodes an obfuscated string pairwise against the 5x5 table.
    public static String decodeString(int i, String str, byte b) {
        char[] charArray = str.toCharArray();
        String result;
        synchronized (CharCodec.lock) {
            char[] cArr = table;
            // The output has length i, and the input must have at least i characters.
            char[] cArr2 = new char[i];
            // With an odd length, the last character is decoded alone by subtracting b, and pairs
            // cover the rest. For example, i = 5 leaves positions 0 to 3 for the pair loop.
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                CharCodec.index = 0;
                while (CharCodec.index < i) {
                    CharCodec.charA = charArray[CharCodec.index];
                    CharCodec.charB = charArray[CharCodec.index + 1];
                    // A pair of identical characters is decoded by subtracting b from both, with
                    // no table lookup.
                    if (CharCodec.charA == CharCodec.charB) {
                        cArr2[CharCodec.index] = (char) (CharCodec.charA - b);
                        cArr2[CharCodec.index + 1] = (char) (CharCodec.charB - b);
                    } else {
                        // Each character value is read as a grid cell. For example, value 7 is row
                        // 1, column 2.
                        CharCodec.rowA = CharCodec.charA / 5;
                        CharCodec.colA = CharCodec.charA % 5;
                        CharCodec.rowB = CharCodec.charB / 5;
                        CharCodec.colB = CharCodec.charB % 5;
                        // When both cells share a column, each row is moved by
                        // ModularUtil.modularStep before the lookup.
                        if (CharCodec.colA == CharCodec.colB) {
                            CharCodec.rowA = ModularUtil.modularStep(CharCodec.rowA, 5, 1, 5);
                            CharCodec.rowB = ModularUtil.modularStep(CharCodec.rowB, 5, 1, 5);
                            int i2 = (CharCodec.rowA * 5) + CharCodec.colA;
                            int i3 = (CharCodec.rowB * 5) + CharCodec.colB;
                            cArr2[CharCodec.index] = cArr[i2];
                            cArr2[CharCodec.index + 1] = cArr[i3];
                        } else if (CharCodec.rowA == CharCodec.rowB) {
                            // When both cells share a row, each column is moved the same way.
                            CharCodec.colA = ModularUtil.modularStep(CharCodec.colA, 5, 1, 5);
                            CharCodec.colB = ModularUtil.modularStep(CharCodec.colB, 5, 1, 5);
                            int i4 = (CharCodec.rowA * 5) + CharCodec.colA;
                            int i5 = (CharCodec.rowB * 5) + CharCodec.colB;
                            cArr2[CharCodec.index] = cArr[i4];
                            cArr2[CharCodec.index + 1] = cArr[i5];
                        } else {
                            // Otherwise the pair swaps columns and takes the opposite corners of
                            // its rectangle. For example, cells 7 (row 1, col 2) and 13 (row 2,
                            // col 3) map to table[8] and table[12].
                            int i6 = (CharCodec.rowA * 5) + CharCodec.colB;
                            int i7 = (CharCodec.rowB * 5) + CharCodec.colA;
                            cArr2[CharCodec.index] = cArr[i6];
                            cArr2[CharCodec.index + 1] = cArr[i7];
                        }
                    }
                    CharCodec.index += 2;
                }
            }
            result = new String(cArr2);
        }
        return result;
    }

    /**
     * Grid that decodeString reads as rows of five entries.
     */
    public static char[] table = {};
}
