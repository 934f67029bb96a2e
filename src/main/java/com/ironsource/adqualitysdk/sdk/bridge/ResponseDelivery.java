package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A {@link Task3} that's responsible for posting a response to its {@link ResponseCallback}
 */
public final class ResponseDelivery extends Task3 {

    public ResponseCallback callback;

    public String body;

    public ResponseDelivery(ResponseCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public final void perform() {
        callback.onSuccess(body);
    }
}
