/*
 * Abstract handle for the do-not-disturb screen layout; it keeps the included toolbar binding and
 * a plain View as fields, which a subclass supplies by position.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotDissturbBinding extends ViewDataBinding {
    public final LayoutToolbarBinding notDisturbHeader;
    public final View notDisturbNativeAds;

    /**
     * The subclass fills these parameters by position, so their order must stay in step with its
     * casts.
     */
    public ActivityNotDissturbBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutToolbarBinding notDisturbHeader, View notDisturbNativeAds, LinearLayout rlDND
            , LinearLayout rlDNDStart, LinearLayout rlDNDStop, SwitchCompat swDND
            , TextView tvDNDStart, TextView tvDNDStartTime, TextView tvDNDStop, TextView tvDNDStopTime
            , TextView tvEnable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notDisturbHeader = notDisturbHeader;
        this.notDisturbNativeAds = notDisturbNativeAds;
    }
}
