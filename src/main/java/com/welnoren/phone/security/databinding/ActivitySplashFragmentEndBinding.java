package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the last intro page (layout activity_splash_fragment_end).
 */
public abstract class ActivitySplashFragmentEndBinding extends ViewDataBinding {
  /**
   * This page has no views with ids and no variables, so the base carries only the root.
   */
  public ActivitySplashFragmentEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
