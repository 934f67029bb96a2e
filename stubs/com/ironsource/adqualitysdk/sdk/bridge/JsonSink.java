// Stand-in for the ad-quality SDK bridge type JsonSink, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import org.json.JSONObject;

public class JsonSink {
    public Thread.UncaughtExceptionHandler defaultHandler;
    public StringDecoder encoder;
    public AppConfig requestSender;
    public boolean pendingResume;
    public boolean ready;
    public static int sCounter;
    public static int sIndex;
    public static void clearPending(JsonSink p0) {
    }
    public void flush() {
    }
    public int getDelay() {
        return 0;
    }
    public static EventStore getEventStore(JsonSink p0) {
        return null;
    }
    public static EventStore getFailureStore(JsonSink p0) {
        return null;
    }
    public static Handler getHandler(JsonSink p0) {
        return null;
    }
    public EvaluatorBase getRetryPolicy() {
        return null;
    }
    public String getSessionId() {
        return null;
    }
    public static boolean isValidEntry(JsonSink p0, ConfigEntry p1) {
        return false;
    }
    public static void loadEvents(JsonSink p0) {
    }
    public void record(String p0, JSONObject p1) {
    }
    public void refresh() {
    }
    public void resumeCheck() {
    }
    public static void retryLoad(JsonSink p0) {
    }
    public void updateReady(boolean p0) {
    }
    public void sendEvent(JSONObject p0, ReloadTask p1) {
    }
    public static class EventStore {
        public void add(JSONObject p0) {
        }
        public void remove(EventPayload p0) {
        }
    }
}
