/*
 * Scheduled by ResponseHandler.scheduleRetry; when run, it asks the owner's session to send
 * another request with the owner's context and state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RetryTask extends Task3 {
    public ResponseHandler owner;

    public RetryTask(ResponseHandler responseHandler) {
        this.owner = responseHandler;
    }

    @Override
    public final void run() {
        ResponseHandler handler = owner;
        handler.session.sendRequest(handler.context, handler.state, false);
    }
}
