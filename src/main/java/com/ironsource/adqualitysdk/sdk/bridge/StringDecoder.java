/*
 * Rebuilds strings from slices of a shared static character table and keeps three of them per
 * instance. decode copies a slice, then applies up to four steps in a fixed order: a key-driven
 * running transform, a left rotation, a reversal, and a per-character subtraction. The constructor
 * fills prefix, suffix and label once. The getters and withPrefix return them while also rewriting
 * the static counters sharedIndex and sharedOffset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

public final class StringDecoder {

    /**
     * Set only by the constructor from decode results; read by withPrefix and the getters.
     */
    public String prefix;
    public String suffix;
    public String label;

    /**
     * Counters rewritten by each getter and by withPrefix; their values choose branches, not the
     * text of the strings returned.
     */
    public static int sharedIndex = 0;
    /**
     * Source table that decode slices from; initChars replaces it, and the static block calls
     * initChars before its first decode.
     */
    public static char[] encodedChars;
    public static int sharedOffset = 1;

    public StringDecoder() {
        prefix = decode("", new int[]{}, true).intern();
        suffix = decode("", new int[]{}, true).intern();
        label = decode("", new int[]{}, false).intern();
    }

    /**
     * params holds the start offset, length, value offset and rotation, in that order; key bytes
     * equal to 1 mark positions that gain an extra 1 in the running transform.
     */
    public static String decode(String key, int[] params, boolean reverse) {
        try {
            byte[] keyBytes = key.getBytes("");
            // The loop index lives in shared StringDecodeState, so the whole decode runs under its
            // lock to keep concurrent calls from sharing one counter.
            synchronized (StringDecodeState.lock) {
                int startOffset = params[0];
                int length = params[1];
                int valueOffset = params[2];
                int rotation = params[3];
                char[] source = StringDecoder.encodedChars;
                char[] decoded = new char[length];
                System.arraycopy(source, startOffset, decoded, 0, length);
                if (keyBytes != null) {
                    char[] temp = new char[length];
                    StringDecodeState.index = 0;
                    char prev = 0;
                    while (StringDecodeState.index < length) {
                        // Each output is twice the input plus the key bit minus the previous
                        // output: inputs 50 then 60 with bits 1 then 0 give 101, then 120 - 101 =
                        // 19.
                        if (keyBytes[StringDecodeState.index] == 1) {
                            temp[StringDecodeState.index] = (char) ((decoded[StringDecodeState.index] * 2) + 1 - prev);
                        } else {
                            temp[StringDecodeState.index] = (char) ((decoded[StringDecodeState.index] * 2) - prev);
                        }
                        prev = temp[StringDecodeState.index];
                        StringDecodeState.index++;
                    }
                    decoded = temp;
                }
                if (rotation > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(decoded, 0, rotated, 0, length);
                    // These two copies rotate left by rotation: length 5 with rotation 2 turns
                    // abcde into cdeab.
                    System.arraycopy(rotated, 0, decoded, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, decoded, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        reversed[StringDecodeState.index] = decoded[length - StringDecodeState.index - 1];
                        StringDecodeState.index++;
                    }
                    decoded = reversed;
                }
                // Subtracts the value offset from every character, so 100 with offset 3 becomes
                // 97; a zero or negative offset leaves the characters unchanged.
                if (valueOffset > 0) {
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        decoded[StringDecodeState.index] = (char) (decoded[StringDecodeState.index] - params[2]);
                        StringDecodeState.index++;
                    }
                }
                return new String(decoded);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        // Fills the table before the first decode in this class runs.
        initChars();
        decode("", new int[]{}, true).intern();
        int counter = sharedIndex + 105;
        sharedOffset = counter % 128;
    }

    public static void initChars() {
        char[] arr = new char[0];
        encodedChars = arr;
    }

    /**
     * Joins prefix (empty when null), a decoded separator and the given suffix; a null argument
     * adds nothing. The parameter shadows the field, so the suffix field is not used here.
     */
    public final String withPrefix(String suffix) {
        StringBuilder prefixSB = new StringBuilder()
            .append((this.prefix != null ? 46 : 72) == 72 ? "" : this.prefix)
            .append(decode("", new int[]{}, false).intern());
        if (suffix == null) {
            suffix = "";
        } else {
            int counter = sharedIndex + 119;
            sharedOffset = counter % 128;
            if (counter % 2 == 0) {
                int regressionSafety = 30 / 0;
            }
        }
        String result = prefixSB.append(suffix).toString();
        sharedOffset = (sharedIndex + 93) % 128;
        return result;
    }

    public final String getPrefix() {
        int counter = sharedIndex;
        sharedOffset = (counter + 47) % 128;
        String result = prefix;
        sharedOffset = (counter + 43) % 128;
        return result;
    }

    /**
     * Returns the field when sharedOffset is odd: 117 added to an odd value is even, and its
     * successor modulo 128 is odd, which passes the inner check.
     */
    public final String getSuffix() {
        int counter = sharedOffset + 117;
        int next = counter % 128;
        sharedIndex = next;
        if (counter % 2 == 0) {
            String result = suffix;
            next++;
            sharedOffset = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw null;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Reads label between two counter updates; the returned value does not depend on them.
     */
    public final String getLabel() {
        int counter = sharedIndex + 63;
        int next = sharedOffset = counter % 128;
        String result = label;
        sharedIndex = (next + 85) % 128;
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
