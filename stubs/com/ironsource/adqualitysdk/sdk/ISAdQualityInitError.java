// Stand-in for the ironSource Ad Quality SDK public type ISAdQualityInitError (no registry serves it): only what the bridge names.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityInitError {
    public static ISAdQualityInitError CONFIG_LOAD_TIMEOUT;
    public static ISAdQualityInitError CONNECTOR_LOAD_TIMEOUT;
    public static ISAdQualityInitError NO_NETWORK_CONNECTION;
}
