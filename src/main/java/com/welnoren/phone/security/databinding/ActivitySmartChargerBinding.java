/*
 * Holds final references to the smart charger screen's views and nested bindings, including two
 * section holders and the included toolbar binding. A subclass supplies every reference through
 * the single constructor, which runs ViewDataBinding's setup first and then stores each one.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;


public abstract class ActivitySmartChargerBinding extends ViewDataBinding {
    public final View smartChargerAdsBanner;

    public final LayoutContentSmartChargerBinding smartChargerContentSmartCharger;

    public final RelativeLayout smartChargerLayoutPadding;

    public final LinearLayout smartChargerLlContent;

    public final DropShadowEffect smartChargerSplashCharger;

    public final LayoutToolbarBinding smartChargerToolbar;

    /**
     * Each argument is stored as given; the two section holders arrive null when the subclass
     * finds no such section in the layout.
     */
    public ActivitySmartChargerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View smartChargerAdsBanner, LayoutContentSmartChargerBinding smartChargerContentSmartCharger
        , RelativeLayout smartChargerLayoutPadding, LinearLayout smartChargerLlContent
        , DropShadowEffect smartChargerSplashCharger, LayoutToolbarBinding smartChargerToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartChargerAdsBanner = smartChargerAdsBanner;
        this.smartChargerContentSmartCharger = smartChargerContentSmartCharger;
        this.smartChargerLayoutPadding = smartChargerLayoutPadding;
        this.smartChargerLlContent = smartChargerLlContent;
        this.smartChargerSplashCharger = smartChargerSplashCharger;
        this.smartChargerToolbar = smartChargerToolbar;
    }

}
