// Stand-in for the ad-quality SDK bridge type FairBidHandler, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class FairBidHandler extends AdapterBase {
    public FairBidHandler() {
    }
    public FairBidHandler(String p0, RequestService p1) {
    }
}
