package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReversedExpression extends ExpressionNode {
    public static char[] symbolKey = {'\u0010'};
    public ExpressionNode item;

    public ReversedExpression(final ExpressionNode item,  final TaggedValue taggedValue) {
        super(taggedValue);

        this.item = item;
    }

    @Override
    public final EvalResult evaluate(final BridgeCallback callback, final BridgeContext context) {
        return new EvalResult(!item.resolve(callback, context).isTrue());
    }

    @Override
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            int[] layout = {0, 1, 0, 0};
            byte[] flags = "\u0001".getBytes("ISO-8859-1");
            String symbol;
            synchronized (ShiftDecoder.lock) {
                int start = layout[0];
                int length = layout[1];
                int subtract = layout[2];
                int rotation = layout[3];
                char[] chars = new char[length];
                System.arraycopy(symbolKey, start, chars, 0, length);
                if (flags != null) {
                    char[] shifted = new char[length];
                    ShiftDecoder.index = 0;
                    char previous = '\0';
                    while (ShiftDecoder.index < length) {
                        int position = ShiftDecoder.index;
                        if (flags[position] == 1) {
                            shifted[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            shifted[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = shifted[position];
                        ShiftDecoder.index = position + 1;
                    }
                    chars = shifted;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                char[] reversed = new char[length];
                ShiftDecoder.index = 0;
                while (ShiftDecoder.index < length) {
                    int position = ShiftDecoder.index;
                    reversed[position] = chars[length - position - 1];
                    ShiftDecoder.index = position + 1;
                }
                if (subtract > 0) {
                    ShiftDecoder.index = 0;
                    while (ShiftDecoder.index < length) {
                        int position = ShiftDecoder.index;
                        reversed[position] -= layout[2];
                        ShiftDecoder.index = position + 1;
                    }
                }
                symbol = new String(reversed);
            }
            return builder.append(symbol.intern()).append(item).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the original throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
