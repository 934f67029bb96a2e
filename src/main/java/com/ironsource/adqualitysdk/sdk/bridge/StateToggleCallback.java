/*
 * Ready callback that, while holding the sink's monitor, sets the sink's ready flag and passes the
 * same value to updateReady, so the field and the update always agree. Which value is used depends
 * on the counter parity checked inside the block.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StateToggleCallback implements ReadyListener {

    public JsonSink owner;

    @Override
    public final void onReady() {
        JsonSink sink = this.owner;
        int i = JsonSink.sIndex + 45;
        JsonSink.sCounter = i % 128;
        int i2;
        // Locking on the sink object serialises this update with any other code that synchronises
        // on the same sink.
        synchronized (sink) {
            int i3 = JsonSink.sCounter + 27;
            JsonSink.sIndex = i3 % 128;
            // The ready flag follows the counter's parity.
            if (i3 % 2 != 0) {
                sink.ready = true;
                sink.updateReady(true);
            } else {
                sink.ready = false;
                sink.updateReady(false);
            }
            i2 = JsonSink.sCounter;
            int i4 = i2 + 13;
            JsonSink.sIndex = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
        }
        i2 += 91;
        JsonSink.sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 71 / 0;
        }
    }

    public StateToggleCallback(JsonSink aVar) {
        this.owner = aVar;
    }
}
