// Stand-in for the outside SDK type com.fyber.ads.Ad (no registry serves it), named only by the ad-quality bridge.
package com.fyber.ads;

public class Ad {
    public boolean canStart() {
        return false;
    }
    public AdFormat getAdFormat() {
        return null;
    }
    public String getPlacementId() {
        return null;
    }
}
