// Stand-in for the ad-quality SDK bridge type TimeSource, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class TimeSource {
    public long currentTime() {
        return 0L;
    }
    public long elapsedTime() {
        return 0L;
    }
    public long lastMark() {
        return 0L;
    }
}
