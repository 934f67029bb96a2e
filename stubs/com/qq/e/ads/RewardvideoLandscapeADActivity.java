// Stand-in for the outside SDK type com.qq.e.ads.RewardvideoLandscapeADActivity (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.ads;

public class RewardvideoLandscapeADActivity {
}
