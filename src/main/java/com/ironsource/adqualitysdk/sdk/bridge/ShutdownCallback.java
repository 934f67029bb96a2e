package com.ironsource.adqualitysdk.sdk.bridge;

public final class ShutdownCallback implements ConnectionListener {

    public JsonSink owner;

    @Override
    public final void onConnected() {
        // Counter bookkeeping; an even value ends in a NullPointerException after the refresh.
        int i = JsonSink.sCounter + 125;
        JsonSink.sIndex = i % 128;
        boolean z = i % 2 == 0;
        this.owner.refresh();
        if (z) {
            throw null;
        }
    }

    public ShutdownCallback(JsonSink owner2) {
        this.owner = owner2;
    }
}
