/*
 * Defers an HTTP request: get passes the stored payload and event name to HttpUtils.request and
 * returns its response.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class EventResultSupplier implements AppConfig.ResultSupplier {

  public String event;
  public JSONObject payload;

  public EventResultSupplier(final JSONObject payload, final String event) {

    this.payload = payload;
    this.event = event;
  }





  @Override
  public final HttpResponse get() {
    return HttpUtils.request(payload, event);
  }
}
