/*
 * Holds typed references to the views of the deep-clean result layout that screen code uses. It
 * keeps the included toolbar binding, a banner view, the root container and an optional suggestion
 * binding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResultDeepcleanBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actHeaderDuplicate;

  @NonNull
  public final View actResultDeepCleanNativeBanner;

  @NonNull
  public final ConstraintLayout resultScreenContainer;

  /**
   * Stays null when the subclass finds no view in slot 3, so callers must check it.
   */
  @Nullable
  public final ItemSuggestOptimizeDeepBinding resultScreenDeepclean;

  /**
   * The parameter order must match the slot order in which ActivityResultDeepcleanBindingImpl
   * passes views.
   */
  public ActivityResultDeepcleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actHeaderDuplicate,
      View actResultDeepCleanNativeBanner, ImageView resultScreenAnimateDone,
      ConstraintLayout resultScreenContainer, ItemSuggestOptimizeDeepBinding resultScreenDeepclean,
      LinearLayout resultScreenLnDescribeApp, TextView resultScreenTvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actHeaderDuplicate = actHeaderDuplicate;
    this.actResultDeepCleanNativeBanner = actResultDeepCleanNativeBanner;
    this.resultScreenContainer = resultScreenContainer;
    this.resultScreenDeepclean = resultScreenDeepclean;
  }
}
