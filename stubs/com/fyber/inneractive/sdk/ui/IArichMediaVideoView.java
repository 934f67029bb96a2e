// Stand-in for the outside SDK type com.fyber.inneractive.sdk.ui.IArichMediaVideoView (no registry serves it), named only by the ad-quality bridge.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public static class BaseVideoViewListener {
    }
}
