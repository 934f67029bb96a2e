/*
 * Stand-in for the AppLovin MAX SDK, which no registry here serves. No ad server is reached: init
 * completes, every load ends (posted on the main looper) in the listener's onAdLoadFailed with an
 * error that says so, nothing is ever ready, and a show with nothing loaded shows nothing. No ad is
 * ever made up.
 */
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** Ends a load: the no-server error goes to the listener's onAdLoadFailed on the main looper. */
public final class MaxErrors {
    public static final int NO_FILL = 204;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MaxError NO_AD_SERVER = new MaxError() {
        @Override
        public int getCode() {
            return NO_FILL;
        }

        @Override
        public String getMessage() {
            return "No fill: this build has no ad server (AppLovin MAX stand-in)";
        }

        @Override
        public String toString() {
            return "MaxError{code=" + getCode() + ", message=\"" + getMessage() + "\"}";
        }
    };

    private MaxErrors() {
    }

    public static void failLoad(String adUnitId, MaxAdListener listener) {
        MAIN.post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, NO_AD_SERVER);
        });
    }
}
