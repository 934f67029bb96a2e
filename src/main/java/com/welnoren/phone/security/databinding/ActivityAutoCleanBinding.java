/*
 * Gives calling code direct, non-null handles to one screen's switch, two NumberPickers, text
 * views, header container and included toolbar binding. A subclass finds the views and passes them
 * positionally to the constructor, which assigns the fields once.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAutoCleanBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actAutoCleanHeader;

  @NonNull
  public final ConstraintLayout actAutoCleanLayoutHeader;

  @NonNull
  public final SwitchCompat actAutoCleanSwicthTimeAutoClean;

  @NonNull
  public final TextView actAutoCleanTime;

  @NonNull
  public final NumberPicker numPickerHours;

  @NonNull
  public final NumberPicker numPickerMin;

  @NonNull
  public final TextView tvSetTimeAuto;

  /**
   * Views arrive by position, so reordering these parameters without matching the subclass's call
   * would silently assign the wrong views to the fields.
   */
  public ActivityAutoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actAutoCleanHeader, ImageView actAutoCleanImg,
      ConstraintLayout actAutoCleanLayoutHeader,
      SwitchCompat actAutoCleanSwicthTimeAutoClean, TextView actAutoCleanTapTimeToAdjust,
      TextView actAutoCleanTime, TextView actAutoCleanTitleAutoClean, NumberPicker numPickerHours,
      NumberPicker numPickerMin, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      TextView tvSetTimeAuto) {
    // ViewDataBinding receives the local field count and sizes its observer storage from it. Java
    // requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actAutoCleanHeader = actAutoCleanHeader;
    this.actAutoCleanLayoutHeader = actAutoCleanLayoutHeader;
    this.actAutoCleanSwicthTimeAutoClean = actAutoCleanSwicthTimeAutoClean;
    this.actAutoCleanTime = actAutoCleanTime;
    this.numPickerHours = numPickerHours;
    this.numPickerMin = numPickerMin;
    this.tvSetTimeAuto = tvSetTimeAuto;
  }
}
