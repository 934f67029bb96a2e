/*
 * Task whose run passes the stored response and message to onFailureMessage on the listener
 * reached through the ResultHandler's outer object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class FailureMessageTask extends Task2 {

    public String message;

    public HttpResponse response;

    public ResultHandler outer;

    @Override
    public final void run() {
        this.outer.outer.listener.onFailureMessage(this.response, this.message);
    }

    public FailureMessageTask(ResultHandler bVar, HttpResponse responseHttpResponse, String str) {
        this.outer = bVar;
        this.response = responseHttpResponse;
        this.message = str;
    }
}
