/*
 * Holds typed references to the views of the security result screen, so callers need no id
 * lookups. A subclass finds the views in the inflated tree and passes them all to the constructor.
 * The constructor forwards the binding component, the root and the local field count to
 * ViewDataBinding. It keeps five of the views as final fields.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentResultSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewResult;

  @NonNull
  public final ConstraintLayout resultScreenSecurityContainer;

  /**
   * Marked nullable, so check for null before reaching into the header's own views.
   */
  @Nullable
  public final ViewHeaderBlackBinding resultScreenSecurityHeader;

  @NonNull
  public final TextView resultScreenSecurityIgnoreTitle;

  /**
   * Nullable because the concrete binding builds this nested binding only when its view was found
   * in the inflated tree.
   */
  @Nullable
  public final ItemSuggestOptimizePhoneBinding resultScreenSecurityLnFrameSuggestOptimize;

  public FragmentResultSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewResult, LottieAnimationView resultScreenSecurityAnimateLoadFirst,
      ConstraintLayout resultScreenSecurityContainer,
      ViewHeaderBlackBinding resultScreenSecurityHeader, TextView resultScreenSecurityIgnoreTitle,
      LinearLayout resultScreenSecurityLnDescribeApp,
      ItemSuggestOptimizePhoneBinding resultScreenSecurityLnFrameSuggestOptimize,
      LinearLayout resultScreenSecurityLnScanDataReal,
      NestedScrollView resultScreenSecuritySrcDetailInfor, TextView resultScreenSecurityTvDes,
      TextView resultScreenSecurityTxtDescribeCleanRam,
      LinearLayout resultScreenSecurityWarniIgnore) {
    // The super call has to come first in Java. ViewDataBinding records the root and the local
    // field count here before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewResult = btnViewResult;
    this.resultScreenSecurityContainer = resultScreenSecurityContainer;
    this.resultScreenSecurityHeader = resultScreenSecurityHeader;
    this.resultScreenSecurityIgnoreTitle = resultScreenSecurityIgnoreTitle;
    this.resultScreenSecurityLnFrameSuggestOptimize = resultScreenSecurityLnFrameSuggestOptimize;
  }
}
