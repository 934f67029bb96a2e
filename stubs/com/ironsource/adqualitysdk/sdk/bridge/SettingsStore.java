// Stand-in for the ad-quality SDK bridge type SettingsStore, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class SettingsStore {
    public org.json.JSONObject json;
    public static int storeCounter;
    public static Object storeIndex;
    public static String decodeKey(String p0, int p1, char p2, String p3, String p4) {
        return null;
    }
    public int getCount() {
        return 0;
    }
    public List<String> getItems() {
        return null;
    }
    public List<String> getNames() {
        return null;
    }
}
