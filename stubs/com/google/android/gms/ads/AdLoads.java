/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. No ad server is reached:
 * every load ends, posted on the main looper, in the SDK's own failure callback with an error that
 * says so; no ad is ever made up.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Ends a load: hands the no-server error to the caller's failure callback on the main looper. */
public final class AdLoads {
    private AdLoads() {
    }

    public static void fail(Consumer<LoadAdError> onFailed) {
        if (onFailed == null) return;
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(LoadAdError.NO_AD_SERVER));
    }
}
