/*
 * Declares the typed view holder for the power-saving screen, which has a ViewPager2, a TabLayout,
 * an included base header binding, a banner view and imvView. The constructor takes views in a
 * fixed positional order that subclasses must match when they cast their slots.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPowerSavingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 appManagerViewPager;
    @NonNull
    public final com.welnoren.phone.security.databinding.BaseHeaderLayoutBinding appPowerHeader;
    @NonNull
    public final android.view.View appPowerSavingNativeBanner;
    @NonNull
    public final com.google.android.material.tabs.TabLayout appPowerTabLayout;
    @NonNull
    public final android.view.View imvView;
    /**
     * The header argument is the included layout's binding object, not a view. appPowerProgress
     * comes between the header and the banner in the argument order.
     */
    public ActivityPowerSavingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 appManagerViewPager
        , com.welnoren.phone.security.databinding.BaseHeaderLayoutBinding appPowerHeader
        , com.airbnb.lottie.LottieAnimationView appPowerProgress
        , android.view.View appPowerSavingNativeBanner
        , com.google.android.material.tabs.TabLayout appPowerTabLayout
        , android.view.View imvView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appManagerViewPager = appManagerViewPager;
        this.appPowerHeader = appPowerHeader;
        this.appPowerSavingNativeBanner = appPowerSavingNativeBanner;
        this.appPowerTabLayout = appPowerTabLayout;
        this.imvView = imvView;
    }
}
