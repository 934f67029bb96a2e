/*
 * Declares the abstract binding for a permission setup screen with four RelativeLayout rows, four
 * tick images, an enable label and an included toolbar binding. The subclass passes its resolved
 * views positionally, and the constructor keeps the ones that have fields.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentPermissionAppLockFmBinding extends ViewDataBinding {
  /**
   * The four tick images are separate final fields rather than an array, so code that addresses
   * one of them must name its field directly.
   */
  @NonNull
  public final ImageView fmPeQuickBoostImvTick1;

  @NonNull
  public final ImageView fmPeQuickBoostImvTick2;

  @NonNull
  public final ImageView fmPeQuickBoostImvTick3;

  @NonNull
  public final ImageView fmPeQuickBoostImvTick4;

  @NonNull
  public final RelativeLayout fmPeQuickBoostRlAuto;

  @NonNull
  public final RelativeLayout fmPeQuickBoostRlPopup;

  @NonNull
  public final RelativeLayout fmPeQuickBoostRlStartBackground;

  @NonNull
  public final RelativeLayout fmPeQuickBoostRlUsageAccess;

  @NonNull
  public final TextView fmPerQuickBoostTvEnable;

  /**
   * This field holds a nested binding for an included toolbar layout rather than a View.
   */
  @NonNull
  public final LayoutToolbarBinding fmPermissionQuickBoostHeader;

  /**
   * Positional order matters here: the four RelativeLayout and four ImageView parameters share
   * types, so a mismatch with the subclass call would compile but swap views.
   */
  public FragmentPermissionAppLockFmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fmPeQuickBoostImvTick1, ImageView fmPeQuickBoostImvTick2,
      ImageView fmPeQuickBoostImvTick3, ImageView fmPeQuickBoostImvTick4,
      RelativeLayout fmPeQuickBoostRlAuto, RelativeLayout fmPeQuickBoostRlPopup,
      RelativeLayout fmPeQuickBoostRlStartBackground, RelativeLayout fmPeQuickBoostRlUsageAccess,
      TextView fmPerQuickBoostTvEnable, LayoutToolbarBinding fmPermissionQuickBoostHeader,
      LottieAnimationView fmPeQuickBoostAnim, TextView fmPeQuickBoostTvTitle,
      TextView fmPeQuickBoostTvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmPeQuickBoostImvTick1 = fmPeQuickBoostImvTick1;
    this.fmPeQuickBoostImvTick2 = fmPeQuickBoostImvTick2;
    this.fmPeQuickBoostImvTick3 = fmPeQuickBoostImvTick3;
    this.fmPeQuickBoostImvTick4 = fmPeQuickBoostImvTick4;
    this.fmPeQuickBoostRlAuto = fmPeQuickBoostRlAuto;
    this.fmPeQuickBoostRlPopup = fmPeQuickBoostRlPopup;
    this.fmPeQuickBoostRlStartBackground = fmPeQuickBoostRlStartBackground;
    this.fmPeQuickBoostRlUsageAccess = fmPeQuickBoostRlUsageAccess;
    this.fmPerQuickBoostTvEnable = fmPerQuickBoostTvEnable;
    this.fmPermissionQuickBoostHeader = fmPermissionQuickBoostHeader;
  }
}
