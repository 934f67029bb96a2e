/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. No ad server is reached:
 * every load ends, posted on the main looper, in the SDK's own failure callback with an error that
 * says so; no ad is ever made up.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The error every load in this build ends with. */
    static final LoadAdError NO_AD_SERVER = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
            "No fill: this build has no ad server (Google Mobile Ads stand-in)", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
