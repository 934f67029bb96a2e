// Stand-in for the ad-quality SDK bridge type AdKitHandler, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class AdKitHandler extends AdapterBase {
    public AdKitHandler() {
    }
    public AdKitHandler(String p0, RequestService p1) {
    }
}
