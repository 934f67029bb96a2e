// Stand-in for the ad-quality SDK bridge type MediationAdapter, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class MediationAdapter {
    public static class Absent extends AdapterBase {
        public Absent() {
        }
        public Absent(String p0, RequestService p1) {
        }
    }
    public static class Present extends AdapterBase {
        public Present() {
        }
        public Present(String p0, RequestService p1) {
        }
    }
}
