package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;

import java.util.Objects;

/**
 * Logging helper that routes tagged messages to {@link Analytics} or the
 * {@link LogReporter} pipeline.
 */
public final class AppLogger {

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------
    public static int sequence;

    public static int sequenceNext = 1;

    // -------------------------------------------------------------------------
    // Logging
    // -------------------------------------------------------------------------

    public static void logInfo(String tag, String message) {
        Analytics.logInfoQuiet(new StringBuilder().append(decode("", "\u0000\u0000\u0000\u0000", (char) (AndroidCharacter.getMirror('0') + 23929), KeyEvent.normalizeMetaState(0), "").intern()).append(tag).toString(), message);
        int i = sequence + 41;
        sequenceNext = i % 128;
    }

    public static void logError(String tag, String message, Throwable throwable) {
        int i = sequence + 25;
        sequenceNext = i % 128;
        LogReporter.logJson(new StringBuilder().append(decode("", "\u0000\u0000\u0000\u0000", (char) (22916 - Gravity.getAbsoluteGravity(0, 0)), android.os.Process.myPid() >> 22, "").intern()).append(tag).toString(), message, Integer.toHexString(message.hashCode()), throwable, null, false);
        int i2 = sequenceNext;
        int i3 = i2 + 7;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            i2 += 101;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            throw null;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    public static String decode(String key, String xorKey, char mask, int step, String encoded) {
        char[] encodedChars = encoded.toCharArray();
        char[] keyChars = xorKey.toCharArray();
        char[] seedChars = key.toCharArray();
        synchronized (CipherState.lock) {
            char[] state = seedChars.clone();
            char[] table = keyChars.clone();
            state[0] ^= mask;
            table[2] += (char) step;
            char[] output = new char[encodedChars.length];
            int pos;
            CipherState.index = 0;
            while (CipherState.index < output.length) {
                pos = CipherState.index;
                int previousSlot = (pos + 2) % 4;
                int nextSlot = (pos + 3) % 4;
                char keyChar = CipherState.value = (char) ((state[pos % 4] * 32718 + table[previousSlot]) % 65535);
                table[nextSlot] = (char) ((state[nextSlot] * 32718 + table[previousSlot]) / 65535);
                state[nextSlot] = keyChar;
                output[pos] = (char) (int) (encodedChars[pos] ^ state[nextSlot] ^ 0L ^ -1681925841 ^ 0);
                CipherState.index = pos + 1;
            }
            return new String(output);
        }
    }
}
