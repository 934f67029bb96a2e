// Stand-in for the ad-quality SDK bridge type SdkConfig, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class SdkConfig {
    public Object addReadyListener(Action2 p0) {
        return null;
    }
    public Object getAppKey() {
        return null;
    }
    public long getForegroundTimeout() {
        return 0;
    }
    public static SdkConfig getInstance() {
        return null;
    }
    public Object getSettings() {
        return null;
    }
    public SettingsReader getSettingsReader() {
        return null;
    }
    public boolean isEnabled() {
        return false;
    }
    public boolean isReady() {
        return false;
    }
}
