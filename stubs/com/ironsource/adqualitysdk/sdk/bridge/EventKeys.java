// Stand-in for the ad-quality SDK bridge type EventKeys, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class EventKeys {
    public static String extrasValueKey;
    public static String fallbackKey;
    public static String sourceKey;
    public static String targetKey;
    public static String valueKey;
}
