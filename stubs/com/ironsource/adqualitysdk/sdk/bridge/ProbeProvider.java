// Stand-in for the ad-quality SDK bridge type ProbeProvider, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ProbeProvider {
    default AdapterBase createAdapter(ViewBridge p0) {
        return null;
    }
    default AdapterBase createHandler(RequestService p0) {
        return null;
    }
    default String getDescription() {
        return null;
    }
    default Object getKey() {
        return null;
    }
    default String getName() {
        return null;
    }
    default SdkInfo.Pair getPair() {
        return null;
    }
    default Request getRequest() {
        return null;
    }
    default Class getSdkClass() {
        return null;
    }
}
