/*
 * Holds final, non-null references to five views of one screen, including the included toolbar's
 * binding, so calling code can reach them without lookups. A subclass finds the views and passes
 * them to the constructor, which stores each one once.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityAppGameBoosterOtherBinding extends ViewDataBinding {
  @NonNull
  public final View actAppGameOtherNativeBanner;

  @NonNull
  public final LayoutToolbarBinding appGameOtherHeader;

  @NonNull
  public final RecyclerView appManagerRcv;

  @NonNull
  public final LottieAnimationView appPowerProgress1;

  @NonNull
  public final TextView managerBtnappGameOther;

  public ActivityAppGameBoosterOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actAppGameOtherNativeBanner, LayoutToolbarBinding appGameOtherHeader,
      RecyclerView appManagerRcv, LottieAnimationView appPowerProgress1,
      TextView managerBtnappGameOther) {
    // The local field count goes to ViewDataBinding, which sizes its observer storage from it. The
    // base class must be built before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actAppGameOtherNativeBanner = actAppGameOtherNativeBanner;
    this.appGameOtherHeader = appGameOtherHeader;
    this.appManagerRcv = appManagerRcv;
    this.appPowerProgress1 = appPowerProgress1;
    this.managerBtnappGameOther = managerBtnappGameOther;
  }
}
