// Stand-in for the outside SDK type com.fyber.Fyber (no registry serves it), named only by the ad-quality bridge.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
