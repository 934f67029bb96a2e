/*
 * Wraps a MediaPlayer.OnCompletionListener so that playback completion reaches a
 * CompletionCallback first and then the wrapped listener. Throwables from the callback are caught
 * and logged through Logger2.log with two decoded strings, so the wrapped listener still runs. The
 * static counters stepB and stepC are updated modulo 128 on each call. decodeString derives a
 * keystream from two four-char state arrays and XORs it into the encoded chars, all under
 * CipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Objects;

public final class CompletionListenerWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener>
        implements MediaPlayer.OnCompletionListener {

    public interface CompletionCallback {

        void onCompletionCallback(CompletionListenerWrapper listener, MediaPlayer mp);

    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(final MediaPlayer mp) {
        int step = stepB + 53;
        // Taking the sum modulo 128 keeps stepC in the range 0 to 127, whatever its starting
        // value.
        stepC = step % 128;
        int branch = step % 2 == 0 ? 35 : 10;
        try {
            if (branch != 10) {
                callback.onCompletionCallback(this, mp);
                Objects.requireNonNull(null);
                throw null;
            }
            callback.onCompletionCallback(this, mp);
        } catch (Throwable e) {
            Logger2.log(decodeString("", "\0\0\0\0", (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 47057),
                    -369419382 - TextUtils.lastIndexOf("", '0', 0, 0),
                    "")
                    .intern(),
                    decodeString("", "\0\0\0\0", (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1401787344,
                    "")
                    .intern(), e, false);
        }
        // The wrapped listener is optional. When it is null, completion stops after the callback.
        if (getValue() != null) {
            int next = stepC + 3;
            stepB = next % 128;
            int parity = next % 2;
            getValue().onCompletion(mp);
        }
    }

    public CompletionCallback callback;
    public static int stepB = 0;
    public static int stepC = 1;

    // Decodes an obfuscated string constant with a rolling two-array state.
    public static String decodeString(String seed, String carry, char nextChar, int sum, String encoded) {
        char[] encodedChars = encoded.toCharArray();
        char[] carryChars = carry.toCharArray();
        char[] seedChars = seed.toCharArray();
        synchronized (CipherState.lock) {
            // The seed and carry arrays are cloned because the loop overwrites their slots. The
            // caller's strings and any other decode are left unaffected.
            char[] seedState = (char[]) seedChars.clone();
            char[] carryState = (char[]) carryChars.clone();
            // nextChar and sum perturb the starting state, so one seed and carry pair can yield
            // different keystreams. The code indexes modulo 4, so both arrays need at least four
            // chars.
            seedState[0] = (char) (nextChar ^ seedState[0]);
            carryState[2] += (char) sum;
            int length = encodedChars.length;
            char[] output = new char[length];
            for (CipherState.index = 0; CipherState.index < length; CipherState.index++) {
                // For index 0 the carry slot read is 2 and the slot written is 3. For index 1 they
                // are 3 and 0, so each step feeds the next one.
                int carryIndex = (CipherState.index + 2) % 4;
                int slot = (CipherState.index + 3) % 4;
                CipherState.lastChar = (char) ((seedState[CipherState.index % 4] * 32718 + carryState[carryIndex]) % 65535);
                // The remainder becomes the new seed value in the slot, and the quotient by 65535
                // becomes that slot's new carry.
                carryState[slot] = (char) ((seedState[slot] * 32718 + carryState[carryIndex]) / 65535);
                seedState[slot] = CipherState.lastChar;
                // The 0L and 0 terms leave the value unchanged. Each output char is the encoded
                // char XORed with the fresh seed value and with 7411.
                output[CipherState.index] = (char) (encodedChars[CipherState.index] ^ seedState[slot] ^ 0L ^ 0 ^ 7411);
            }
            return new String(output);
        }
    }

}
