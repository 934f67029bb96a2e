/*
 * A Handler bound to the looper given at construction, driving the owning LocalBroadcaster. A
 * message whose what is 1 makes it flush the broadcaster's queue; any other message goes to the
 * default Handler handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class LocalBroadcaster$5 extends Handler {
    public LocalBroadcaster localBroadcaster;

    public LocalBroadcaster$5(LocalBroadcaster localBroadcaster, Looper looper) {
        super(looper);
        this.localBroadcaster = localBroadcaster;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
        } else {
            LocalBroadcaster broadcaster = this.localBroadcaster;
            int step = LocalBroadcaster.stepState + 57;
            LocalBroadcaster.stepCount = step % 128;
            int parity = step % 2 != 0 ? 0 : 1;
            // The flush runs before the counter check, so every message with what equal to 1
            // flushes the queue. Afterwards, an even sum returns. An odd sum reaches
            // Objects.requireNonNull(null), and the catch rethrows the resulting
            // NullPointerException.
            broadcaster.flushQueue();
            if (parity == 1) {
                return;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
