// Stand-in for the outside SDK type com.qq.e.comm.managers.GDTAdSdk (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    public static IGDTAdManager getGDTAdManger() {
        return null;
    }
}
