// Stand-in for the ad-quality SDK bridge type InMobiAdapter, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class InMobiAdapter extends AdapterBase {
    public InMobiAdapter() {
    }
    public InMobiAdapter(String p0, RequestService p1) {
    }
    public static class Listener2Adapter extends AdapterBase {
        public Listener2Adapter() {
        }
        public Listener2Adapter(String p0, RequestService p1) {
        }
    }
}
