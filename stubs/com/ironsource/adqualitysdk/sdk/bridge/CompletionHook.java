// Stand-in for the ad-quality SDK bridge type CompletionHook, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public class CompletionHook {
    public static interface CompletionCallback {
        default void onComplete() {
        }
        default void onCompletionCallback(CompletionHook p0, MediaPlayer p1) {
        }
    }
}
