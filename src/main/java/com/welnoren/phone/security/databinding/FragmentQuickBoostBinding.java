/*
 * Declares the base binding type for the quick boost layout and exposes the included toolbar's
 * binding and the start TextView as fields. The concrete subclass supplies the animation view, the
 * header binding and two text views in this constructor's parameter order.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentQuickBoostBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding fmQuickBoostHeader;

    @NonNull
    public final TextView fmQuickBoostTvStart;

    public FragmentQuickBoostBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView fmQuickBoostAnimation, LayoutToolbarBinding fmQuickBoostHeader, TextView fmQuickBoostTvStart, TextView fmQuickBoostTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmQuickBoostHeader = fmQuickBoostHeader;
        this.fmQuickBoostTvStart = fmQuickBoostTvStart;
    }
}
