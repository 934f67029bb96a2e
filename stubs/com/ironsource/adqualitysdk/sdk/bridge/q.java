// Stand-in for the ad-quality SDK bridge type q, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface q {
    default void ﻐ(MediaPlayer p0, gt.e p1) {
    }
    default void ﻐ(View p0, gs.c p1) {
    }
    default void ﻐ(View p0, hb.a p1) {
    }
    default View ｋ(Activity p0) {
        return null;
    }
    default void ｋ(MediaPlayer p0, gw.a p1) {
    }
    default <T> hj<T> ｋ(Object p0, ho p1) {
        return null;
    }
    default void ﾇ(MediaPlayer p0, gv.e p1) {
    }
    default void ﾒ(MediaPlayer p0, gu.b p1) {
    }
    default String ﾒ(im.c p0, id p1) {
        return null;
    }
}
