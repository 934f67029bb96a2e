/*
 * Describes the GDT ad SDK to the probe framework. It supplies a name, a description, a pair of
 * strings, the GDTAdSdk class, and an adapter built around a given RequestService. Each string
 * comes from decodeString on an encoded literal and is interned. Every method also advances the
 * static counters counterC and counterD modulo 128 and checks their parity. decodeString runs a
 * 16-round routine over each pair of chars under DecodeState2.lock and trims the result to a
 * requested length.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Objects;

/**
 * GDT SDK probe provider.
 */
public final class GdtInfoProvider implements ProbeProvider {

    @Override
    public final SdkInfo.Pair getPair() {
        SdkInfo.Pair pair = new SdkInfo.Pair(decodeString("", (ViewConfiguration.getTapTimeout() >> 16) + 18).intern(), decodeString("", Color.argb(0, 0, 0, 0) + 3).intern());
        int step = counterC + 99;
        counterD = step % 128;
        if (step % 2 != 0) {
            return pair;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public final String getName() {
        int step = counterC + 17;
        counterD = step % 128;
        String name = decodeString("", (step % 2 == 0 ? 44 : 41) != 41 ? 29 >>> ViewConfiguration.getEdgeSlop() / 81 : (ViewConfiguration.getEdgeSlop() >> 16) + 31).intern();
        int next = counterC + 39;
        counterD = next % 128;
        int parity = next % 2;
        return name;
    }

    @Override
    public final String getDescription() {
        int step = counterC + 105;
        counterD = step % 128;
        int parity = step % 2;
        String description = decodeString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7).intern();
        int next = counterD + 37;
        counterC = next % 128;
        int nextParity = next % 2;
        return description;
    }

    @Override
    public final Class getSdkClass() {
        int start = counterD;
        int step = start + 83;
        counterC = step % 128;
        int parity = step % 2;
        Class<GDTAdSdk> cls = GDTAdSdk.class;
        int next = start + 27;
        counterC = next % 128;
        if ((next % 2 != 0 ? 47 : 29) == 29) {
            return cls;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public final AdapterBase createHandler(RequestService requestService) {
        // The adapter receives a decoded string and the caller's RequestService. This provider
        // does not keep a reference to the adapter.
        GdtAdapter gdtAdapter = new GdtAdapter(decodeString("", AndroidCharacter.getMirror('0') - 41).intern(), requestService);
        int step = counterD + 91;
        counterC = step % 128;
        if (step % 2 == 0) {
            return gdtAdapter;
        }
        throw null;
    }

    // Decodes an obfuscated string constant two chars at a time.
    public static String decodeString(String encoded, int length) {
        char[] encodedChars = encoded.toCharArray();
        synchronized (DecodeState2.lock) {
            char[] output = new char[encodedChars.length];
            DecodeState2.index = 0;
            char[] temp = new char[2];
            // The loop reads index plus 1 on every pass, so the encoded input must have an even
            // number of chars.
            while (DecodeState2.index < encodedChars.length) {
                temp[0] = encodedChars[DecodeState2.index];
                temp[1] = encodedChars[DecodeState2.index + 1];
                int key = 58224;
                // In each round, temp[1] is updated from temp[0] first, and then temp[0] is
                // updated from the new temp[1]. Both updates mix in left shifts by 4, right shifts
                // by 5 and fixed constants. key starts at 58224 and drops by 40503 after each
                // round, giving 17721 and then -22782.
                for (int i = 0; i < 16; i++) {
                    temp[1] -= temp[0] + key ^ (temp[0] << 4) + 13147 ^ (temp[0] >>> 5) + 15884;
                    temp[0] -= temp[1] + key ^ (temp[1] << 4) + 34043 ^ (temp[1] >>> 5) + 57829;
                    key -= 40503;
                }
                output[DecodeState2.index] = temp[0];
                output[DecodeState2.index + 1] = temp[1];
                DecodeState2.index += 2;
            }
            // length must not exceed the decoded char count, or the String constructor throws
            // IndexOutOfBoundsException. Any chars past length are discarded.
            return new String(output, 0, length);
        }
    }

    public static int counterD = 1;
    public static int counterC = 0;
}
