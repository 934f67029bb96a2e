/*
 * Wraps an EventPayload and reads fields from its JSON data through keys built by decodeKey.
 * Entries sort by timestamp first and then by version. Equality compares the store's UUID, while
 * the hash comes from the payload. decodeKey turns a slice of the shared keyChars table into a key
 * string. It holds DecodeState.monitor while doing so, because its loops count with the static
 * DecodeState.index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds information about a single configuration entry. Provides access to the entry and helps
 * maintain it.
 */
public final class ConfigEntry implements Comparable {

    /**
     * Shared source table for decodeKey: each call copies keys[1] chars from it, starting at
     * keys[0].
     */
    public static char[] keyChars = { };

    public EventPayload store;

    public ConfigEntry(EventPayload store) {
        this.store = store;
    }

    @Override
    public int compareTo(Object o) {
        // Defaults to -1, so any case not matched below means this entry is older or has a lower
        // version. For example, timestamps 3 and 5 give -1, 5 and 3 give 1, and equal timestamps
        // with versions 2 and 2 give 0. The cast throws ClassCastException for a non-ConfigEntry
        // argument.
        int result = -1;

        // Compare versions only if the timestamps of the compared configs are equal
        final ConfigEntry that = (ConfigEntry) o;
        long timestamp = this.getTimestamp();
        long otherTimestamp = that.getTimestamp();
        if (timestamp >= otherTimestamp) {
            if (timestamp == otherTimestamp) {
                long version = this.getVersion();
                long otherVersion = that.getVersion();
                if (version >= otherVersion) {
                    result = version == otherVersion ? 0 : 1;
                }
            } else {
                result = 1;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConfigEntry that = (ConfigEntry) o;
        return this.getSource().equals(that.getSource());
    }

    @Override
    public int hashCode() {
        // A null payload hashes to 0 rather than throwing.
        return this.getPayload() == null? 0 : this.getPayload().hashCode();
    }

    @Override
    public String toString() {
        return this.getPayload().toString();
    }

    /**
     * Version number of the configuration.
     *
     * @return version number.
     */
    public long getVersion() {
        // optInt returns 0 when the key is absent, and the int result is widened to long.
        return this.getPayload().optInt(decodeKey("", new int[]{}, true).intern());
    }

    /**
     * Timestamp of the configuration.
     *
     * @return timestamp
     */
    public long getTimestamp() {
        // optLong returns 0 when the key is absent.
        return this.getPayload().optLong(decodeKey("", new int[]{}, false).intern());
    }

    /**
     * Source (uuid) of the configuration.
     *
     * @return UUID
     */
    public String getSource() {
        return this.store.getUuid();
    }

    /**
     * Return the underlying JSON object.
     *
     * @return the JSON object
     */
    public synchronized JSONObject getPayload() {
        // The data is read from the store on every call and not cached, so later changes to the
        // store show through.
        JSONObject object = this.store.getData();

        return object;
    }

    /**
     * @return the store
     */
    public EventPayload getStore() {
        EventPayload obj;
        obj = this.store;
        return obj;
    }

    /**
     * Returns the label of the config.
     *
     * @return label
     */
    public String getLabel() {
        // optString with no default yields an empty string when the key is absent.
        String str = this.getPayload().optString(decodeKey("", new int[]{}, false).intern());

        return str;
    }

    /**
     * Returns the fetch token of the config (if exists).
     *
     * @return the fetch token, or null if doesn't exist.
     */
    public String getToken() {
        String ret = this.getPayload().optString(decodeKey("", new int[]{}, true).intern(), null);

        return ret;
    }

    public void setToken(String tk) {
        try {
            // org.json removes the key when tk is null; a JSONException from put is silently
            // dropped.
            this.getPayload().put(decodeKey("", new int[]{}, false).intern(), tk);
        } catch (JSONException ignored) {}
    }

    // Hands the payload to JsonUtils2 together with the rank and a single-key list
    public synchronized void setRank(int rank) {
        // With no data there is nothing to pass on, so the call is skipped.
        if (this.store.getData() != null) {
            JsonUtils2.truncateAllFields(this.store.getData(), rank,
                    Arrays.asList(new String[]{StringDecoder2.decodedText101}));
        }
    }

    public static String decodeKey(String text, int[] keys, boolean reverse) {
        try {
            // The bytes act as per-position flags in the first pass, so they must cover at least
            // keys[1] positions; otherwise an out-of-bounds error is rethrown.
            byte[] bytes = text.getBytes("");
            synchronized (DecodeState.monitor) {
                // keys needs at least four entries: start, length, subtraction amount and rotation
                // amount.
                final int startIndex = keys[0];
                final int length = keys[1];
                final int accumulator = keys[2];
                final int mask = keys[3];
                char[] keyChars = new char[length];
                System.arraycopy(ConfigEntry.keyChars, startIndex, keyChars, 0, length);
                if (bytes != null) {
                    char[] result = new char[length];
                    char previous = 0;
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        int position = DecodeState.index;
                        if (bytes[position] == 1) {
                            // Each char is twice its key char, plus one when the flag byte is 1,
                            // minus the previous result. For example, key char 50 with flag 1
                            // gives 101, then key char 60 with flag 0 gives 120 - 101 = 19.
                            result[position] = (char) ((keyChars[position] << 1) + 1 - previous);
                        } else {
                            result[position] = (char) ((keyChars[position] << 1) - previous);
                        }
                        previous = result[position];
                        DecodeState.index = position + 1;
                    }
                    keyChars = result;
                }
                if (mask > 0) {
                    char[] result = new char[length];
                    System.arraycopy(keyChars, 0, result, 0x0, length);
                    // Rotates left by mask: with length 5 and mask 2, "abcde" becomes "cdeab".
                    int unmaskedLength = length - mask;
                    System.arraycopy(result, 0, keyChars, unmaskedLength, mask);
                    System.arraycopy(result, mask, keyChars, 0, unmaskedLength);
                }
                if (reverse) {
                    char[] result = new char[length];
                    int reverseIndex = 0;
                    DecodeState.index = reverseIndex;
                    while (DecodeState.index < length) {
                        int base = length;
                        final int index = reverseIndex;
                        final int addend = reverseIndex + 1;
                        int source = base - index - 1;
                        result[reverseIndex] = keyChars[source];
                        reverseIndex = addend;
                        DecodeState.index = addend;
                    }
                    keyChars = result;
                }
                // Subtracts keys[2] from every char; for example, 70 minus 3 gives 67.
                if (accumulator > 0) {
                    int decIndex = 0;
                    DecodeState.index = decIndex;
                    while (DecodeState.index < length) {
                        int toDec = decIndex;
                        final int index = DecodeState.index;
                        final int addend = DecodeState.index + 1;
                        char current = keyChars[index];
                        current -= keys[2];
                        keyChars[toDec] = current;
                        decIndex = addend;
                        DecodeState.index = addend;
                    }
                }
                return new String(keyChars);
            }
        } catch (Throwable thrown) {
            // Every failure, including charset and index errors, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable pass without being declared. The
        // RuntimeException return type only lets callers write "throw rethrow(...)"; this method
        // never returns normally.
        throw (T) thrown;
    }
}
