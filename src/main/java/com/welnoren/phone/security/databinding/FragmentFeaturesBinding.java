/*
 * Holds the six views of the features tab: three RecyclerViews, a RelativeLayout, a FrameLayout
 * and a plain View. The Impl subclass finds them by id and passes them in. None of them is an
 * include, so there are no nested bindings.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the features tab of the tools page (layout fragment_features).
 */
public abstract class FragmentFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmToolNativeBanner;

  @NonNull
  public final RecyclerView rcvDeviceOptimization;

  @NonNull
  public final RecyclerView rcvDeviceProtection;

  @NonNull
  public final RecyclerView rcvPowerSaving;

  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final View view2;

  /**
   * The argument order differs from the slot order: the Impl passes slot 5 first, for
   * fmToolNativeBanner.
   */
  public FragmentFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmToolNativeBanner,
      RecyclerView rcvDeviceOptimization,
      RecyclerView rcvDeviceProtection,
      RecyclerView rcvPowerSaving,
      RelativeLayout rlPremium,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmToolNativeBanner = fmToolNativeBanner;
    this.rcvDeviceOptimization = rcvDeviceOptimization;
    this.rcvDeviceProtection = rcvDeviceProtection;
    this.rcvPowerSaving = rcvPowerSaving;
    this.rlPremium = rlPremium;
    this.view2 = view2;
  }
}
