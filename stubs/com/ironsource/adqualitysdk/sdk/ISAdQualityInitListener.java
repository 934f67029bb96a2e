// Stand-in for the ironSource Ad Quality SDK public type ISAdQualityInitListener (no registry serves it): only what the bridge names.
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityInitListener {
    default void adQualitySdkInitFailed(ISAdQualityInitError p0, String p1) {
    }
    default void adQualitySdkInitSuccess() {
    }
}
