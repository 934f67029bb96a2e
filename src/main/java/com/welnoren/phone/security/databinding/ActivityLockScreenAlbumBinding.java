/*
 * Exposes the included toolbar binding of the lock-screen album layout as its one field.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLockScreenAlbumBinding extends ViewDataBinding {

  @NonNull
  public final LayoutToolbarBinding acOpenLockAlbumHeader;

  /**
   * The subclass supplies the toolbar binding taken from slot 1 of its bindings array.
   */
  public ActivityLockScreenAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding acOpenLockAlbumHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acOpenLockAlbumHeader = acOpenLockAlbumHeader;
  }
}
