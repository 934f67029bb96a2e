// Stand-in for the ad-quality SDK bridge type PreparedHook, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public class PreparedHook {
    public static interface PreparedCallback {
        default void notifyPrepared(PreparedHook p0, MediaPlayer p1) {
        }
    }
}
