/*
 * Exposes two views of one screen, a banner container and the included toolbar's binding, as final
 * fields. The constructor takes fourteen views in the order its subclass passes them and stores
 * the two it exposes.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.widget.SeekBarWithHint;

public abstract class ActivityAutoPowerSavingBinding extends ViewDataBinding {
  @NonNull
  public final View actAutoPowerBanner;

  @NonNull
  public final LayoutToolbarBinding actHeaderPowerSave;

  public ActivityAutoPowerSavingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actAutoPowerBanner, LayoutToolbarBinding actHeaderPowerSave,
      RelativeLayout btnActScheduleOk, RelativeLayout btnAutoPowerSave,
      RelativeLayout btnBatteryLow, RelativeLayout btnSwitchBatteryCharge,
      ImageView imgArrowBatteryLow, ImageView imgArrowPeriod, SeekBarWithHint seekBar2,
      Switch switchScharge, TextView txtBatteryStatus, TextView txtLevelBattery,
      TextView txtValueSwitchBatteryCharge, TextView txtValueSwitchBatteryLow) {
    // The binding component, root and local field count go to the base class first, as Java
    // requires, before the two fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actAutoPowerBanner = actAutoPowerBanner;
    this.actHeaderPowerSave = actHeaderPowerSave;
  }
}
