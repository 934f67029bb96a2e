/*
 * Declares typed view references for a screen with a toolbar include, a Lottie animation inside
 * its container, two banner views and an optional nested binding. Each stored field is final and
 * is set once from the constructor, after the subclass has mapped the inflated layout.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityDupicateEmptyBinding extends ViewDataBinding {
  @NonNull
  public final View actDuplicateNativeBanner;

  @NonNull
  public final View mainDupEmptyAdsBanner;

  @NonNull
  public final LayoutToolbarBinding mainDupHeader;

  @NonNull
  public final LottieAnimationView mainDupScanScanAnimation;

  @NonNull
  public final ConstraintLayout mainDupScanScanAnimationContainer;

  /**
   * This is the only nullable field. The subclass passes null when the layout has no view in that
   * slot, so check it before use.
   */
  @Nullable
  public final ItemSuggestOptimizeDeepBinding scanFrameSuggestOptimize;

  /**
   * The component, the root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments must arrive in exactly this order.
   */
  public ActivityDupicateEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actDuplicateNativeBanner, View mainDupEmptyAdsBanner,
      LayoutToolbarBinding mainDupHeader, LottieAnimationView mainDupScanScanAnimation,
      ConstraintLayout mainDupScanScanAnimationContainer, LinearLayout resultScreenLnDescribeApp,
      TextView resultScreenTvDes, ItemSuggestOptimizeDeepBinding scanFrameSuggestOptimize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDuplicateNativeBanner = actDuplicateNativeBanner;
    this.mainDupEmptyAdsBanner = mainDupEmptyAdsBanner;
    this.mainDupHeader = mainDupHeader;
    this.mainDupScanScanAnimation = mainDupScanScanAnimation;
    this.mainDupScanScanAnimationContainer = mainDupScanScanAnimationContainer;
    this.scanFrameSuggestOptimize = scanFrameSuggestOptimize;
  }
}
