/*
 * Task whose run passes the stored response, with no message, to onFailure on the listener reached
 * through the ResultHandler's outer object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class FailureNotifyTask extends Task2 {

    public HttpResponse response;

    public ResultHandler outer;

    @Override
    public final void run() {
        this.outer.outer.listener.onFailure(this.response);
    }

    public FailureNotifyTask(ResultHandler bVar, HttpResponse responseHttpResponse) {
        this.outer = bVar;
        this.response = responseHttpResponse;
    }
}
