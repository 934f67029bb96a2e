/*
 * Holds typed references to the views of the ActivityScheduleSwitch layout. These are the included
 * toolbar binding, four NumberPickers, four TextViews and a banner view.
 * ActivityScheduleSwitchBindingImpl locates each view and passes it in. The constructor assigns
 * each field once, so the references stay fixed for the life of the binding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScheduleSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actScheduleAppManagerHeader;

  /**
   * This picker comes from slot 4. Its end counterpart, actScheduleHrtimepickerEnd, comes from
   * slot 9.
   */
  @NonNull
  public final NumberPicker actScheduleHRimepickerStart;

  @NonNull
  public final NumberPicker actScheduleHrtimepickerEnd;

  @NonNull
  public final NumberPicker actScheduleMinTimepickerEnd;

  @NonNull
  public final NumberPicker actScheduleMinTimepickerStart;

  @NonNull
  public final View ctScheduleSwitchBanner;

  @NonNull
  public final TextView tvHourEndTime;

  @NonNull
  public final TextView tvHourStartTime;

  @NonNull
  public final TextView tvMinuteEndTime;

  @NonNull
  public final TextView tvMinuteStartTime;

  /**
   * The argument order follows the slot casts in ActivityScheduleSwitchBindingImpl. For example,
   * the seventeenth view argument, tvHourStartTime, is slot 6, so adding or moving a parameter
   * requires the same change there.
   */
  public ActivityScheduleSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actScheduleAppManagerHeader,
      NumberPicker actScheduleHRimepickerStart, NumberPicker actScheduleHrtimepickerEnd,
      RelativeLayout actScheduleLnBatteryLow, NumberPicker actScheduleMinTimepickerEnd,
      NumberPicker actScheduleMinTimepickerStart, RelativeLayout actScheduleOk,
      RelativeLayout actScheduleRl, LinearLayout actScheduleTitleTime,
      TextView actScheduleTxtOutSidePeriod, TextView actScheduleTxtWithInPeriod,
      View ctScheduleSwitchBanner, ImageView imgArrowOutside, ImageView imgArrowPeriod,
      RelativeLayout lnWithinPeriod, TextView tvHourEndTime, TextView tvHourStartTime,
      TextView tvMinuteEndTime, TextView tvMinuteStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actScheduleAppManagerHeader = actScheduleAppManagerHeader;
    this.actScheduleHRimepickerStart = actScheduleHRimepickerStart;
    this.actScheduleHrtimepickerEnd = actScheduleHrtimepickerEnd;
    this.actScheduleMinTimepickerEnd = actScheduleMinTimepickerEnd;
    this.actScheduleMinTimepickerStart = actScheduleMinTimepickerStart;
    this.ctScheduleSwitchBanner = ctScheduleSwitchBanner;
    this.tvHourEndTime = tvHourEndTime;
    this.tvHourStartTime = tvHourStartTime;
    this.tvMinuteEndTime = tvMinuteEndTime;
    this.tvMinuteStartTime = tvMinuteStartTime;
  }
}
