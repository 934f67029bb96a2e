/*
 * Exposes only the included toolbar binding of the notification cleaner guide; the Impl subclass
 * takes it from slot 1 of the mapped tree.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the notification cleaner guide (layout fragment_clean_notification_guild).
 */
public abstract class FragmentCleanNotificationGuildBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding cleanNotifyGuildHeader;

  public FragmentCleanNotificationGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding cleanNotifyGuildHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanNotifyGuildHeader = cleanNotifyGuildHeader;
  }
}
