/*
 * Pairs a text with an integer count and renders them as the text, then a decoded separator, then
 * the count. The static factory create returns null when RuntimeState is not ready, so callers
 * must handle a null result. toString decodes the separator under CharCodec.lock, using
 * separatorChars, with a length and key derived from platform calls. The seed counters are static
 * and shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.Objects;

public final class TaggedValue {
    public int count;
    public String text;
    public static int seed = 1;
    public static int seedIndex = 0;

    public static TaggedValue create(String input, int value) {
        seed = (seedIndex + 33) % 128;
        if ((seed % 2 == 0 ? (char) '/' : '=') != '/') {
            // Checks readiness before building anything. When it is not ready, the caller gets
            // null rather than an exception.
            if (!RuntimeState.getInstance().isReady()) {
                return null;
            }
            TaggedValue taggedValue = new TaggedValue(input, value);
            seed = (seedIndex + 113) % 128;
            return taggedValue;
        }
        RuntimeState.getInstance().isReady();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Lookup table indexed by the pair-decoding branches in toString. It has one entry, so any
     * index used must be 0.
     */
    public static char[] separatorChars = new char[]{':'};

    public TaggedValue(String input, int value) {
        this.text = input;
        this.count = value;
    }

    @Override
    public final String toString() {
        // A null text is appended as the four characters null, because StringBuilder does this for
        // a null String.
        StringBuilder stringBuilder = new StringBuilder().append(this.text);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The decoded length is the sign of the scroll friction: 1 when positive and 0 when zero.
        int encodedLength = scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1);
        // View.MeasureSpec.getMode(0) is 0, so the key is 117.
        byte encodedKey = (byte) (117 + View.MeasureSpec.getMode(0));
        char[] encodedChars = "".toCharArray();
        String decoded;
        // Decodes the string placed between text and count.
        synchronized (CharCodec.lock) {
            // The lock is needed because the loop position and the working chars are shared
            // statics in CharCodec.
            char[] chars = separatorChars;
            char[] decodedChars = new char[encodedLength];
            // An odd length decodes its last char on its own by subtracting the key. The count is
            // then reduced so the loop below only handles whole pairs.
            if (encodedLength % 2 != 0) {
                encodedLength--;
                decodedChars[encodedLength] = (char) (encodedChars[encodedLength] - encodedKey);
            }
            if (encodedLength > 1) {
                CharCodec.index = 0;
                // Chars are decoded two at a time. A pair of equal chars simply has the key
                // subtracted from each char. Otherwise the branch depends on whether the two chars
                // share a remainder or a quotient.
                while (CharCodec.index < encodedLength) {
                    CharCodec.charA = encodedChars[CharCodec.index];
                    CharCodec.charB = encodedChars[CharCodec.index + 1];
                    if (CharCodec.charA == CharCodec.charB) {
                        decodedChars[CharCodec.index] = (char) (CharCodec.charA - encodedKey);
                        decodedChars[CharCodec.index + 1] = (char) (CharCodec.charB - encodedKey);
                    } else {
                        // Dividing by 1 makes each quotient equal to its char and each remainder
                        // 0, so the shared-remainder branch is always the one taken.
                        CharCodec.quotientA = CharCodec.charA / 1;
                        CharCodec.remainderA = CharCodec.charA % 1;
                        CharCodec.quotientB = CharCodec.charB / 1;
                        CharCodec.remainderB = CharCodec.charB % 1;
                        if (CharCodec.remainderA == CharCodec.remainderB) {
                            CharCodec.quotientA = ModularArithmetic.modularStep(CharCodec.quotientA, 1, 1, 1);
                            CharCodec.quotientB = ModularArithmetic.modularStep(CharCodec.quotientB, 1, 1, 1);
                            int first = CharCodec.quotientA * 1 + CharCodec.remainderA;
                            int second = CharCodec.quotientB * 1 + CharCodec.remainderB;
                            // first and second index separatorChars, so each must be 0.
                            decodedChars[CharCodec.index] = chars[first];
                            decodedChars[CharCodec.index + 1] = chars[second];
                        } else if (CharCodec.quotientA == CharCodec.quotientB) {
                            CharCodec.remainderA = ModularArithmetic.modularStep(CharCodec.remainderA, 1, 1, 1);
                            CharCodec.remainderB = ModularArithmetic.modularStep(CharCodec.remainderB, 1, 1, 1);
                            int first = CharCodec.quotientA * 1 + CharCodec.remainderA;
                            int second = CharCodec.quotientB * 1 + CharCodec.remainderB;
                            decodedChars[CharCodec.index] = chars[first];
                            decodedChars[CharCodec.index + 1] = chars[second];
                        } else {
                            int first = CharCodec.quotientA * 1 + CharCodec.remainderB;
                            int second = CharCodec.quotientB * 1 + CharCodec.remainderA;
                            decodedChars[CharCodec.index] = chars[first];
                            decodedChars[CharCodec.index + 1] = chars[second];
                        }
                    }
                    CharCodec.index += 2;
                }
            }

            decoded = new String(decodedChars);
        }

        // The separator is interned so that repeated calls reuse a single String instance for it.
        String result = stringBuilder.append(decoded.intern()).append(this.count).toString();
        seed = (seedIndex + 67) % 128;
        if ((seed % 2 != 0 ? (char) 1 : '\0') == 1) {
            return result;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the count given to the constructor or to create.
     */
    public final int getCount() {
        seedIndex = (seed + 1) % 128;
        seedIndex = (seed + 19) % 128;
        return this.count;
    }
}
