// Stand-in for the ironSource Ad Quality SDK public type ISAdQualityLogLevel (no registry serves it): only what the bridge names.
package com.ironsource.adqualitysdk.sdk;

public class ISAdQualityLogLevel {
    public static Object DEBUG;
    public static Object ERROR;
    public static Object INFO;
    public static Object VERBOSE;
    public boolean shouldPrintLog(Object p0) {
        return false;
    }
}
