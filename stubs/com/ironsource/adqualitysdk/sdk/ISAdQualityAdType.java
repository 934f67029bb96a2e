// Stand-in for the ironSource Ad Quality SDK public type ISAdQualityAdType (no registry serves it): only what the bridge names.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityAdType {
}
