/*
 * Declares the typed view handles for the screen that lists apps to select for ignoring. The
 * fields hold a RecyclerView, an add button, a Lottie animation view, a relative layout and an
 * empty-state linear layout, two text views, an ads banner view and the included toolbar binding.
 * The subclass passes every view once through the constructor, and the final fields stay fixed
 * afterwards.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivitySelectAppBinding extends ViewDataBinding {
  @NonNull
  public final View ignoreAppAdsBanner;

  @NonNull
  public final Button ignoreAppBtnAdd;

  @NonNull
  public final ConstraintLayout ignoreAppFrameMain;

  @NonNull
  public final LottieAnimationView ignoreAppGoogleProgress;

  /**
   * This is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding ignoreAppHeader;

  @NonNull
  public final RelativeLayout ignoreAppLoadApp;

  @NonNull
  public final LinearLayout ignoreAppNotAppEmpty;

  @NonNull
  public final RecyclerView ignoreAppRcvApp;

  @NonNull
  public final TextView ignoreAppSellectAppOther;

  @NonNull
  public final TextView ignoreAppTvContent;

  /**
   * Arguments arrive in the order the subclass casts its slot array, so adding or reordering a
   * parameter needs the same change there.
   */
  public ActivitySelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ignoreAppAdsBanner, Button ignoreAppBtnAdd, ConstraintLayout ignoreAppFrameMain,
      LottieAnimationView ignoreAppGoogleProgress, LayoutToolbarBinding ignoreAppHeader,
      RelativeLayout ignoreAppLoadApp, LinearLayout ignoreAppNotAppEmpty,
      RecyclerView ignoreAppRcvApp, TextView ignoreAppSellectAppOther, TextView ignoreAppTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ignoreAppAdsBanner = ignoreAppAdsBanner;
    this.ignoreAppBtnAdd = ignoreAppBtnAdd;
    this.ignoreAppFrameMain = ignoreAppFrameMain;
    this.ignoreAppGoogleProgress = ignoreAppGoogleProgress;
    this.ignoreAppHeader = ignoreAppHeader;
    this.ignoreAppLoadApp = ignoreAppLoadApp;
    this.ignoreAppNotAppEmpty = ignoreAppNotAppEmpty;
    this.ignoreAppRcvApp = ignoreAppRcvApp;
    this.ignoreAppSellectAppOther = ignoreAppSellectAppOther;
    this.ignoreAppTvContent = ignoreAppTvContent;
  }
}
