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
    public void cancelTask(DeferredTask p0) {
    }
    public static View.OnClickListener getClickListener(View p0) {
        return null;
    }
    public static MediaPlayer getPlayer(VideoView p0) {
        return null;
    }
    public static View.OnTouchListener getTouchListener(View p0) {
        return null;
    }
    public static List<View> scan() {
        return null;
    }
    public void scheduleTask(DeferredTask p0) {
    }
    public void setClickListener(View p0, Object p1) {
    }
    public void setCompletionListener(MediaPlayer p0, Object p1) {
    }
    public void setInfoListener(MediaPlayer p0, Object p1) {
    }
    public void setPreparedListener(MediaPlayer p0, Object p1) {
    }
    public void setSeekCompleteListener(MediaPlayer p0, Object p1) {
    }
    public void setTouchListener(View p0, Object p1) {
    }
}
