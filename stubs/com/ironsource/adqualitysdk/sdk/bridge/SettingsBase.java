// Stand-in for the ad-quality SDK bridge type SettingsBase, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public class SettingsBase {
    public int getItemDepth() {
        return 0;
    }
    public JSONObject getJson() {
        return null;
    }
    public int getNameDepth() {
        return 0;
    }
    public SettingsStore getStore() {
        return null;
    }
    public void init(SettingsStore p0) {
    }
}
