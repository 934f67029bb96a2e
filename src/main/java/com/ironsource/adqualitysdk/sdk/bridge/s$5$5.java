/*
 * Passes each received JSON event to hy.ﻛ, together with s.ﱡ of the owning s and hz.ﮐ.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class s$5$5 implements ag {

    public s$5 val$ﻛ;
    public s$5$5(s$5 outer) {
        this.val$ﻛ = outer;
    }

    @Override
    public void onEventReceived(JSONObject event) {
        hy.ﻛ(s.ﱡ(val$ﻛ.ｋ), hz.ﮐ, event);
    }
}
