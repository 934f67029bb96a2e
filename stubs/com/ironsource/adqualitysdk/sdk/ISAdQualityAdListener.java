// Stand-in for the ironSource Ad Quality SDK public type ISAdQualityAdListener (no registry serves it): only what the bridge names.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
    default void adClosed(String p0, ISAdQualityAdType p1) {
    }
    default void adDisplayed(String p0, ISAdQualityAdType p1) {
    }
}
