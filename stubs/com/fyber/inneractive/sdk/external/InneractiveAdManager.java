// Stand-in for the outside SDK type com.fyber.inneractive.sdk.external.InneractiveAdManager (no registry serves it), named only by the ad-quality bridge.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
