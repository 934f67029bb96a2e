/*
 * Base binding type for the second intro page. Its layout gives no view fields, so the constructor
 * only forwards its arguments to ViewDataBinding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the second intro page (layout activity_splash_fragment_second).
 */
public abstract class ActivitySplashFragmentSecondBinding extends ViewDataBinding {
  public ActivitySplashFragmentSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
