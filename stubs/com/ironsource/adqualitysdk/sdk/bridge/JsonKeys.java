// Stand-in for the ad-quality SDK bridge type JsonKeys, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class JsonKeys {
    public static String ADJUSTED_TIME;
    public static String EIGHTH_ID_KEY;
    public static String FIFTH_ID_KEY;
    public static String FIRST_EXTRA_KEY;
    public static String FIRST_ID_KEY;
    public static String FOURTH_ID_KEY;
    public static Object KEY_CONNECTOR_VERSION;
    public static Object KEY_SDK_VERSION;
    public static Object KEY_VERSION;
    public static String SECOND_EXTRA_KEY;
    public static String SECOND_ID_KEY;
    public static String SEVENTH_ID_KEY;
    public static String SIXTH_ID_KEY;
    public static String THIRD_ID_KEY;
}
