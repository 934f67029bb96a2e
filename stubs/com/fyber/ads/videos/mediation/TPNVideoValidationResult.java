// Stand-in for the outside SDK type com.fyber.ads.videos.mediation.TPNVideoValidationResult (no registry serves it), named only by the ad-quality bridge.
package com.fyber.ads.videos.mediation;

public class TPNVideoValidationResult {
    public static Enum AdapterNotIntegrated;
    public static Enum DiskError;
    public static Enum Error;
    public static Enum NetworkError;
    public static Enum NoVideoAvailable;
    public static Enum Success;
    public static Enum Timeout;
}
