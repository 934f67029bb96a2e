/*
 * Ad listener for s$5 that relays adClosed and adDisplayed, with the ad unit id and type
 * unchanged, to the listener that s.ﮐ returns for the owning s; when that is null, the event is
 * dropped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

/**
 * Forwards ad events to the ad listener, if one is set.
 */
public final class s$5$9 implements ISAdQualityAdListener {
    public s$5 val$ﻐ;
    public s$5$9(s$5 outer) {
        this.val$ﻐ = outer;
    }

    @Override
    public final void adClosed(String adUnitId, ISAdQualityAdType adType) {
        if (s.ﮐ(val$ﻐ.ｋ) != null) {
            s.ﮐ(val$ﻐ.ｋ).adClosed(adUnitId, adType);
        }
    }

    @Override
    public final void adDisplayed(String adUnitId, ISAdQualityAdType adType) {
        if (s.ﮐ(val$ﻐ.ｋ) != null) {
            s.ﮐ(val$ﻐ.ｋ).adDisplayed(adUnitId, adType);
        }
    }
}
