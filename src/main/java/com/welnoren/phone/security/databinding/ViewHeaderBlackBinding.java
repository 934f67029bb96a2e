/*
 * Abstract data-binding base for a toolbar header. It holds four views: a menu icon, a back icon,
 * the toolbar container and a title text.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHeaderBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final TextView tvToolbar;

  public ViewHeaderBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idMenuToolbar, ImageView imBackToolbar, ConstraintLayout llToolbar,
      TextView tvToolbar) {
    // The base class receives the component, root and local field count; subclasses supply the
    // four views already cast to these types.
    super(_bindingComponent, _root, _localFieldCount);
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.llToolbar = llToolbar;
    this.tvToolbar = tvToolbar;
  }
}
