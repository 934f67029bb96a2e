package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharShuffle {

    public static int index;
    public static int counter;
    public static final Object lock = new Object();

    public static char[] shuffleChars(long key, char[] input, int polarity) {
        // Up to four characters whose key bit equals the polarity go to the front;
        // the rest fill the array from position 4 onward.

        int chars = input.length;
        char[] positives = new char[chars];
        int p = 0;
        int n = 4;

        for (int i = 0; i < input.length; ++i) {
            int bit = (int) ((key >>> i) & 0x1);
            if (bit == polarity && p < 4 || n >= chars) {
                positives[p] = input[i];
                p += 1;
            } else {
                positives[n] = input[i];
                n += 1;
            }
        }

        return positives;
    }
}
