/*
 * Abstract handle for the power saving home screen layout. It keeps the root container, a
 * background container, a plain View, the included toolbar binding and the power scan animation
 * view as final fields. A subclass supplies every view by constructor position, and the fields
 * cannot change afterwards.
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

import com.welnoren.phone.security.widget.PowerScanView;

public abstract class ActivityPhonePowerSavingHomeBinding extends ViewDataBinding {
    public final RelativeLayout llPhoneBooster;
    public final View phoneBoostNativeBanner;
    public final RelativeLayout phoneBoostScreenBg;
    public final LayoutToolbarBinding powerSavingheader;
    public final PowerScanView powerScanView;

    /**
     * Parameter order is the contract with a subclass that passes views by position. The toolbar
     * binding is the fifteenth view argument, so inserting a parameter before it shifts every
     * later cast.
     */
    public ActivityPhonePowerSavingHomeBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextView tvBatteryLevel,
                                               AppCompatCheckBox cbPowerSaving, LinearLayout lnPowerSavingTop,
                                               RelativeLayout llPhoneBooster, LinearLayout lnPowerSavingMiddle,
                                               TextView tvPowerSavingTitle,
                                               View phoneBoostNativeBanner, RelativeLayout phoneBoostScreenBg,
                                               ConstraintLayout clPowerSavingContent, ConstraintLayout clPowerSavingFooter,
                                               TextView tvPowerSavingStatus, TextView tvPowerSavingDetail,
                                               TextView tvPowerSavingPercent, LinearLayout lnPowerSavingBottom,
                                               LayoutToolbarBinding powerSavingheader,
                                               PowerScanView powerScanView, RecyclerView rcvPowerSavingApps,
                                               TextView tvPowerSavingTimeLeft, TextView tvPowerSavingLabel) {
        // The base class receives the local field count, and the views are only stored here, with
        // no listeners or bindings attached.
        super(_bindingComponent, _root, _localFieldCount);
        this.llPhoneBooster = llPhoneBooster;
        this.phoneBoostNativeBanner = phoneBoostNativeBanner;
        this.phoneBoostScreenBg = phoneBoostScreenBg;
        this.powerSavingheader = powerSavingheader;
        this.powerScanView = powerScanView;
    }
}
