/*
 * Holds one unit's settings read from a JSONObject: a name, a nested config object, a list of
 * string tags and a title, each looked up under a key built by this class's decode routine. The
 * constructor is the only code here that fills the fields. The getters return the fields unchanged
 * while advancing the static counters sFlags and sCounter, which all instances share. Both string
 * values pass through StringInterner before they are stored, and tags come from
 * JsonUtils2.getStringList with a new empty ArrayList as its third argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdUnitConfig {

    public String name;
    /**
     * optJSONObject yields null when the key is missing or its value is not an object, so callers
     * of getConfig must allow for null.
     */
    public JSONObject config;
    public List<String> tags;
    public String title;

    /**
     * Each lookup key is produced by decode and interned before use; optString yields an empty
     * string rather than null for a missing key.
     */
    @SuppressWarnings("unchecked")
    public AdUnitConfig(JSONObject jSONObject) {
        this.name = StringInterner.intern(jSONObject.optString(decode(null, true, new int[]{}).intern()));
        this.config = jSONObject.optJSONObject(decode("", true, new int[]{}).intern());
        this.tags = JsonUtils2.getStringList(jSONObject, decode("", false, new int[]{}).intern(), new ArrayList<>());
        this.title = StringInterner.intern(jSONObject.optString(decode("", true, new int[]{}).intern()));
    }

    /**
     * Returns name; the arithmetic before it only moves the shared counters, e.g. sFlags 6 gives
     * step 129, so sCounter becomes 1 and sFlags becomes 2.
     */
    public final String getName() {
        int step = sFlags + 123;
        int counter = sCounter = step % 128;
        int parity = step % 2;
        String value = this.name;
        int next = counter + 1;
        sFlags = next % 128;
        if ((next % 2 != 0 ? 74 : 20) != 74) {
            return value;
        }
        try {
            int fault = 30 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both writes go to sFlags, so only the second survives: sCounter 10 leaves sFlags at 51.
     */
    public final JSONObject getConfig() {
        int counter = sCounter;
        int step = counter + 97;
        sFlags = step % 128;
        int parity = step % 2;
        JSONObject value = this.config;
        int next = counter + 41;
        sFlags = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Returns title; sCounter becomes (sFlags + 73) modulo 128.
     */
    public final String getTitle() {
        int step = sFlags + 73;
        sCounter = step % 128;
        String value;
        if ((step % 2 == 0 ? 69 : 92) != 92) {
            value = this.title;
            try {
                int fault = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.title;
        }
        return value;
    }

    /**
     * Returns tags; sCounter ends as (sFlags + 103) modulo 128, the first write being overwritten.
     */
    public final List<String> getTags() {
        int flags = sFlags;
        int step = flags + 27;
        sCounter = step % 128;
        int parity = step % 2;
        List<String> value = this.tags;
        int next = flags + 103;
        sCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    // Decodes an encoded string constant taken from sChars
    public static String decode(String text, boolean generate, int[] key) {
        // key supplies four values in order: offset and length of the slice taken from sChars, a
        // value subtracted from every char, and a left-rotation count; text, when non-null,
        // supplies one bit per position.
        try {
            byte[] bytes = (byte[]) (
                    text != null
                    ? text.getBytes("")
                    : text
            );

            // The loop index lives in the static DecodeState.index, so the lock keeps concurrent
            // calls from moving each other's position.
            synchronized (DecodeState.lock) {
                int offset   = key[0];
                int length   = key[1];
                int rotate   = key[2];
                int prepends = key[3];

                char[] chars = sChars;
                char[] stream = new char[length];
                // System.arraycopy throws IndexOutOfBoundsException when offset plus length runs
                // past the end of sChars.
                System.arraycopy(chars, offset, stream, 0, length);

                // Each char becomes twice the stream char, plus one where the matching byte is 1,
                // minus the previous result; e.g. stream 5,3 with bytes 1,0 gives 11, then 6 - 11,
                // which wraps to 65531. bytes must hold at least length entries.
                if (bytes != null) {
                    char[] converted = new char[length];
                    DecodeState.index = 0;
                    char c = 0;
                    while (DecodeState.index < length) {
                        int bit = (bytes[DecodeState.index] == 1 ? 1 : 0);

                        converted[DecodeState.index] = (char) (
                            (stream[DecodeState.index] << 1) + bit - c
                        );

                        c = converted[DecodeState.index];
                        ++DecodeState.index;
                    }
                    stream = converted;
                }

                // Example: length 5 with prepends 2 turns abcde into cdeab; a count above length
                // makes arraycopy throw.
                if (prepends > 0) { // Rotate left by prepends
                    char[] stream_d = new char[length];
                    System.arraycopy(stream, 0, stream_d, 0, length);
                    System.arraycopy(stream_d, 0, stream, length - prepends, prepends);
                    System.arraycopy(stream_d, prepends, stream, 0, length - prepends);
                }

                // Reverses the order, so the last char comes first.
                if (generate) {
                    char[] value = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        value[DecodeState.index] = stream[length - DecodeState.index - 1];
                        ++DecodeState.index;
                    }
                    stream = value;
                }

                // rotate holds the same value as key[2], so this subtracts that value from every
                // char.
                if (rotate > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        stream[DecodeState.index] -= key[2];
                        ++DecodeState.index;
                    }
                }

                return new String(stream);
            }
        } catch (Throwable thrown) {
            // Passes any failure on unchanged, checked exceptions included, through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave decode undeclared; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * sFlags and sCounter are shared by all instances and rewritten on each getter call.
     */
    public static int sFlags;
    public static int sCounter = 1;
    /**
     * Character pool from which decode copies the slice named by its key.
     */
    public static char[] sChars = {};
}
