/*
 * Stand-in for the public entry of the ironSource Ad Quality SDK, which no registry here serves:
 * initialize completes at once and watches nothing (no ad is ever shown in this build). It does not start
 * the tree's own com.ironsource.adqualitysdk.sdk.bridge, whose entry is the SDK's own code: 254 of the
 * bridge's 277 files now build against plain stand-ins in stubs/ (the README says which stay out and why).
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;
import android.util.Log;

public final class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey) {
        Log.i("IronSourceAdQuality", "initialized (stand-in; nothing to watch)");
    }
}
