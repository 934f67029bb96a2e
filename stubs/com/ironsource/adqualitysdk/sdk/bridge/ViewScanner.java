// Stand-in for the ad-quality SDK bridge type ViewScanner, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;
import java.util.List;

public class ViewScanner {
    public static void attachTouchCallback(View p0, Callback p1) {
    }
    public static void bindPreparedListener(MediaPlayer p0, Callback p1) {
    }
    public static void bindSeekListener(MediaPlayer p0, Callback p1) {
    }
    public static void bindStateListener(MediaPlayer p0, Callback p1) {
    }
    public static OnClickListener getClickListener(View p0) {
        return null;
    }
    public static MediaPlayer getPlayer(VideoView p0) {
        return null;
    }
    public static OnTouchListener getTouchListener(View p0) {
        return null;
    }
    public static List<View> scan() {
        return null;
    }
}
