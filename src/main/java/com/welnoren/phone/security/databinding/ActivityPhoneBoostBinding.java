/*
 * Abstract handle for the phone boost screen layout. Its final fields expose the labels, the
 * select-all checkbox, the app list, two scan animation views, the root container, a header
 * binding and a plain View. A subclass resolves every view and passes them by constructor
 * position, after which the fields are fixed for the binding's lifetime.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.widget.CpuScanView;
import com.welnoren.phone.security.widget.PowerScanView;
import com.welnoren.phone.security.widget.RocketScanView;

public abstract class ActivityPhoneBoostBinding extends ViewDataBinding {
    public final TextView batteryLevel;
    public final AppCompatCheckBox cbSelectAll;
    public final CpuScanView cpuScanView;
    /**
     * Holds the layout root, because the subclass passes slot 0 here, so this is the same view as
     * the binding's root.
     */
    public final RelativeLayout llPhoneBooster;
    /**
     * A nested binding for an included header layout, not a View; its views are reached through
     * its own fields.
     */
    public final ViewHeaderBlackBinding phoneBoostHeader;
    public final TextView phoneBoostTvBoost;
    public final TextView phoneBScreenTvDescibeInfor;
    public final View phoneBoostNativeBanner;
    public final TextView phoneBoostTvContentHeader;
    public final TextView phoneBoostTvTotalApps;
    public final TextView phoneBoostTvTypeOne;
    public final TextView phoneBoostTvTypeTwo;
    /**
     * Only the RecyclerView itself is exposed; this binding sets no adapter or layout manager on
     * it.
     */
    public final RecyclerView rcvAppDrain;
    public final RocketScanView rocketScanView;
    public final TextView tvTitleFoundApps;

    /**
     * Argument order must match the subclass's positional casts: among the view arguments, the
     * header binding is seventh and the RecyclerView eighteenth. Moving either here without moving
     * the caller breaks a cast at construction.
     */
    public ActivityPhoneBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView batteryLevel, AppCompatCheckBox cbSelectAll,
                                     CpuScanView cpuScanView, RelativeLayout llPhoneBooster, LinearLayout onboostScreenListAp,
                                     TextView phoneBScreenTvDescibeInfor,
                                     ViewHeaderBlackBinding phoneBoostHeader, View phoneBoostNativeBanner,
                                     ConstraintLayout phoneBoostScreenTopView, TextView phoneBoostTvBoost,
                                     TextView phoneBoostTvContentHeader, ConstraintLayout phoneBoostTvContentTop,
                                     TextView phoneBoostTvTotalApps, TextView phoneBoostTvTypeOne,
                                     TextView phoneBoostTvTypeTwo, LinearLayout phoneBoostframeMainPhoneBoost,
                                     PowerScanView powerScanView, RecyclerView rcvAppDrain,
                                     RocketScanView rocketScanView, TextView tvTitleFoundApps) {
        // The base class keeps the local field count; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);

        this.batteryLevel = batteryLevel;
        this.cbSelectAll = cbSelectAll;
        this.cpuScanView = cpuScanView;
        this.llPhoneBooster = llPhoneBooster;
        this.phoneBScreenTvDescibeInfor = phoneBScreenTvDescibeInfor;
        this.phoneBoostHeader = phoneBoostHeader;
        this.phoneBoostNativeBanner = phoneBoostNativeBanner;
        this.phoneBoostTvBoost = phoneBoostTvBoost;
        this.phoneBoostTvContentHeader = phoneBoostTvContentHeader;
        this.phoneBoostTvTotalApps = phoneBoostTvTotalApps;
        this.phoneBoostTvTypeOne = phoneBoostTvTypeOne;
        this.phoneBoostTvTypeTwo = phoneBoostTvTypeTwo;
        this.rcvAppDrain = rcvAppDrain;
        this.rocketScanView = rocketScanView;
        this.tvTitleFoundApps = tvTitleFoundApps;
    }
}
