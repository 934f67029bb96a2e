/*
 * Passes an Animator's lifecycle on to an AnimListenerHome for a CleanScanWifiView. Each repeat
 * calls onRepeatCount. The end calls onStop and then cancels the Lottie animation in the view.
 * Start only checks its argument, and cancel does nothing itself, though Android follows a cancel
 * with an end callback.
 */
package com.welnoren.phone.security.widget;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.phone.security.listener.animation.AnimListenerHome;
import com.ralrobex.phone.safe.security.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScanWifiAnimatorListener implements Animator.AnimatorListener {

    public final AnimListenerHome animationListenerHome;

    public final CleanScanWifiView wifiView;

    public ScanWifiAnimatorListener(AnimListenerHome animListenerHome, CleanScanWifiView scanWifiView) {
        this.animationListenerHome = animListenerHome;
        this.wifiView = scanWifiView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // onStop runs before the Lottie lookup, so it is called even when the view has no such
        // child.
        this.animationListenerHome.onStop();
        LottieAnimationView animationView = (LottieAnimationView)this.wifiView.findViewById(R.id.scanWifi_cleanAnim);
        if (animationView != null) {
            // Stops the Lottie animation once the driving animator has ended or been cancelled.
            animationView.cancelAnimation();
        }

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Runs once per repeat of the animator. Unlike end and start, it does not null-check its
        // argument.
        this.animationListenerHome.onRepeatCount();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
