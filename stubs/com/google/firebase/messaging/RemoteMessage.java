/*
 * Stand-in for Firebase Cloud Messaging, which no registry here serves: a Service base that hands
 * each start intent to handleIntent (new token -> onNewToken, anything else -> onMessageReceived).
 * No messages arrive in this build, as there is no server.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender (the "from" extra). */
    public String getFrom() {
        return bundle.getString("from");
    }
}
