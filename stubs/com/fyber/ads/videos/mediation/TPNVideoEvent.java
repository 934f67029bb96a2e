// Stand-in for the outside SDK type com.fyber.ads.videos.mediation.TPNVideoEvent (no registry serves it), named only by the ad-quality bridge.
package com.fyber.ads.videos.mediation;

public class TPNVideoEvent {
    public static Enum Aborted;
    public static Enum AdapterNotIntegrated;
    public static Enum Closed;
    public static Enum Finished;
    public static Enum NoVideo;
    public static Enum Started;
    public static Enum Timeout;
}
