// Stand-in for the ad-quality SDK bridge type AdapterBase, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

public class AdapterBase {
    public AdapterBase() {
    }
    public AdapterBase(String p0, RequestService p1) {
    }
    public String getDeviceId() {
        return null;
    }
    public Map<String, AdapterBase.Mapper> getEventHandlers() {
        return null;
    }
    public String getIntegrationSdkVersion() {
        return null;
    }
    public Map<String, Mapper> getMessageHandlers() {
        return null;
    }
    public String getRegion() {
        return null;
    }
    public String getVersion() {
        return null;
    }
    public Class<?> loadClass(String p0) {
        return null;
    }
    public void onLoaded() {
    }
    public Class resolveClass(String p0) {
        return null;
    }
    public static class Mapper {
        public Object invoke(List<Object> p0, ExecutionContext p1) {
            return null;
        }
        public Object invoke(List<Object> p0, CallContext p1) {
            return null;
        }
    }
}
