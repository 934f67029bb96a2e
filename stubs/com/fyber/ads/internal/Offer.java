// Stand-in for the outside SDK type com.fyber.ads.internal.Offer (no registry serves it), named only by the ad-quality bridge.
package com.fyber.ads.internal;

public class Offer {
}
