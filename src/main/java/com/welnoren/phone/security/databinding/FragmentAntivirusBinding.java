/*
 * Declares no view fields or variables, so the only things it passes up are the root view and the
 * observable slot count.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the antivirus fragment (layout fragment_antivirus).
 */
public abstract class FragmentAntivirusBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed slots; the Impl subclass passes 0.
   */
  public FragmentAntivirusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
