/*
 * An executable node whose evaluation returns an empty result flagged done, and whose text form
 * comes from a keyed per-character transform over fixed strings. The transform copies its state
 * and key arrays and folds the length and offset into one slot of each. For each input char it
 * then rolls a state slot forward from the key and XORs the input char with that slot and a 64-bit
 * constant. The loop position is a static field of ByteCipherState, so the whole loop runs under
 * that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.util.TypedValue;

public final class CharCipherExecutable
        extends Executable {

    @Override
    public final EvalResult evaluate(
            BridgeCallback callback, BridgeContext context) {
        EvalResult evalResult = new EvalResult(null);
        evalResult.markDone();
        return evalResult;
    }

    @Override
    public final String toString() {
        // Each platform value enters only as its sign (-1, 0 or 1). A positive minimum volume
        // therefore turns 17700 into 17699.
        float minVolume = AudioTrack.getMinVolume();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        return decodeString(
                "\ud85f\u70cd\u241f\u2e45",
                "\u7790\u1a02\u4b95\u1bf4",
                (char) (17700 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1,
                "\u2fdc\ub0bd\ua56c\u5cab\u72f8\u84ec").intern();
    }

    public static String decodeString(
            String stateSeed,
            String keySeed,
            char length,
            int offset,
            String input) {

        char[] charArray = input.toCharArray();
        char[] keyChars = keySeed.toCharArray();
        char[] stateChars = stateSeed.toCharArray();

        synchronized (ByteCipherState.lock) {
            // The copies are what get modified: state slot 0 and key slot 2 change next, and every
            // loop step rewrites further slots.
            stateChars = stateChars.clone();

            keyChars = keyChars.clone();

            stateChars[0] = (char) (length ^ stateChars[0]);

            keyChars[2] += (char) offset;

            int len = charArray.length;
            char[] decoded = new char[len];

            // The loop index is a shared static field, so the lock above keeps concurrent calls
            // from moving each other's position.
            for (ByteCipherState.stateIndex = 0;
                 ByteCipherState.stateIndex < len; ByteCipherState.stateIndex++) {

                int idxBase = ByteCipherState.stateIndex % 4;
                int neighbor1 = (ByteCipherState.stateIndex + 2) % 4;
                int neighbor2 = (ByteCipherState.stateIndex + 3) % 4;

                // Slots wrap mod 4. At step 5, for example, the base is slot 1, neighbor1 is slot
                // 3 and neighbor2 is slot 0. The product sum mod 65535 replaces neighbor2's state,
                // and its quotient by 65535 replaces neighbor2's key.
                ByteCipherState.lastChar = (char) ((stateChars[idxBase] * 32718 + keyChars[neighbor1]) % 65535);

                keyChars[neighbor2] = (char) ((stateChars[neighbor2] * 32718 + keyChars[neighbor1]) / 65535);

                stateChars[neighbor2] = ByteCipherState.lastChar;

                // Only the low 16 bits of this 64-bit XOR survive the char cast below.
                long xorValue = charArray[ByteCipherState.stateIndex]
                        ^ stateChars[neighbor2]
                        ^ 0x1bf44b951a027790L;

                decoded[ByteCipherState.stateIndex] = (char) (xorValue);
            }

            return new String(decoded);
        }
    }
}
