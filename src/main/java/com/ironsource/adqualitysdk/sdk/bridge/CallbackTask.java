/*
 * A task that delivers a stored HttpResponse to a ResponseListener by calling its onResponse
 * method when executed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CallbackTask extends Task2 {

  public ResponseListener callback;
  public HttpResponse result;

  public CallbackTask(final ResponseListener callback, final HttpResponse result) {
    this.callback = callback;
    this.result = result;

  }

  @Override
  public final void execute() throws Exception {
    callback.onResponse(result);
  }




}
