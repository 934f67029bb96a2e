/*
 * Declares an abstract binding with no view fields. Its constructor forwards only the component,
 * root and field count to ViewDataBinding; the image, the three text views and mode are accepted
 * but not stored.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PagerDescription1Binding extends ViewDataBinding {
  public PagerDescription1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appCompatImageView1, TextView txtDesc1, TextView txtDesc2, TextView txtTitle1,
      int mode) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
