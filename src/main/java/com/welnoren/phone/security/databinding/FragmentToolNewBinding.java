/*
 * Base binding type for the tools screen. Its constructor takes the header, the premium row, six
 * RecyclerViews, a native banner container and three plain views. It forwards the binding
 * component, the root and the local field count to ViewDataBinding. Only the banner and the three
 * views are kept as fields.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentToolNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmToolNativeBanner;

  /**
   * view, view1 and view2 are nullable, since they may be absent from the inflated layout.
   */
  @Nullable
  public final View view;

  @Nullable
  public final View view1;

  @Nullable
  public final View view2;

  public FragmentToolNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMoreApp, FrameLayout fmToolNativeBanner, ImageView imv1,
      LinearLayout lnViewCleanApp, RecyclerView rcvCleanAppOther, RecyclerView rcvCleanBoost,
      RecyclerView rcvDeviceOptimization, RecyclerView rcvDeviceProtection,
      RecyclerView rcvPowerSaving, RecyclerView rcvSecurity, RelativeLayout rlHeader,
      RelativeLayout rlPremium, TextView tvUpgrade, View view, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmToolNativeBanner = fmToolNativeBanner;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }
}
