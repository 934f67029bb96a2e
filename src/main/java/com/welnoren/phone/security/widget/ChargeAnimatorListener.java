/*
 * Turns an Animator's end event into a call to onStop on the held AnimListenerHome. Start, repeat
 * and cancel only check that their argument is non-null.
 */
package com.welnoren.phone.security.widget;

import android.animation.Animator;

import com.welnoren.phone.security.listener.animation.AnimListenerHome;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeAnimatorListener implements Animator.AnimatorListener {
    /**
     * Receives onStop when the animator ends. PinChargerView supplies it from its caller.
     */
    public final AnimListenerHome animationListenerHome;

    public ChargeAnimatorListener(AnimListenerHome animListenerHome) {
        this.animationListenerHome = animListenerHome;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        animationListenerHome.onStop();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
