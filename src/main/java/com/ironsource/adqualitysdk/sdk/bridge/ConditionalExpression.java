package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.Charset;

public final class ConditionalExpression
        extends Executable {

    public ExpressionNode condition;

    public Executable whenTrue;

    public Executable whenFalse;

    // counters stepped by the parity guards below
    public static int stateIndex = 1;
    public static int stateCounter;

    public ConditionalExpression(
            ExpressionNode condition,
            Executable whenTrue,
            Executable whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final EvalResult evaluate(
            BridgeCallback callback, BridgeContext context) {
        boolean statement = condition.resolve(callback, context).asBoolean();
        if (statement) {
            int i = stateCounter + 21;
            stateIndex = i % 128;
            EvalResult result = whenTrue.evaluate(callback, context);
            int j = stateCounter + 73;
            stateIndex = j % 128;
            if (j % 2 != 0) {
                return result;
            }
            throw null;
        }
        if (whenFalse == null) {
            return new EvalResult(Boolean.FALSE);
        }
        return whenFalse.evaluate(callback, context);
    }

    @Override
    public final int hashCode() {
        int i = stateIndex;
        stateCounter = (i + 65) % 128;
        int result;
        if (condition != null) {
            stateCounter = (i + 73) % 128;
            result = condition.hashCode();
        } else {
            result = 0;
        }

        int trueHash;
        if (whenTrue != null) {
            trueHash = whenTrue.hashCode();
            int k = stateIndex + 47;
            stateCounter = k % 128;
        } else {
            trueHash = 0;
        }
        result = 31 * (31 * result + trueHash);

        int j = 0;
        if (whenFalse != null) {
            int l = stateIndex + 59;
            stateCounter = l % 128;
            if (l % 2 != 0) {
                whenFalse.hashCode();
                throw null;
            }
            j = whenFalse.hashCode();
        } else {
            int l = stateIndex + 23;
            stateCounter = l % 128;
        }
        return result + j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = stateIndex + 65;
            stateCounter = i % 128;
            if (getClass() == obj.getClass()) {
                ConditionalExpression conditionalExpression =
                        (ConditionalExpression) obj;
                if (condition != null ?
                        !condition.equals(conditionalExpression.condition) :
                        (conditionalExpression.condition != null)) {
                    return false;
                }
                if (whenTrue != null ?
                        !whenTrue.equals(conditionalExpression.whenTrue) :
                        (conditionalExpression.whenTrue != null)) {
                    return false;
                }
                if (whenFalse != null) {
                    return whenFalse.equals(conditionalExpression.whenFalse);
                }
                if (conditionalExpression.whenFalse == null) {
                    int k = stateCounter + 75;
                    stateIndex = k % 128;
                    return k % 2 != 0;
                }
            }
        }
        return false;
    }

    public static char[] tableChars = {
            114, 117, 52, 44, 20, 24, 51, 50, 104, 111, 108 };

    public static String decodeText(
            String key, boolean reverseFlag, int[] params) {

        byte[] keyBytes = null;

        if (key != null) {
            keyBytes = key.getBytes(Charset.forName("ISO-8859-1"));
        }

        synchronized (ShiftCipherState.lock) {
            int tableStart = params[0];

            int decodedLength = params[1];

            int shiftAmount = params[2];

            int rotateLength = params[3];

            char[] srcCharArray = new char[decodedLength];

            System.arraycopy(tableChars, tableStart,
                    srcCharArray, 0, decodedLength);

            if (keyBytes != null) {

                char prevChar = 0;
                char[] shiftTable = new char[decodedLength];
                for (ShiftCipherState.index = 0; ShiftCipherState.index <
                        decodedLength; ShiftCipherState.index++) {

                    if (keyBytes[ShiftCipherState.index] == 1) {
                        shiftTable[ShiftCipherState.index] =
                                (char) ((srcCharArray[ShiftCipherState.index] << 1) + 1 - prevChar);

                    } else {
                        shiftTable[ShiftCipherState.index] =
                                (char) ((srcCharArray[ShiftCipherState.index] << 1) - prevChar);
                    }
                    prevChar = shiftTable[ShiftCipherState.index];
                }
                srcCharArray = shiftTable;
            }

            if (rotateLength > 0) {

                char[] tempCharTable = new char[decodedLength];
                System.arraycopy(srcCharArray, 0, tempCharTable, 0, decodedLength);
                System.arraycopy(tempCharTable, 0, srcCharArray, decodedLength - rotateLength, rotateLength);
                System.arraycopy(tempCharTable, rotateLength, srcCharArray, 0, decodedLength - rotateLength);
            }

            if (reverseFlag) {
                char[] reversedTable = new char[decodedLength];

                for (ShiftCipherState.index = 0; ShiftCipherState.index < decodedLength;
                     ShiftCipherState.index++) {
                    reversedTable[ShiftCipherState.index] = srcCharArray[decodedLength -
                            ShiftCipherState.index - 1];
                }
                srcCharArray = reversedTable;
            }

            if (shiftAmount > 0) {
                for (ShiftCipherState.index = 0; ShiftCipherState.index < decodedLength;
                     ShiftCipherState.index++) {
                    srcCharArray[ShiftCipherState.index] -= params[2];
                }
            }

            return new String(srcCharArray);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeText(null, true, new int[]{
                0, 4, 12, 2}).intern());
        sb.append(this.condition);
        sb.append(decodeText("\u0001", false, new int[]{
                4, 1, 0, 0}).intern());
        if (!(whenTrue instanceof CompositeRule)) {
            sb.append(decodeText("\0", false, new int[]{
                    6, 1, 92, 1}).intern());
        } else {
            sb.append(decodeText("\u0001", false, new int[]{
                    5, 1, 17, 1}).intern());
        }
        sb.append(whenTrue);

        if (whenFalse != null) {

            int i = stateIndex + 13;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            if (whenFalse instanceof CompositeRule) {
                sb.append(decodeText("\u0001", false, new int[]{
                        5, 1, 17, 1}).intern());
            } else {
                sb.append(decodeText("\0", false, new int[]{
                        6, 1, 92, 1}).intern());
            }


            sb.append(decodeText("\u0001\u0001\u0001\0", false,
                    new int[]{7, 4, 0, 0}).intern());

            if (!(whenFalse instanceof CompositeRule)) {
                sb.append(decodeText("\0", false, new int[]{
                        6, 1, 92, 1}).intern());
                int l = stateIndex + 83;
                stateCounter = l % 128;
            } else {
                int k = stateIndex + 83;
                stateCounter = k % 128;
                sb.append(decodeText("\u0001", false, new int[]{
                        5, 1, 17, 1}).intern());
            }


            sb.append(whenFalse);
        }

        return sb.toString();
    }
}
