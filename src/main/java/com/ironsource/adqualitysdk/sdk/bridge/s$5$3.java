/*
 * it.a callback whose ﻐ runs s.ﾇ on the s that owns the enclosing s$5.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class s$5$3 implements it.a {
    public s$5 val$ﻛ;
    public s$5$3(s$5 outer) {
        this.val$ﻛ = outer;
    }

    @Override
    public final void ﻐ() {
        s.ﾇ(val$ﻛ.ｋ);
    }
}
