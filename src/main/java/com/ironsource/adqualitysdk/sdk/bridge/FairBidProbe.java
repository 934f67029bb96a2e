/*
 * Supplies the FairBid SDK probe: two key strings, the FairBid class, a key pair and a
 * FairBidHandler bound to the caller's RequestService, with each string produced by decode and
 * interned. The methods read and write the static seed and cursor counters modulo 128 and branch
 * on their parity, so the outcome of a call depends on the calls made before it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

import java.util.Objects;

public final class FairBidProbe
        implements ProbeProvider {

    @Override
    public final String getKeyA() {
        // With the initial seed of 1, next is 68, so cursor becomes 68 and the even branch
        // supplies the key.
        int next = seed + 67;
        cursor = next % 128;
        return decode("",
                next % 2 == 0 ? (ViewConfiguration.getJumpTapTimeout() >> 16) + 13367
                        : ViewConfiguration.getJumpTapTimeout() * 99 * 32690).intern();
    }

    @Override
    public final String getKeyB() {
        int next = seed + 7;
        cursor = next % 128;
        return decode("",
                next % 2 == 0 ? KeyEvent.getDeadChar(0, 0) + 16183 : 27853 - KeyEvent.getDeadChar(1, 1))
                .intern();
    }

    @Override
    public final Class getProbeClass() {
        int start = seed;
        cursor = (start + 105) % 128;
        Class cls = FairBid.class;
        int next = start + 105;
        cursor = next % 128;
        if (next % 2 == 0) {
            return cls;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public final Request.KeyPair getKeyPair() {
        Request.KeyPair pair = new Request.KeyPair(decode("",
                62459 - TextUtils.getOffsetAfter("", 0)).intern(),
                decode("", (ViewConfiguration.getScrollBarSize() >> 8) + 5227).intern());
        // Unlike the other methods here, this one advances seed from cursor rather than cursor
        // from seed.
        int next = cursor + 95;
        seed = next % 128;
        return pair;
    }

    @Override
    public final AdapterBase createHandler(RequestService service) {
        FairBidHandler adapterBase = new FairBidHandler(decode("", 16183 - (KeyEvent.getMaxKeyCode() >> 16))
                .intern(), service);
        int next = seed + 123;
        cursor = next % 128;
        if (next % 2 == 0) {
            return adapterBase;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    // Counters that steer the guard branches above.
    public static int seed = 1;
    public static int cursor;

    /**
     * Each output char is the input char XORed with key times its position and with a fixed
     * constant, cut to 16 bits; at position 0 the key term is zero, so only the constant applies.
     */
    public static String decode(String encoded, int key) {
        char[] source = encoded.toCharArray();
        // The loop index and key live in static XorCipherState fields that InneractiveProbe.decode
        // also uses, so the whole loop runs under one lock.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] result = new char[source.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < source.length) {
                result[XorCipherState.index] = (char) (int) (source[XorCipherState.index]
                        ^ XorCipherState.key * XorCipherState.index ^ 0xc1eae6143fe2572L);
                XorCipherState.index++;
            }
            return new String(result);
        }
    }
}
