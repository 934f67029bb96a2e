/*
 * Base binding type for the widget screen. Its only field is the included toolbar's binding, which
 * ActivityWidgetBindingImpl sets once through the constructor.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the widget screen (layout activity_widget).
 */
public abstract class ActivityWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding actWidgetHeader;

  public ActivityWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actWidgetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actWidgetHeader = actWidgetHeader;
  }
}
