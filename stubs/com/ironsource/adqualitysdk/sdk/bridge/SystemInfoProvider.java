// Stand-in for the ad-quality SDK bridge type SystemInfoProvider, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import org.json.JSONObject;

public class SystemInfoProvider {
    public static void addAudioInfo(Context p0, JSONObject p1) {
    }
    public static void addBatteryInfo(JSONObject p0) {
    }
    public static void addDeviceFlags(JSONObject p0) {
    }
    public static void addDisplayInfo(Context p0, JSONObject p1) {
    }
    public static void addLocaleInfo(JSONObject p0) {
    }
    public static void addNetworkInfo(Context p0, JSONObject p1) {
    }
    public static void addStorageInfo(Context p0, JSONObject p1, boolean p2) {
    }
    public static Object getNetworkInfo(Context p0) {
        return null;
    }
    public static Object getSystemInfo() {
        return null;
    }
    public static void trackActivity(Activity p0) {
    }
}
