/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves. No ad server is
 * reached: every load ends (posted on the main looper) in the listener's onError with an error
 * that says so, nothing is ever loaded, and a show with nothing loaded shows nothing. No ad is
 * ever made up.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    static final AdError NO_AD_SERVER =
            new AdError(NO_FILL_ERROR_CODE, "No fill: this build has no ad server (Audience Network stand-in)");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Ends a load of ad: the no-server error goes to listener.onError on the main looper. */
    static void failLoad(Ad ad, AdListener listener) {
        MAIN.post(() -> {
            if (listener != null) listener.onError(ad, NO_AD_SERVER);
        });
    }
}
