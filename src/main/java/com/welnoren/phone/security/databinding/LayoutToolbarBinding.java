/*
 * Declares the abstract toolbar binding. It exposes a margin view, a menu icon, a back icon, the
 * ConstraintLayout container, a reset-password text and a title text as public final fields. The
 * constructor forwards the component, root and field count to ViewDataBinding and stores those six
 * views.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View commonToolbarMarginTop;

  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final TextView tvResetPass;

  @NonNull
  public final TextView tvToolbar;

  /**
   * The rlRight RelativeLayout parameter is accepted in fifth position but not stored. Subclasses
   * must still pass it there.
   */
  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbarMarginTop, ImageView idMenuToolbar, ImageView imBackToolbar,
      ConstraintLayout llToolbar, RelativeLayout rlRight, TextView tvResetPass, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbarMarginTop = commonToolbarMarginTop;
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.llToolbar = llToolbar;
    this.tvResetPass = tvResetPass;
    this.tvToolbar = tvToolbar;
  }
}
