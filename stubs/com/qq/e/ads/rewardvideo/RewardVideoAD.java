// Stand-in for the outside SDK type com.qq.e.ads.rewardvideo.RewardVideoAD (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    public Map getExts() {
        return null;
    }
    public int getRewardAdType() {
        return 0;
    }
    public static class ADListenerAdapter {
    }
}
