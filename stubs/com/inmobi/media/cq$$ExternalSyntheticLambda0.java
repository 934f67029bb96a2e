/*
 * Shrinker leftover, not the InMobi SDK: an R8 Runnable of the app that landed under this name.
 * Made with a SingleTouchLayout it ends that layout's tap block; made with an AnimListenerHome it
 * tells the listener the animation has stopped.
 */
package com.inmobi.media;

import com.welnoren.phone.security.listener.animation.AnimListenerHome;
import com.welnoren.phone.security.utils.widget.SingleTouchLayout;

public final class cq$$ExternalSyntheticLambda0 implements Runnable {
    private final SingleTouchLayout layout;
    private final AnimListenerHome listener;

    public cq$$ExternalSyntheticLambda0(SingleTouchLayout layout) {
        this.layout = layout;
        this.listener = null;
    }

    public cq$$ExternalSyntheticLambda0(AnimListenerHome listener) {
        this.layout = null;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (layout != null) layout.isBlockingTouchEvent = false;
        if (listener != null) listener.onStop();
    }
}
