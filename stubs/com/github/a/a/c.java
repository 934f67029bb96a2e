/*
 * Stand-in for a shrunk view-animator library (com.github.a.a, its names shrunk), which no registry
 * here serves: c collects animation builders (a) and b() starts their property animations together,
 * each with duration f (ms) and repeat count e.
 */
package com.github.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class c {
    /** The builders whose animations start together. */
    public final List<a> a = new ArrayList<>();
    /** Repeat count of each animation (0 = play once). */
    public int e = 0;
    /** Duration of each animation, in ms. */
    public long f = 3000;
    private AnimatorSet set;

    /** Starts all the builders' animations together. */
    public c b() {
        List<Animator> animators = new ArrayList<>();
        for (a builder : a) {
            for (ValueAnimator animator : builder.animators) {
                animator.setDuration(f);
                animator.setRepeatCount(e);
                animators.add(animator);
            }
        }
        set = new AnimatorSet();
        set.playTogether(animators);
        set.start();
        return this;
    }
}
