package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A {@link TaskCallback} that stops listening for connection changes and resends the request once notified.
 */
public final class RetryListener implements TaskCallback {

    public SendTask outer;

    public Request request;

    public ResponseCallback callback;

    public RetryListener(SendTask outer, Request request, ResponseCallback callback) {
        this.outer = outer;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        RequestDispatcher.getConfig(outer.sender.dispatcher).getConnection().removeListener(this);
        RequestDispatcher.resend(outer.sender.dispatcher, request, callback);
    }
}
