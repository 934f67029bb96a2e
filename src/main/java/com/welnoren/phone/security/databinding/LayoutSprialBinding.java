/*
 * Declares the abstract binding for the spiral layout. It exposes a FrameLayout, four icon image
 * views and a rotating image view as public final fields. The constructor forwards the component,
 * root and field count to ViewDataBinding and stores all six views.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSprialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView imvRote;

  /**
   * The parameters arrive as frameLayout, icon1 to icon4, then imvRote. Subclasses must pass views
   * in that order.
   */
  public LayoutSprialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
      ImageView imvRote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.imvRote = imvRote;
  }
}
