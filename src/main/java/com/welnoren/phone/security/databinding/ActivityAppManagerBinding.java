/*
 * Gives calling code final, non-null handles to five views of one screen: a banner container, a
 * RecyclerView, a Lottie animation, a text button and the included toolbar's binding. A subclass's
 * constructor fills each handle exactly once.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityAppManagerBinding extends ViewDataBinding {
  @NonNull
  public final View actUninstallNativeBanner;

  @NonNull
  public final RecyclerView appManagerRcv;

  @NonNull
  public final LottieAnimationView appPowerProgress1;

  @NonNull
  public final TextView managerBtnUninstall;

  @NonNull
  public final LayoutToolbarBinding uninstallHeader;

  public ActivityAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actUninstallNativeBanner, RecyclerView appManagerRcv,
      LottieAnimationView appPowerProgress1, TextView managerBtnUninstall,
      LayoutToolbarBinding uninstallHeader) {
    // The local field count goes to ViewDataBinding, which sizes its observer storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actUninstallNativeBanner = actUninstallNativeBanner;
    this.appManagerRcv = appManagerRcv;
    this.appPowerProgress1 = appPowerProgress1;
    this.managerBtnUninstall = managerBtnUninstall;
    this.uninstallHeader = uninstallHeader;
  }
}
