// Stand-in for the ad-quality SDK bridge type Request, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class Request extends Downloader.Request {
    public CharSequence getName() {
        return null;
    }
    public String getPath() {
        return null;
    }
    public String getUrl() {
        return null;
    }
    public CharSequence getValue() {
        return null;
    }
    public void incrementRetry() {
    }
    public static class GetRequest extends Request {
        public GetRequest() {
        }
        public GetRequest(String p0, String p1) {
        }
    }
    public static class KeyPair {
        public KeyPair() {
        }
        public KeyPair(String p0, String p1) {
        }
    }
    public static class Params {
    }
    public static class PostRequest extends Request {
        public PostRequest() {
        }
        public PostRequest(String p0, String p1) {
        }
    }
    public static class SdkIdentifiers {
        public SdkIdentifiers() {
        }
        public SdkIdentifiers(String p0, String p1) {
        }
    }
    public static class Type {
    }
}
