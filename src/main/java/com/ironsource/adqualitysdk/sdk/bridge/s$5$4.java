/*
 * Callback for s$5. ﻐ reports a CONFIG_LOAD_TIMEOUT init error and ﻛ reports a
 * NO_NETWORK_CONNECTION error, each through s.ﾒ on the owning s. Each error carries a message
 * built by the static decoder ﾇ from the table ﾒ. The static counters ﻐ and ﻛ step modulo 128 on
 * each call, and their parity picks the length and shift passed to the decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

/**
 * Reports config timeout and missing network as init errors.
 */
public final class s$5$4 implements ar.d {
    public static int ﻐ;
    public static int ﻛ = 1;
    public static char[] ﾒ = {};

    // Decodes a string by character pairs using the 5x5 key table
    public static String ﾇ(String encoded, int length, byte shift) {
        char[] chars = encoded.toCharArray();
        String decoded;
        // All scratch state lives in static fields of f, so the whole decode holds the f.ﱡ lock;
        // otherwise concurrent decodes would overwrite each other's indexes.
        synchronized (f.ﱡ) {
            char[] keys = ﾒ;
            char[] result = new char[length];
            // An odd length leaves the last char unpaired, so that char is only shifted down and
            // the pair loop covers the even prefix; encoded must hold at least length chars or
            // indexing throws.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                f.ﻐ = 0;
                while (f.ﻐ < length) {
                    f.ﾇ = chars[f.ﻐ];
                    f.ｋ = chars[f.ﻐ + 1];
                    // Two equal chars skip the table and are both shifted down by shift.
                    if (f.ﾇ == f.ｋ) {
                        result[f.ﻐ] = (char) (f.ﾇ - shift);
                        result[f.ﻐ + 1] = (char) (f.ｋ - shift);
                    } else {
                        // Each char splits into a row (c / 5) and a column (c % 5); for example, 7
                        // gives row 1, column 2, and 13 gives row 2, column 3.
                        f.ﻛ = f.ﾇ / 5;
                        f.ﻏ = f.ﾇ % 5;
                        f.ﾒ = f.ｋ / 5;
                        f.ﮐ = f.ｋ % 5;
                        // In the same column, each row index is replaced via
                        // af$2$$ExternalSyntheticOutline0.m and the column is kept; in the same
                        // row, the columns are replaced instead.
                        if (f.ﻏ == f.ﮐ) {
                            f.ﻛ = af$2$$ExternalSyntheticOutline0.m(f.ﻛ, 5, 1, 5);
                            f.ﾒ = af$2$$ExternalSyntheticOutline0.m(f.ﾒ, 5, 1, 5);
                            result[f.ﻐ] = keys[f.ﻛ * 5 + f.ﻏ];
                            result[f.ﻐ + 1] = keys[f.ﾒ * 5 + f.ﮐ];
                        } else {
                            if (f.ﻛ == f.ﾒ) {
                                f.ﻏ = af$2$$ExternalSyntheticOutline0.m(f.ﻏ, 5, 1, 5);
                                f.ﮐ = af$2$$ExternalSyntheticOutline0.m(f.ﮐ, 5, 1, 5);
                                result[f.ﻐ] = keys[f.ﻛ * 5 + f.ﻏ];
                                result[f.ﻐ + 1] = keys[f.ﾒ * 5 + f.ﮐ];
                            } else {
                                // With a different row and column the columns swap, so 7 and 13
                                // read keys[1*5+3] = keys[8] and keys[2*5+2] = keys[12].
                                result[f.ﻐ] = keys[f.ﻛ * 5 + f.ﮐ];
                                result[f.ﻐ + 1] = keys[f.ﾒ * 5 + f.ﻏ];
                            }
                        }
                    }
                    f.ﻐ += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    public s$5 val$ﾇ;

    public s$5$4(s$5 outer) {
        this.val$ﾇ = outer;
    }

    @Override
    public final void ﻐ() {
        int step = ﻛ + 69;
        ﻐ = step % 128;
        int parity = step % 2;
        s owner;
        ISAdQualityInitError error;
        int length;
        int shift;
        // Both branches report the same error for the same owner and differ only in the length and
        // shift passed to ﾇ.
        if (parity != 0) {
            owner = val$ﾇ.ｋ;
            error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            length = 86 >>> KeyEvent.normalizeMetaState(1);
            shift = 0 % (ViewConfiguration.getFadingEdgeLength() - 0);
        } else {
            owner = val$ﾇ.ｋ;
            error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            length = KeyEvent.normalizeMetaState(0) + 35;
            shift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
        }
        s.ﾒ(owner, error, ﾇ("", length, (byte) shift).intern());
        int next = ﻛ + 13;
        ﻐ = next % 128;
        if (next % 2 != 0) {
            int trap = 19 / 0;
        }
    }

    @Override
    public final void ﻛ() {
        int step = ﻛ + 15;
        ﻐ = step % 128;
        s owner;
        ISAdQualityInitError error;
        int length;
        int shift;
        if (step % 2 != 0) {
            owner = val$ﾇ.ｋ;
            error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The comparison of threadTime with -1 yields -1, 0 or 1, so length is 60, 59 or 58;
            // the other branch applies the same adjustment to 22.
            length = 59 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            shift = 60 << (ViewConfiguration.getJumpTapTimeout() >>> 113);
        } else {
            owner = val$ﾇ.ｋ;
            error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
            long threadTime = SystemClock.currentThreadTimeMillis();
            length = 22 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            shift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 119;
        }
        s.ﾒ(owner, error, ﾇ("", length, (byte) shift).intern());
        int next = ﻐ + 67;
        ﻛ = next % 128;
        if (next % 2 == 0) {
            int trap = 17 / 0;
        }
    }
}
