/*
 * Base binding for the home header that exposes only the header's ConstraintLayout container as a
 * field.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommonHeaderHomeBinding extends ViewDataBinding {
  public final ConstraintLayout commonHeaderContainer;

  public CommonHeaderHomeBinding(Object bindingComponent, View root, int fieldCount,
      RelativeLayout commonHeaderBtnRemoveAds, RelativeLayout commonHeaderBtnWidget,
      ConstraintLayout commonHeaderContainer, TextView commonHeaderTvTitle) {
    super(bindingComponent, root, fieldCount);
    // Of the four views passed in, only the container is kept in a field.
    this.commonHeaderContainer = commonHeaderContainer;
  }
}
