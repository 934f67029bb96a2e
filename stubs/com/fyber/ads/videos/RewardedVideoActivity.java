// Stand-in for the outside SDK type com.fyber.ads.videos.RewardedVideoActivity (no registry serves it), named only by the ad-quality bridge.
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
