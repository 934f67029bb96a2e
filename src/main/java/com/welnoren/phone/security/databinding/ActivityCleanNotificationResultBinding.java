/*
 * Holds final references to the parts of a result screen layout: two banner views, the main
 * ConstraintLayout and the binding of an included toolbar. The constructor stores each one once,
 * so these references never change after it.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityCleanNotificationResultBinding extends ViewDataBinding {
  public final View actResultAdsBanner;

  public final LayoutToolbarBinding actResultCleanNoti;

  public final ConstraintLayout actResultCleanNotiMain;

  public final View actResultNativeBanner;

  public ActivityCleanNotificationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actResultAdsBanner, LottieAnimationView actResultAnimClean,
      LayoutToolbarBinding actResultCleanNoti, ConstraintLayout actResultCleanNotiMain,
      TextView actResultCleaning, ImageView actResultImgHeader, View actResultNativeBanner,
      TextView actResultTxtEnabled, TextView cleanResultClean) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actResultAdsBanner = actResultAdsBanner;
    this.actResultCleanNoti = actResultCleanNoti;
    this.actResultCleanNotiMain = actResultCleanNotiMain;
    this.actResultNativeBanner = actResultNativeBanner;
  }
}
