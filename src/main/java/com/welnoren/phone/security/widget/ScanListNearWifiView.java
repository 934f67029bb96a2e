/*
 * Hosts a scan animation inflated from a layout and drives it from initEvent: the Lottie view
 * plays while an ObjectAnimator turns it once, and ScanListNearWifiViewAnimationListener passes
 * the animator's end back to the caller.
 */
package com.welnoren.phone.security.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.phone.security.listener.animation.AnimListenerHome;
import com.ralrobex.phone.safe.security.R;

public final class ScanListNearWifiView extends RelativeLayout {
    public ObjectAnimator mFanAnimator;

    public ScanListNearWifiView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        //Attach the view to parent layout that already setup
        LayoutInflater.from(getContext()).inflate(R.layout.layout_animation_scan_list_wifi, this);
    }

    /**
     * Plays the scan animation and turns it once over three seconds; at the end the listener stops
     * the animation and onDone runs.
     */
    public final void initEvent(final Runnable onDone) {
        // Looked up on every call, so the inflated layout must contain this id; otherwise lottie
        // is null and the next line throws.
        LottieAnimationView lottie = findViewById(R.id.scanWifi_cleanAnim);
        lottie.playAnimation();
        mFanAnimator = ObjectAnimator.ofFloat(lottie, "rotation", 0f, 360f);
        mFanAnimator.setDuration(3000L);
        // onRepeatCount can stay empty because the animator keeps the default repeat count of 0;
        // onDone must be non-null, since onStop calls it without a check.
        mFanAnimator.addListener(new ScanListNearWifiViewAnimationListener(new AnimListenerHome() {
            @Override
            public void onRepeatCount() {
            }

            @Override
            public void onStop() {
                onDone.run();
            }
        }, this));
        mFanAnimator.start();
    }

    public final ObjectAnimator getMFanAnimator() {
        return this.mFanAnimator;
    }

    public final void setMFanAnimator(ObjectAnimator mFanAnimator) {
        this.mFanAnimator = mFanAnimator;
    }
}
