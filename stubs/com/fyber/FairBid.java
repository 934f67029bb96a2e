// Stand-in for the outside SDK type com.fyber.FairBid (no registry serves it), named only by the ad-quality bridge.
package com.fyber;

public class FairBid {
}
