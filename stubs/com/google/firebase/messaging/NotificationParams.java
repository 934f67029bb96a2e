/*
 * Stand-in for Firebase Cloud Messaging, which no registry here serves: a Service base that hands
 * each start intent to handleIntent (new token -> onNewToken, anything else -> onMessageReceived).
 * No messages arrive in this build, as there is no server.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

/** Reads the notification/analytics keys of a message's extras. */
public class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    /** true when the key holds "1" or "true" (any case). */
    public boolean getBoolean(String key) {
        Object value = data.get(key);
        if (value == null) return false;
        String s = String.valueOf(value);
        return "1".equals(s) || Boolean.parseBoolean(s);
    }

    /** The analytics entries ("google.c.a.*" and "from") to forward with the opening intent. */
    public Bundle paramsForAnalyticsIntent() {
        Bundle out = new Bundle();
        for (String key : data.keySet()) {
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                Object value = data.get(key);
                if (value instanceof String) out.putString(key, (String) value);
            }
        }
        return out;
    }
}
