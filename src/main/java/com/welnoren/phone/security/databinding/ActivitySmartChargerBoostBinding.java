/*
 * Holds final references to the charger boost screen's banner view, its included toolbar binding
 * and its PinChargerView. The single constructor runs ViewDataBinding's setup and then stores each
 * one as given.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.widget.PinChargerView;

public abstract class ActivitySmartChargerBoostBinding extends ViewDataBinding {
    public final View chargeBoostBanner;

    public final LayoutToolbarBinding chargeBoostHeader;

    public final PinChargerView chargeBoostPinChargerView;

    public ActivitySmartChargerBoostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View chargeBoostBanner, LayoutToolbarBinding chargeBoostHeader
        , PinChargerView chargeBoostPinChargerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeBoostBanner = chargeBoostBanner;
        this.chargeBoostHeader = chargeBoostHeader;
        this.chargeBoostPinChargerView = chargeBoostPinChargerView;
    }

}
