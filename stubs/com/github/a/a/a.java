/*
 * Stand-in for a shrunk view-animator library (com.github.a.a, its names shrunk), which no registry
 * here serves: a builds property animations (a(name, values...)) of its views for the animator c.
 */
package com.github.a.a;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a {
    /** The animator this builder belongs to. */
    public final c a;
    final List<ValueAnimator> animators = new ArrayList<>();
    private final View[] views;

    public a(c animator, View... views) {
        this.a = animator;
        this.views = views;
    }

    /** Animates the named float property (e.g. "scaleX") of each view through the values. */
    public a a(String propertyName, float... values) {
        for (View view : views) {
            if (view != null) animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }
}
