// Stand-in for the ad-quality SDK bridge type ResponseListener, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ResponseListener {
    default void onError(HttpResponse p0, String p1) {
    }
    default void onEventsLoaded(List<EventPayload> p0) {
    }
    default void onFailure(HttpResponse p0) {
    }
    default void onFailureMessage(HttpResponse p0, String p1) {
    }
    default void onResponse(HttpResponse p0) {
    }
}
