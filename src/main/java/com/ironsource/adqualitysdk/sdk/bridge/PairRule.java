package com.ironsource.adqualitysdk.sdk.bridge;

public final class PairRule extends Executable {
    public static char[] charTable = {';', 'o', 'h', 'j', 'h', 'B', '$', '\u0014', '$'};
    public ExpressionNode first;
    public Executable second;

    public PairRule(ExpressionNode expressionNode, Executable executable) {
        this.first = expressionNode;
        this.second = executable;
    }

    // Decodes an obfuscated string literal from a slice of the character table.
    public static String decrypt(String mask, boolean reverse, int[] params) {
        try {
            byte[] bytes = mask.getBytes("ISO-8859-1");
            String result;
            synchronized (CharTableState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    CharTableState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = CharTableState.index;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        CharTableState.index = index;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharTableState.index = 0;
                    while (true) {
                        int index = CharTableState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        CharTableState.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    CharTableState.index = 0;
                    while (true) {
                        int index = CharTableState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        CharTableState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PairRule.class != obj.getClass()) {
            return false;
        }
        PairRule pairRule = (PairRule) obj;
        if (this.first == null ? pairRule.first != null : !this.first.equals(pairRule.first)) {
            return false;
        }
        if (this.second != null) {
            return this.second.equals(pairRule.second);
        }
        return pairRule.second == null;
    }

    @Override
    public final int hashCode() {
        int result = (this.first != null ? this.first.hashCode() : 0) * 31;
        return result + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append(decrypt("\u0001\u0001\u0001\u0001\u0001\u0001\0", false, new int[]{0, 7, 0, 0}).intern())
                .append(this.first)
                .append(decrypt("\u0001\u0001", true, new int[]{7, 2, 0, 1}).intern())
                .append(this.second)
                .toString();
    }

    @Override
    public final EvalResult evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        while (this.first.evaluate(bridgeCallback, bridgeContext).isMatch()) {
            EvalResult evalResult = this.second.evaluate(bridgeCallback, bridgeContext);
            if (evalResult.isError()) {
                break;
            }
            if (evalResult.isTerminal()) {
                return evalResult;
            }
        }
        return new EvalResult(null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
