package com.ironsource.adqualitysdk.sdk.bridge;

/*
 * Reports init success to the pending listener, if any.
 */
public final class s$3 extends ij {
    public s ﾇ;

    public s$3(s owner) {
        this.ﾇ = owner;
    }
    @Override
    public final void ﾇ() {
        if (s.ﮌ(ﾇ) != null) {
            s.ﮌ(ﾇ).adQualitySdkInitSuccess();
            s.ﻛ(ﾇ, null);
        }
    }
}
