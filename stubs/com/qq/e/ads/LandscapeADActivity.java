// Stand-in for the outside SDK type com.qq.e.ads.LandscapeADActivity (no registry serves it), named only by the ad-quality bridge.
package com.qq.e.ads;

public class LandscapeADActivity {
}
