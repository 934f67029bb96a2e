/*
 * Reports the Presage SDK's identifiers, package name, class name, SDK class and adapter, decoding
 * each name string through decodeString. Every method steps the shared static counters toggle and
 * seed modulo 128, and the parity of the new value chooses a branch. createAdapter always builds a
 * PresageAdapter, and unlike the other probes this one has no load check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.presage.Presage;

import java.util.Objects;

/**
 * A class for searching Presage SDK objects and providing their information
 */
public final class PresageSdkProbe
    implements ProbeProvider
{
    // Counters stepped on every call; their parity drives the branch checks below.
    public static int toggle;
    public static int seed = 1;

    public PresageSdkProbe() {
    }

    @Override
    public final Request.SdkIdentifiers getSdkIdentifiers() {
        // Both decodeString calls receive a count argument computed from framework calls.
        Request.SdkIdentifiers identifiers = new Request.SdkIdentifiers(decodeString("",
                1 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
                decodeString("", 1 - TextUtils.getOffsetBefore("", 0)).intern());
        int next = toggle + 45;
        seed = next % 128;
        if ((next % 2 == 0 ? 72 : 84) != 84) {
            try {
                int quotient = 17 / 0;
                return identifiers;
            } catch (Throwable e) {
                throw e;
            }
        }
        return identifiers;
    }

    @Override
    public final String getPackageName() {
        int next = seed + 69;
        toggle = next % 128;
        // Thread priorities run from -20 to 19, so either branch gives a shifted or divided value
        // of 0 and the count passed is 1.
        return decodeString("",
                1 - ((next % 2 != 0 ? 0 : 1) != 0 ? android.os.Process.getThreadPriority(0) + 20 >> 6
                : android.os.Process.getThreadPriority(1) / 59 / 92)).intern();
    }

    @Override
    public final String getClassName() {
        int next = toggle + 89;
        seed = next % 128;
        String name = decodeString("",
                (next % 2 == 0 ? 57 : 92) != 57 ? 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)
                : 0 / (ViewConfiguration.getMaximumFlingVelocity() % 96)).intern();
        int after = toggle + 39;
        seed = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = toggle + 119;
        int low = seed = next % 128;
        int parity = next % 2;
        Class<Presage> sdkClass = Presage.class;
        int after = low + 11;
        toggle = after % 128;
        // Presage.class is returned only when toggle + 11 is even.
        if ((after % 2 != 0 ? 24 : 67) == 67) {
            return sdkClass;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdapterBase createAdapter(RequestService requestService) {
        PresageAdapter adapter = new PresageAdapter(decodeString("",
                -TextUtils.lastIndexOf("", '0', 0, 0)).intern(), requestService);
        // The counter update has no effect on the result, because the adapter has already been
        // built.
        int next = seed + 111;
        toggle = next % 128;
        int parity = next % 2;
        return adapter;
    }

    // Shuffles the chars of str, then XORs each char after the first four with the key stream and drops those four.
    public static String decodeString(String str, int string) {
        long value = -8934897445478705507L;
        char[] strChars = str.toCharArray();
        synchronized (CharShuffle.lock) {
            // CharShuffle.shuffleChars receives the fixed key, the chars and the count, and the
            // XOR loop works on the array it returns.
            char[] shuffledChars = CharShuffle.shuffleChars(value, strChars, string);
            CharShuffle.index = 4;
            while (CharShuffle.index < shuffledChars.length) {
                CharShuffle.counter = CharShuffle.index - 4;
                int index = CharShuffle.index;
                // For index 5 the counter is 1, so the char is XORed with shuffledChars[1] and
                // with the key times 1, cut down to 16 bits by the char cast.
                shuffledChars[index] = (char)(int)(shuffledChars[index] ^ shuffledChars[index % 4] ^ CharShuffle.counter * value);
                CharShuffle.index++;
            }
            // The first four chars only feed the XOR as per-position keys and are left out of the
            // result.
            return new String(shuffledChars, 4, shuffledChars.length - 4);
        }
    }
}
