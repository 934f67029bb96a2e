/*
 * Declares the main screen's frame layout container as the only view callers reach.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainNewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout mainFrameLayoutContainer;

  /**
   * The subclass passes 0 as the local field count and the frame layout from slot 1.
   */
  public ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrameLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrameLayoutContainer = mainFrameLayoutContainer;
  }
}
