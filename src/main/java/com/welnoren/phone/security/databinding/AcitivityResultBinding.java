/*
 * Holds typed references to the views of the result screen, so callers can reach them without
 * looking each one up by id. A subclass maps the inflated view tree into an array and hands the
 * entries to the constructor, which stores them in public final fields. The header and the
 * suggestion frame are nested bindings with fields of their own, not plain views.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AcitivityResultBinding extends ViewDataBinding {
  public final ConstraintLayout resultScreenContainer;

  /**
   * The first three arguments go straight to ViewDataBinding. The views are stored as given, with
   * no null checks, so a field is null whenever the subclass passes null, as it can for the
   * suggestion frame.
   */
  public AcitivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout resultScreenLinearLayout7, ImageView resultScreenAnimateDone,
      ConstraintLayout resultScreenContainer, ConstraintLayout resultScreenCtBgFeature,
      BaseHeaderLayoutBinding resultScreenHeader, LinearLayout resultScreenLlBgTextAfter,
      ConstraintLayout resultScreenLnDescribeApp,
      ItemSuggestOptimizePhoneBinding resultScreenLnFrameSuggestOptimize,
      NestedScrollView resultScreenSrcDetailInfor, TextView resultScreenTvDes,
      TextView resultScreenTvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultScreenContainer = resultScreenContainer;
    this.resultScreenHeader = resultScreenHeader;
    this.resultScreenLnFrameSuggestOptimize = resultScreenLnFrameSuggestOptimize;
    this.resultScreenSrcDetailInfor = resultScreenSrcDetailInfor;
    this.resultScreenTvDes = resultScreenTvDes;
    this.resultScreenTvStatus = resultScreenTvStatus;
  }

  public final BaseHeaderLayoutBinding resultScreenHeader;

  public final ItemSuggestOptimizePhoneBinding resultScreenLnFrameSuggestOptimize;

  public final NestedScrollView resultScreenSrcDetailInfor;

  public final TextView resultScreenTvDes;

  public final TextView resultScreenTvStatus;
}
