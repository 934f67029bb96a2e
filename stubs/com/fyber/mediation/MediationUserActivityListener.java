// Stand-in for the outside SDK type com.fyber.mediation.MediationUserActivityListener (no registry serves it), named only by the ad-quality bridge.
package com.fyber.mediation;

public class MediationUserActivityListener {
}
