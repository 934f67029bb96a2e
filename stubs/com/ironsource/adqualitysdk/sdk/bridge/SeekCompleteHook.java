// Stand-in for the ad-quality SDK bridge type SeekCompleteHook, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public class SeekCompleteHook {
    public static interface SeekCompleteCallback {
        default void notifySeekComplete(SeekCompleteHook p0, MediaPlayer p1) {
        }
    }
}
