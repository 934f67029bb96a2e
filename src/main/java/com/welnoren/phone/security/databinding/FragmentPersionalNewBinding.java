/*
 * Declares the base binding type for the personal screen layout. The constructor receives the
 * root, a local field count and the layout's views in a fixed order, and exposes the FrameLayout
 * fmHomePersonalNativeAds as a field.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersionalNewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fmHomePersonalNativeAds;

    /**
     * Callers must pass views in exactly this order. The subclass builds the header binding
     * argument itself before calling.
     */
    public FragmentPersionalNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fmHomePersonalNativeAds, RelativeLayout fmPersonalLlFeedback, LinearLayout fmPersonalLlGame, RelativeLayout fmPersonalLlLanguages, LinearLayout fmPersonalLlLikeFb, RelativeLayout fmPersonalLlRate, RelativeLayout fmPersonalLlSettings, RelativeLayout fmPersonalLlShare, LinearLayout fmPersonalLlUpgrade, ImageView igFeedback, ImageView igLanguages, ImageView igRate, ImageView igSettings, ImageView igShare, CommonHeaderSettingsBinding personalHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmHomePersonalNativeAds = fmHomePersonalNativeAds;
    }
}
