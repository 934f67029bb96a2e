// Stand-in for the outside SDK type com.fyber.reporters.RewardedActionReporter (no registry serves it), named only by the ad-quality bridge.
package com.fyber.reporters;

public class RewardedActionReporter {
}
