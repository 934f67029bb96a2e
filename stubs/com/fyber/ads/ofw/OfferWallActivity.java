// Stand-in for the outside SDK type com.fyber.ads.ofw.OfferWallActivity (no registry serves it), named only by the ad-quality bridge.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
