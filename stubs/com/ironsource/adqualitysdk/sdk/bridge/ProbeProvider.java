// Stand-in for the ad-quality SDK bridge type ProbeProvider, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ProbeProvider {
    default AdapterBase createAdapter(RequestService p0) {
        return null;
    }
    default AdapterBase createAdapter(ViewBridge p0) {
        return null;
    }
    default AdapterBase createHandler(RequestService p0) {
        return null;
    }
    default String getClassName() {
        return null;
    }
    default String getDescription() {
        return null;
    }
    default Object getKey() {
        return null;
    }
    default String getKeyA() {
        return null;
    }
    default String getKeyB() {
        return null;
    }
    default Request.KeyPair getKeyPair() {
        return null;
    }
    default String getName() {
        return null;
    }
    default String getPackageName() {
        return null;
    }
    default SdkInfo.Pair getPair() {
        return null;
    }
    default Class getProbeClass() {
        return null;
    }
    default Request getRequest() {
        return null;
    }
    default Class getSdkClass() {
        return null;
    }
    default Request.SdkIdentifiers getSdkIdentifiers() {
        return null;
    }
}
