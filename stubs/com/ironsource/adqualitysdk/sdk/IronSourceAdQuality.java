/*
 * Stand-in for the public entry of the ironSource Ad Quality SDK, which no registry here serves:
 * initialize completes at once and watches nothing (no ad is ever shown in this build). The tree's
 * own com.ironsource.adqualitysdk.sdk.bridge package is not built (it lacks its own classes).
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
