// Stand-in for the ad-quality SDK bridge type InneractiveHandlers, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class InneractiveHandlers {
    public static class DefaultHandler extends AdapterBase {
        public DefaultHandler() {
        }
        public DefaultHandler(String p0, RequestService p1) {
        }
    }
    public static class VideoViewHandler extends AdapterBase {
        public VideoViewHandler() {
        }
        public VideoViewHandler(String p0, RequestService p1) {
        }
    }
}
