// Stand-in for the ad-quality SDK bridge type Launcher, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public class Launcher {
    public Launcher() {
    }
    public Launcher(Context p0) {
    }
    public static String getTag() {
        return null;
    }
    public static boolean isOnline(Context p0) {
        return false;
    }
    public void addListener(Object p0) {
    }
    public void removeListener(Object p0) {
    }
    public boolean isConnected() {
        return false;
    }
    public void launch() {
    }
    public void loadFallback() {
    }
    public void loadMain() {
    }
    public static void setActive(Launcher p0, boolean p1) {
    }
}
