/*
 * Declares the typed view holder for the power info screen. Its constructor receives every mapped
 * view of the layout in a fixed positional order. It exposes the battery level seek bar, the
 * included toolbar binding, the banner view and view7 as public final fields. Subclasses supply
 * the views by casting array slots, so the parameter order here is the contract their casts must
 * follow.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPowerInforBinding extends ViewDataBinding {

    @NonNull
    public final com.welnoren.phone.security.widget.SeekBarWithHint actPowerSaveLevelBatery;
    @NonNull
    public final com.welnoren.phone.security.databinding.LayoutToolbarBinding powerInfoHeader;
    @NonNull
    public final android.view.View powerInfoNativeBanner;
    @NonNull
    public final android.view.View view7;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are positional, and a
     * subclass passing them in a different order would put views into the wrong parameters.
     */
    public ActivityPowerInforBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welnoren.phone.security.widget.SeekBarWithHint actPowerSaveLevelBatery
        , android.widget.TextView powerInfoBatteryStatus
        , android.widget.TextView powerInfoBtnOptimize
        , com.welnoren.phone.security.databinding.LayoutToolbarBinding powerInfoHeader
        , androidx.constraintlayout.widget.ConstraintLayout powerInfoHeaderHomeMemoryContainer
        , android.widget.ImageView powerInfoImgApp1
        , android.widget.ImageView powerInfoImgApp2
        , android.widget.ImageView powerInfoImgApp3
        , android.widget.ImageView powerInfoImgBattery
        , android.widget.ImageView powerInfoImgBatteryCapacity
        , android.widget.ImageView powerInfoImgBatteryMaximum
        , android.widget.ImageView powerInfoImgHealth
        , android.widget.ImageView powerInfoImgImages
        , android.widget.ImageView powerInfoImgLastFullCharge
        , android.widget.ImageView powerInfoJunkFileRotateloadingImages
        , android.widget.ProgressBar powerInfoLnFrameLoading
        , android.widget.LinearLayout powerInfoLnFramePower
        , android.widget.LinearLayout powerInfoLnFrameTimeApp
        , android.view.View powerInfoNativeBanner
        , android.widget.TextView powerInfoOptimalPower
        , android.widget.TextView powerInfoTitlePowerSaving
        , android.widget.TextView powerInfoTxtBatterCapacity
        , android.widget.TextView powerInfoTxtBatterMaximumCapacity
        , android.widget.TextView powerInfoTxtBatteryHealth
        , android.widget.TextView powerInfoTxtDateCharge
        , android.widget.TextView powerInfoTxtMiliMahNow
        , android.widget.TextView powerInfoTxtPowerSaving
        , android.widget.TextView powerInfoTxtTempture
        , android.widget.TextView powerInfoTxtTimeUseApp1
        , android.widget.TextView powerInfoTxtTimeUseApp2
        , android.widget.TextView powerInfoTxtTimeUseApp3
        , android.widget.TextView powerInfoTxtUnit
        , android.widget.TextView powerInfoTxtVoltmeter
        , android.widget.TextView powerInfoTypeBattery
        , android.widget.RelativeLayout relativeLayout5
        , android.widget.TextView tvBatteryLevel
        , android.view.View view7
        ) {
        // Java requires super to run first. The fields are assigned only after ViewDataBinding has
        // set up the root view and component.
        super(_bindingComponent, _root, _localFieldCount);
        this.actPowerSaveLevelBatery = actPowerSaveLevelBatery;
        this.powerInfoHeader = powerInfoHeader;
        this.powerInfoNativeBanner = powerInfoNativeBanner;
        this.view7 = view7;
    }
}
