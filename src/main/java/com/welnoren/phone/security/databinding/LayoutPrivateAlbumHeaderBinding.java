/*
 * Declares the abstract private-album header binding with two public text views, for the section
 * and the total file count. The constructor forwards the component, root and field count to
 * ViewDataBinding and stores those two views.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPrivateAlbumHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutPrivateHeaderTextSection;

  @NonNull
  public final TextView layoutPrivateHeaderTextTotalFile;

  /**
   * The first TextView parameter, the more-file view, is accepted but not stored.
   */
  public LayoutPrivateAlbumHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutPrivateHeaderMoreFile,
      TextView layoutPrivateHeaderTextSection, TextView layoutPrivateHeaderTextTotalFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrivateHeaderTextSection = layoutPrivateHeaderTextSection;
    this.layoutPrivateHeaderTextTotalFile = layoutPrivateHeaderTextTotalFile;
  }
}
