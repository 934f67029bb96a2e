// Stand-in for the ad-quality SDK bridge type ExtraInfoProvider, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import org.json.JSONObject;

public class ExtraInfoProvider {
    public static void addExtraInfo(Context p0, JSONObject p1) {
    }
    public static Object getExtraInfo() {
        return null;
    }
}
