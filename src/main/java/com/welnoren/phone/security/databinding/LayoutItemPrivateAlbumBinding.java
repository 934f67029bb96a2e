/*
 * Declares the abstract private-album item binding, which exposes an image view, a size text view
 * and a plain view as public final fields. The constructor forwards the component, root and field
 * count to ViewDataBinding and stores the three views.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemPrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView privateAlbumImgImageApp;

  @NonNull
  public final TextView tvSizeList;

  @NonNull
  public final View viewImage;

  /**
   * The CardView parameter is received but not kept, so subclasses must still supply it in this
   * position.
   */
  public LayoutItemPrivateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView privateAlbumChildGridView, ImageView privateAlbumImgImageApp, TextView tvSizeList,
      View viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateAlbumImgImageApp = privateAlbumImgImageApp;
    this.tvSizeList = tvSizeList;
    this.viewImage = viewImage;
  }
}
