/*
 * Declares the base binding type for the policy display layout and exposes its two TextViews,
 * fmPolicyDisplayTvPolicy and fmPolicyDisplayTvStart, as fields. The concrete subclass passes all
 * four views in this constructor's parameter order.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPolicyDisplayBinding extends ViewDataBinding {
    @NonNull
    public final TextView fmPolicyDisplayTvPolicy;

    @NonNull
    public final TextView fmPolicyDisplayTvStart;

    public FragmentPolicyDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fmPolicyDisplayTvPolicy, TextView fmPolicyDisplayTvStart, ImageView imageView2, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmPolicyDisplayTvPolicy = fmPolicyDisplayTvPolicy;
        this.fmPolicyDisplayTvStart = fmPolicyDisplayTvStart;
    }
}
