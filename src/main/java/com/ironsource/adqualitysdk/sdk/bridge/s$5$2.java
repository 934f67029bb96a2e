/*
 * Init listener for s$5: a failure goes to s.ﾒ with the owning s, the error and the message, and
 * success schedules an s$3 task through p.ﻛ. The shared counters s.ヮ and s.ףּ are stepped modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/**
 * Forwards init results to the owner.
 */
public final class s$5$2 implements ISAdQualityInitListener {
    public s$5 val$ﾇ;
    public s$5$2(s$5 outer) {
        this.val$ﾇ = outer;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        s.ﾒ(val$ﾇ.ｋ, error, message);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        s owner = val$ﾇ.ｋ;
        int step = s.ヮ + 47;
        s.ףּ = step % 128;
        int parity = step % 2;
        // Success is not delivered here; the s$3 task calls the pending listener and then clears
        // it.
        p.ﻛ(new s$3(owner));

        int next = s.ףּ + 83;
        int revision = next % 128;
        s.ヮ = revision;
        int nextParity = next % 2;

        int last = revision + 11;
        s.ףּ = last % 128;

        if (last % 2 != 0) {
            int trap = 68 / 0;
        }
    }
}
