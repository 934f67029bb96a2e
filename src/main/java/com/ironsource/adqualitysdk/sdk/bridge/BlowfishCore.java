/*
 * Runs Blowfish-style Feistel rounds on one 64-bit block held as two ints and writes the result
 * pair into out. Decryption reuses the same loop by reversing the subkey array p in place and
 * restoring it before returning.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlowfishCore {
    /**
     * Swaps pairs from both ends inward, so [1,2,3] becomes [3,2,1]; a middle element stays put
     * and an empty array is unchanged.
     */
    public static void reverseArray(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int tmp = arr[i];
            arr[i] = arr[(arr.length - i) - 1];
            arr[(arr.length - i) - 1] = tmp;
        }
    }


    public static void processBlock(int corL, int corR, boolean encrypt,
                                    int rounds, int[] p, int[][] sbox, int[] out) {
        if (!encrypt) {
            reverseArray(p);
        }

        for (int i = 0; i < rounds; i++) {
            corL ^= p[i];
            int sMod0 = corL >>> 24 & 0xFF;
            int sMod1 = corL >>> 16 & 0xFF;
            int sMod2 = corL >>> 8 & 0xFF;
            int sMod3 = corL & 0xFF;
            // Round function ((S0 + S1) xor S2) + S3, where int overflow wraps modulo 2^32.
            int lScr = (sbox[0][sMod0] + sbox[1][sMod1]);
            lScr = sbox[2][sMod2] ^ lScr;
            lScr = lScr + sbox[3][sMod3];
            corR ^= lScr;
            int tmp = corR;
            corR = corL;
            corL = tmp;
        }

        // With 18 subkeys and 16 rounds, this whitening uses p[16] and p[17] when encrypting, and
        // original p[1] and p[0] when decrypting.
        corL = corL ^ p[p.length - 2];
        corR = corR ^ p[p.length - 1];
        if (!encrypt) {
            reverseArray(p);
        }
        out[0] = corR;
        out[1] = corL;
    }
}
