// Stand-in for the ad-quality SDK bridge type InfoHook, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public class InfoHook {
    public static interface InfoCallback {
        default boolean onInfoCallback(InfoHook p0, MediaPlayer p1, int p2, int p3) {
            return false;
        }
    }
}
