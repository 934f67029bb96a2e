/*
 * Represents a list literal node that holds its element expressions in an array copied from the
 * constructor's list. evaluate resolves each element in order and returns the plain values in a
 * new ArrayList. equals and hashCode delegate to Arrays on the element array. toString wraps the
 * joined elements between two delimiters from decode. decode keeps its working state in the static
 * fields of PairCipherState, so it runs entirely under PairCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ListExpression extends ExpressionNode {

    public static int sequenceMark = 1;
    public static int sequence;
    /**
     * Read by decode as a grid two columns wide: char c sits at row c/2, column c%2, that is,
     * index row*2+col.
     */
    public static char[] charTable = {};

    /**
     * Elements in the order of the constructor list.
     */
    public ExpressionNode[] elements;

    public ListExpression(List<ExpressionNode> list, TaggedValue taggedValue) {
        super(taggedValue);
        // The array is sized first so that toArray fills this exact array instead of allocating a
        // new one.
        this.elements = new ExpressionNode[list.size()];
        list.toArray(this.elements);
    }

    // pairwise substitution decoder over the char table
    public static String decode(int length, byte shift, String value) {
        char[] charArray = value.toCharArray();
        String result;
        synchronized (PairCipherState.lock) {
            char[] cArr = charTable;
            char[] cArr2 = new char[length];
            // With an odd length the last char is only shifted and left out of pairing; for length
            // 5, slot 4 gets charArray[4]-shift, and the pairs start at 0 and 2.
            if (length % 2 != 0) {
                length--;
                cArr2[length] = (char) (charArray[length] - shift);
            }
            // A length of 0 or 1 skips the pair loop entirely.
            if (length > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int index = PairCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    PairCipherState.first = charArray[index];
                    PairCipherState.second = charArray[PairCipherState.index + 1];
                    // An identical pair is shifted char by char without touching the table.
                    if (PairCipherState.first == PairCipherState.second) {
                        cArr2[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        cArr2[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        // Each char maps to a grid cell; for example, char 7 is row 3, column 1.
                        PairCipherState.firstRow = PairCipherState.first / 2;
                        PairCipherState.firstColumn = PairCipherState.first % 2;
                        PairCipherState.secondRow = PairCipherState.second / 2;
                        PairCipherState.secondColumn = PairCipherState.second % 2;
                        // Same column: each row is moved by ModularMath.modularStep with arguments
                        // 2, 1, 2, and the column is kept.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = ModularMath.modularStep(PairCipherState.firstRow, 2, 1, 2);
                            PairCipherState.secondRow = ModularMath.modularStep(PairCipherState.secondRow, 2, 1, 2);
                            int firstIndex = PairCipherState.firstRow * 2 + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * 2 + PairCipherState.secondColumn;
                            int target = PairCipherState.index;
                            cArr2[target] = cArr[firstIndex];
                            cArr2[target + 1] = cArr[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = ModularMath.modularStep(PairCipherState.firstColumn, 2, 1, 2);
                            PairCipherState.secondColumn = ModularMath.modularStep(PairCipherState.secondColumn, 2, 1, 2);
                            int firstIndex = PairCipherState.firstRow * 2 + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * 2 + PairCipherState.secondColumn;
                            int target = PairCipherState.index;
                            cArr2[target] = cArr[firstIndex];
                            cArr2[target + 1] = cArr[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * 2 + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * 2 + PairCipherState.firstColumn;
                            int target = PairCipherState.index;
                            cArr2[target] = cArr[firstIndex];
                            cArr2[target + 1] = cArr[secondIndex];
                        }
                    }
                    // Moves on by a whole pair, since both slots were written.
                    PairCipherState.index += 2;
                }
            }
            result = new String(cArr2);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int i = sequenceMark + 101;
            sequence = i % 128;
            int i1 = i % 2;
            return true;
        }
        if (other != null) {
            int i = sequence + 3;
            sequenceMark = i % 128;
            int i1 = i % 2;
            Class c = other.getClass();
            if ((ListExpression.class != c ? 82 : 16) == 16) {
                ListExpression list = (ListExpression) other;
                // Equal only if both arrays have the same length and equal elements in each
                // position.
                return Arrays.equals(this.elements, list.elements);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = sequenceMark + 67;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            // Arrays.hashCode over the same array that equals compares keeps the hash consistent
            // with equals.
            return Arrays.hashCode(this.elements);
        }
        Arrays.hashCode(this.elements);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        // Builds opening delimiter, joined elements, closing delimiter; both delimiters come from
        // decode with lengths and shifts taken from platform calls, and both are interned.
        String sb = new StringBuilder()
                .append(decode(KeyEvent.getDeadChar(0, 0) + 1, (byte) (20 - (ViewConfiguration.getEdgeSlop() >> 16)), "")
                .intern()).append(ExpressionNode.join(this.elements))
                .append(decode(-TextUtils.indexOf("", '0', 0, 0),
                (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 56), "").intern()).toString();
        int i = sequence + 21;
        sequenceMark = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i1 = 46 / 0;
                return sb;
            } catch (Throwable th) {
                throw th;
            }
        }
        return sb;
    }

    @Override
    public final EvalResult evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        // Holds the resolved plain values, not EvalResult wrappers.
        ArrayList arrayList = new ArrayList<>();
        ExpressionNode[] nodes = this.elements;
        int length = nodes.length;
        int i = 0;
        while ((i < length ? 1 : 0) == 1) {
            int i1 = sequenceMark + 117;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            // Elements resolve left to right on the same callback, so any write one element makes
            // to it happens before the next one resolves.
            arrayList.add(nodes[i].resolve(bridgeCallback, bridgeContext).getValue());
            i++;
            int i3 = sequence + 51;
            sequenceMark = i3 % 128;
            int i4 = i3 % 2;
        }
        // An empty element array yields an empty list.
        return new EvalResult(arrayList);
    }
}
