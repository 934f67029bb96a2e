// Stand-in for the ad-quality SDK bridge type HttpResponse, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class HttpResponse {
    public CacheEntry.Info getInfo() {
        return null;
    }
}
