package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the first intro page (layout activity_splash_fragment_first).
 */
public abstract class ActivitySplashFragmentFirstBinding extends ViewDataBinding {
  /**
   * This page has no views with ids and no variables, so the base carries only the root.
   */
  public ActivitySplashFragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
