// Stand-in for the ad-quality SDK bridge type ConnectorRegistry, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public class ConnectorRegistry {
    public static boolean isSupported(ProbeProvider p0) {
        return false;
    }
    public static class connectors {
        public static List<?> get(String p0) {
            return null;
        }
        public static Object keySet() {
            return null;
        }
    }
}
