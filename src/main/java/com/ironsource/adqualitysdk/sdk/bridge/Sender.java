package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A {@link Listener.BooleanCallback} that starts a {@link SendTask} when the result is true and the SDK is enabled
 */
public final class Sender implements Listener.BooleanCallback {

    public final RequestDispatcher dispatcher;

    public String fullUrl;

    public Request request;

    public String endpoint;

    public ResponseCallback callback;

    public Sender(RequestDispatcher dispatcher, String fullUrl, Request request, String endpoint, ResponseCallback callback) {
        this.dispatcher = dispatcher;
        this.fullUrl = fullUrl;
        this.request = request;
        this.endpoint = endpoint;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean result) {
        if (SdkConfig.getInstance().isEnabled() && result) {
            UrlUtils.executeTask(new SendTask(this), fullUrl, request, endpoint, callback);
        }
    }
}
