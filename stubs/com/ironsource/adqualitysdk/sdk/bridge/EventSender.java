// Stand-in for the ad-quality SDK bridge type EventSender, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

public class EventSender {
    public static Handler getHandler() {
        return null;
    }
    public boolean isAvailable(String p0, long p1) {
        return false;
    }
    public String load(String p0) {
        return null;
    }
    public void send(String p0) {
    }
    public void store(String p0, String p1) {
    }
    public int toInt(String p0) {
        return 0;
    }
    public static interface BooleanCallback {
        default void onResult(boolean p0) {
        }
    }
    public static class Callback {
        public void onComplete() {
        }
    }
    public static class StringCallback {
        public void onResult(String p0) {
        }
    }
}
