// Stand-in for the outside SDK type com.qq.e.comm.managers.status.APPStatus (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.comm.managers.status;

public class APPStatus {
    public String getAPPID() {
        return null;
    }
}
