/*
 * Adapts Animator.AnimatorListener to AnimListenerHome for ScanListNearWifiView. It forwards
 * repeats and the end of the rotation, and at the end it also cancels the owner's Lottie animation
 * after the callback has run.
 */
package com.welnoren.phone.security.widget;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.phone.security.listener.animation.AnimListenerHome;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScanListNearWifiViewAnimationListener implements Animator.AnimatorListener {
    public final ScanListNearWifiView owner;
    public final AnimListenerHome animationListenerHome;

    public ScanListNearWifiViewAnimationListener(AnimListenerHome animationListenerHome, ScanListNearWifiView owner) {
        this.animationListenerHome = animationListenerHome;
        this.owner = owner;
    }

    /**
     * On Android, cancel() also calls onAnimationEnd, so a cancelled rotation still reaches onStop
     * through that method.
     */
    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
        this.animationListenerHome.onRepeatCount();
    }

    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.animationListenerHome.onStop();

        // A missing view is tolerated here, unlike in initEvent.
        LottieAnimationView lottie = (LottieAnimationView) this.owner.findViewById(R.id.scanWifi_cleanAnim);
        if (lottie != null) {
            lottie.cancelAnimation();
        }
    }
}
