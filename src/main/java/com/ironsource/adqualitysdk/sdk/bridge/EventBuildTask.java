/*
 * Builds a numbered event for an EventSource. execute copies the base JSON, adds the event type, a
 * running index, a value string and optional source and target fields from extras, then lets the
 * source finish the event and posts the result to the listener on the main thread through
 * EventGeneratedNotifier. Key names come from decryptValue, which rebuilds a string from a slice
 * of the static charTable under DecodeState.lock. The static counters callIndex and callCounter,
 * and EventSource's flowSeed and flowState, are stepped modulo 128 on each run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONObject;

public final class EventBuildTask
        extends SafeTask
{
    public final EventSource.EventListener listener;
    public static char[] charTable = new char[0];
    public static int callIndex = 0;
    public static int callCounter = 1;
    public EventSource source;
    public String type;
    public JSONObject base;
    public JSONObject extras;
    public boolean flag;

    public EventBuildTask(EventSource eventSource, String eventType, JSONObject baseJson, JSONObject extrasJson, boolean include, EventSource.EventListener eventListener)
    {
        source = eventSource;
        type = eventType;
        base = baseJson;
        extras = extrasJson;
        flag = include;
        listener = eventListener;
    }

    /**
     * params holds offset, length, shift and rotation in that order. The slice charTable[offset,
     * offset+length) is copied, then delta-decoded with the byte flags, rotated, reversed and
     * shifted, in that fixed order, so reordering the steps changes the output.
     */
    public static String decryptValue(String encoded, int[] params, boolean reverse)
    {
        try
        {
            byte[] flags = encoded.getBytes("");
            // DecodeState.index is a shared static loop counter, so every pass runs under
            // DecodeState.lock.
            synchronized (DecodeState.lock)
            {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];

                char[] buffer = charTable;
                char[] decoded = new char[length];

                System.arraycopy(buffer, offset, decoded, 0, length);

                if (flags != null)
                {
                    buffer = new char[length];
                    int previous = 0;
                    DecodeState.index = 0;
                    while (DecodeState.index < length)
                    {
                        // Each output char is the input doubled, plus one when its flag is 1,
                        // minus the previous output char; inputs 3 and 5 with flags 1 and 0 give
                        // 7, then 10 - 7 = 3.
                        if (flags[DecodeState.index] == 1) {
                            buffer[DecodeState.index] = (char)(1 + (decoded[DecodeState.index] << '\001') - previous);
                        } else {
                            buffer[DecodeState.index] = (char)((decoded[DecodeState.index] << '\001') - previous);
                        }
                        previous = buffer[DecodeState.index];
                        DecodeState.index += 1;
                    }
                    decoded = buffer;
                }
                if (rotation > 0)
                {
                    buffer = new char[length];
                    System.arraycopy(decoded, 0, buffer, 0, length);
                    // Rotation moves the first rotation chars to the end: with length 5 and
                    // rotation 2, abcde becomes cdeab.
                    System.arraycopy(buffer, 0, decoded, length - rotation, rotation);
                    System.arraycopy(buffer, rotation, decoded, 0, length - rotation);
                }
                if (reverse)
                {
                    buffer = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length)
                    {
                        // Reversal writes into a fresh buffer, so the source chars are not
                        // overwritten partway through.
                        buffer[DecodeState.index] = decoded[(length - DecodeState.index - 1)];
                        DecodeState.index += 1;
                    }
                    decoded = buffer;
                }
                if (shift > 0)
                {
                    DecodeState.index = 0;
                    while (DecodeState.index < length)
                    {
                        // params[2] is the same value as shift, so each char drops by shift, and
                        // only when shift is positive.
                        decoded[DecodeState.index] = (char)(decoded[DecodeState.index] - params[2]);
                        DecodeState.index += 1;
                    }
                }
                encoded = new String(decoded);
                return encoded;
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void execute()
            throws Exception
    {
        int index = callIndex;
        int step = index + 41;
        callCounter = step % 128;
        int branch = step % 2 == 0 ? 97 : 95;
        // The parity of callIndex + 41 decides which reverse flag decryptValue receives; in both
        // arms a match increments source.pending.
        if (branch != 95 ? type.equals(decryptValue("", new int[0], true).intern()) : type.equals(decryptValue("", new int[0], false).intern()))
        {
            int seed = EventSource.flowSeed;
            int seedStep = seed + 81;
            EventSource.flowState = seedStep % 128;
            int seedParity = seedStep % 2;
            source.pending = (1 + source.pending);
            int checkStep = seed + 115;
            EventSource.flowState = checkStep % 128;
            if ((checkStep % 2 == 0 ? 0 : 1) != 1)
            {
                // Throws ArithmeticException.
                int trap = 88 / 0;
            }
        }
        // flowState becomes (flowSeed + 79) mod 128, and flowSeed then becomes that value plus 23,
        // mod 128; starting from flowSeed 0 they end at 79 and 102.
        int flowStep = EventSource.flowSeed + 79;
        int flowValue = flowStep % 128;
        EventSource.flowState = flowValue;
        int trapFlag = flowStep % 2 == 0 ? 1 : 0;
        // The index is read before eventCount is incremented, so the event carries the count as it
        // stood, for example 0, and the source moves on to 1.
        int eventIndex = source.eventCount;
        if (trapFlag != 0)
        {
            // Throws ArithmeticException.
            int trap = 75 / 0;
        }
        flowValue += 23;
        EventSource.flowSeed = flowValue % 128;
        int flowParity = flowValue % 2;
        source.eventCount = (eventIndex + 1);
        JSONObject jsonObject = JsonHelper.copyJson(base);
        String typeKey = decryptValue("", new int[0], true).intern();
        jsonObject.put(typeKey, type);
        String indexKey = decryptValue("", new int[0], false).intern();
        jsonObject.put(indexKey, eventIndex);
        String key = decryptValue("", new int[0], true).intern();
        JSONObject extrasRef = extras;
        // Without extras, the value stays at the decrypted default and no source or target keys
        // are added.
        if (extrasRef != null)
        {
            key = extrasRef.optString(EventKeys.extrasValueKey);
            String sourceKey = EventKeys.sourceKey;
            // optString with a null fallback yields null for an absent key, and put with a null
            // value removes the key, so missing fields end up absent.
            jsonObject.put(sourceKey, extrasRef.optString(sourceKey, null));
            String targetKey = EventKeys.targetKey;
            jsonObject.put(targetKey, extrasRef.optString(targetKey, null));
        }
        // A null or empty value taken from extras falls back to a fixed decrypted string.
        int hasKey = TextUtils.isEmpty(key) ? 0 : 1;
        if (hasKey != 1)
        {
            key = decryptValue("\001\001\001\001", new int[0], true).intern();
        }
        jsonObject.put(EventKeys.valueKey, key);
        // The fallback key is written only when absent, so a value already present in base is
        // kept.
        boolean hasFallback = jsonObject.has(EventKeys.fallbackKey);
        if (((hasFallback) ? '5' : '\007') != '5') {
            jsonObject.put(EventKeys.fallbackKey, key);
        }
        // The last argument tells buildEventJson whether the type equals the second decrypted
        // name.
        JSONObject eventJson = source.buildEventJson(jsonObject, flag, true, type.equals(decryptValue("", new int[0], false).intern()));
        ThreadUtils.runOnMainThread(new EventGeneratedNotifier(this, eventJson));
        int endStep = callCounter + 23;
        callIndex = endStep % 128;
        int endParity = endStep % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
