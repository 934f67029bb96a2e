// Stand-in for the ad-quality SDK bridge type ResultHandler, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class ResultHandler implements ResponseListener {
    public EventGeneratedListener outer;
    public ResultHandler() {
    }
    public ResultHandler(EventGeneratedListener p0) {
    }
}
