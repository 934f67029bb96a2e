/*
 * Base for comparison operators whose compareObjects always throws, so evaluate can return only
 * through the numeric path when both operands parse as numbers. It also provides a static decode
 * routine over encodedChars, run under ShiftCipherState.lock, which builds parts of that exception
 * message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class DecodingComparisonOperator extends ComparisonOperator {

    public static char[] encodedChars = {};

    public DecodingComparisonOperator(final ExpressionNode left, final ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    /**
     * Decodes an obfuscated string from {@link #encodedChars}.
     * params holds offset, length, subtrahend and rotation, in that order.
     *
     * @noinspection ManualArrayCopy, SameParameterValue
     */
    public static String decode(String key, boolean reverse, int[] params) {
        try {
            byte[] bytes = key.getBytes("");
            String result;
            // The loops count with the static ShiftCipherState.index, so the lock keeps two
            // threads from sharing one counter.
            synchronized (ShiftCipherState.lock) {
                int offset = params[0];
                int length = params[1];
                int subtrahend = params[2];
                int shift = params[3];

                // Copies length chars starting at offset; offset plus length beyond encodedChars
                // throws ArrayIndexOutOfBoundsException.
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);

                // Each output char is twice the source char, plus one when the key byte is 1,
                // minus the previous output char. Every char therefore depends on all earlier
                // ones, and the key needs at least length bytes.
                if (bytes != null) {
                    char[] ca = new char[length];
                    char last = 0;
                    for (ShiftCipherState.index = 0; ShiftCipherState.index < length; ShiftCipherState.index++) {
                        int i = ShiftCipherState.index;
                        if (bytes[i] == 1) {
                            ca[i] = (char) ((chars[i] << 1) + 1 - last);
                        } else {
                            ca[i] = (char) ((chars[i] << 1) - last);
                        }
                        last = ca[i];
                    }
                    chars = ca;
                }

                // Left rotation by shift: for length 5 and shift 2, "abcde" becomes "cdeab". Shift
                // must not exceed length.
                if (shift > 0) {
                    char[] out = new char[length];
                    System.arraycopy(chars, 0, out, 0, length);
                    System.arraycopy(out, 0, chars, length - shift, shift);
                    System.arraycopy(out, shift, chars, 0, length - shift);
                }

                // Reversal runs after the rotation, so the two steps do not commute.
                if (reverse) {
                    char[] out = new char[length];
                    for (ShiftCipherState.index = 0; ShiftCipherState.index < length; ShiftCipherState.index++) {
                        int i = ShiftCipherState.index;
                        out[i] = chars[length - i - 1];
                    }
                    chars = out;
                }

                // Subtracts params[2] from each char, with char arithmetic wrapping modulo 65536.
                if (subtrahend > 0) {
                    for (ShiftCipherState.index = 0; ShiftCipherState.index < length; ShiftCipherState.index++) {
                        int i = ShiftCipherState.index;
                        chars[i] -= params[2];
                    }
                }

                result = new String(chars);
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean compareObjects(Object left, Object right) {
        // Only non-numeric operand pairs reach this, and the message joins two decoded fragments
        // with both operand values.
        throw new RuntimeException(decode("", true, new int[]{}).intern() + left + decode("", false, new int[]{}).intern() + right);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
