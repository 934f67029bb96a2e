/*
 * Declares the abstract binding for a card-based home layout. Only the included header binding and
 * the native banner frame are kept as fields, even though the constructor receives all the views
 * the subclass resolves.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
    /**
     * This field holds a nested binding for an included layout rather than a View, and the Impl
     * registers it as a contained binding.
     */
    @NonNull
    public final LayoutHeaderHomeBinding fmHomeHeader;

    @NonNull
    public final FrameLayout fmHomeNativeBanner;

    /**
     * Parameter order must match the Impl's positional casts, because several CardView, ImageView
     * and TextView parameters share a type.
     */
    public FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView fmHomeCpuCoolerContainer, ImageView fmHomeCpuCoolerIcon,
            TextView fmHomeCpuCoolerTitle, LayoutHeaderHomeBinding fmHomeHeader,
            CardView fmHomeJunkFileContainer, TextView fmHomeJunkFileTitle,
            FrameLayout fmHomeNativeBanner, CardView fmHomePhoneBoosterContainer,
            ImageView fmHomePhoneBoosterIcon, TextView fmHomePhoneBoosterTitle,
            CardView fmHomePowerSaveContainer, ImageView fmHomePowerSaveIcon,
            TextView fmHomePowerSaveTitle, ImageView icJunkFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmHomeHeader = fmHomeHeader;
        this.fmHomeNativeBanner = fmHomeNativeBanner;
    }
}
