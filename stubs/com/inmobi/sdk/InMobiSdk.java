// Stand-in for the outside SDK type com.inmobi.sdk.InMobiSdk (no registry serves it), named only by the ad-quality bridge.
package com.inmobi.sdk;

public class InMobiSdk {
}
