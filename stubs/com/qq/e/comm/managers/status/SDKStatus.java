// Stand-in for the outside SDK type com.qq.e.comm.managers.status.SDKStatus (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return null;
    }
}
