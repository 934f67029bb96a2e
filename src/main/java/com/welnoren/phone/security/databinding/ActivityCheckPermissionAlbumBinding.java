/*
 * Holds final references to one screen's open button and its included black header binding. The
 * constructor receives five views from a subclass and stores these two.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckPermissionAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView actCheckPerAlbumButtonOpen;

  @NonNull
  public final ViewHeaderBlackBinding actCheckPerAlbumHeader;

  public ActivityCheckPermissionAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actCheckPerAlbumButtonOpen, TextView actCheckPerAlbumTitle,
      ViewHeaderBlackBinding actCheckPerAlbumHeader, ImageView actCheckPerAlbumImage,
      TextView actCheckPerAlbumText) {
    // Base construction comes first, and only afterwards may the final fields be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actCheckPerAlbumButtonOpen = actCheckPerAlbumButtonOpen;
    this.actCheckPerAlbumHeader = actCheckPerAlbumHeader;
  }
}
