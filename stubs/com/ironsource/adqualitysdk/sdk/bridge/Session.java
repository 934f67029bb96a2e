// Stand-in for the ad-quality SDK bridge type Session, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import org.json.JSONObject;

public class Session {
    public Handler handler;
    public Listener listener;
    public void finishRequest() {
    }
    public int getNextRequestDelay() {
        return 0;
    }
    public int getRetryDelay() {
        return 0;
    }
    public void handleResponse(JSONObject p0) {
    }
    public static void putTimestamp(JSONObject p0, long p1) {
    }
    public void sendRequest(Context p0, TrackingState p1, boolean p2) {
    }
    public static class Listener {
        public void send(String p0, String p1, Object p2) {
        }
    }
}
