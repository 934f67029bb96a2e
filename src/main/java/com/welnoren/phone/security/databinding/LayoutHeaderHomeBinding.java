/*
 * Declares the abstract data-binding base for the home header layout and exposes the nested
 * CommonHeaderHomeBinding to callers. The constructor forwards the binding component, root view
 * and local field count to ViewDataBinding and keeps only the nested header binding, so a concrete
 * subclass must implement ViewDataBinding's abstract methods.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.phone.security.base.CircleView;
import com.welnoren.phone.security.utils.widget.CustomProgressView;

public abstract class LayoutHeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderHomeBinding activityMainHeader;

  public LayoutHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderHomeBinding activityMainHeader, LottieAnimationView lottieView1,
      LottieAnimationView lottieView2, LottieAnimationView lottieView3,
      LottieAnimationView lottieView4, CircleView circleView1, CircleView circleView2,
      TextView circleView3, ConstraintLayout circleView4, CustomProgressView circleView5,
      CustomProgressView circleViewWhite1, ConstraintLayout lnAds, TextView txtBattery,
      TextView txtCharging, TextView txtPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainHeader = activityMainHeader;
  }
}
