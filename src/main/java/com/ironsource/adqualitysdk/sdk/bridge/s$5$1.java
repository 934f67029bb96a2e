/*
 * Callback for s$5 that builds a key text and asks the ar instance from ar.ﾇ() whether it matches
 * the captured value val$ﾇ; when it does not match, it calls s.ﾇ on the s that owns the enclosing
 * s$5. The static counters ﻐ and ﻛ are stepped modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class s$5$1 implements ao {
    public static int ﻐ;
    public static int ﻛ = 1;
    public s$5 val$ｋ;
    public String val$ﾇ;

    public s$5$1(s$5 outer, String key) {
        this.val$ｋ = outer;
        this.val$ﾇ = key;
    }

    @Override
    public final void ﾒ() {
        int step = ﻐ + 15;
        ﻛ = step % 128;
        int parity = step % 2;

        ar coordinator = ar.ﾇ();
        int trimmedLength = TextUtils.getTrimmedLength("");
        char[] encoded = "".toCharArray();
        String target;
        // XOR-decodes the string; the first 4 chars are the key header
        synchronized (g.ﻛ) {
            // g's index fields are static, so the g.ﻛ lock keeps concurrent callers from
            // corrupting each other's positions.
            char[] chars = g.ｋ(2320126147289100462L, encoded, trimmedLength);
            g.ﾒ = 4;
            // From index 4 on, each char is XORed with one of the first four chars (pos % 4) and
            // with its zero-based index times the constant, and the four header chars are then
            // dropped from the result.
            while (g.ﾒ < chars.length) {
                g.ﻐ = g.ﾒ - 4;
                int pos = g.ﾒ;
                chars[pos] = (char) (int) (chars[pos] ^ chars[pos % 4] ^ g.ﻐ * 2320126147289100462L);
                g.ﾒ++;
            }
            target = new String(chars, 4, chars.length - 4);
        }

        boolean matched = coordinator.ﻐ(target.intern(), val$ﾇ);

        // This branch runs exactly when matched is false, because 48 differs from 22; a match
        // skips s.ﾇ.
        if ((!matched ? 48 : 22) != 22) {
            s.ﾇ(val$ｋ.ｋ);
            int next = ﻛ + 59;
            ﻐ = next % 128;
            int nextParity = next % 2;
        }
        int last = ﻐ + 13;
        ﻛ = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }
}
