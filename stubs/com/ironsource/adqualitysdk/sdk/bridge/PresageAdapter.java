// Stand-in for the ad-quality SDK bridge type PresageAdapter, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class PresageAdapter extends AdapterBase {
    public PresageAdapter() {
    }
    public PresageAdapter(String p0, RequestService p1) {
    }
}
