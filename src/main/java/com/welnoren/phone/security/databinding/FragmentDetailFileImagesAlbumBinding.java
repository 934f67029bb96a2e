/*
 * Holds the album screen's included toolbar binding, its lock text and its file grid. The Impl
 * subclass's constructor sets each of them once from the mapped view tree.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the album files grid (layout fragment_detail_file_images_album).
 */
public abstract class FragmentDetailFileImagesAlbumBinding extends ViewDataBinding {
  /**
   * This is a nested binding whose root lives inside this layout, not a view itself.
   */
  @NonNull
  public final LayoutToolbarBinding actDetailFileAlbumHeader;

  @NonNull
  public final TextView actDetailFileAlbumLock;

  /**
   * No adapter or layout manager is set in this class; the caller attaches them.
   */
  @NonNull
  public final RecyclerView actDetailFileAlbumRcv;

  public FragmentDetailFileImagesAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actDetailFileAlbumHeader,
      TextView actDetailFileAlbumLock,
      RecyclerView actDetailFileAlbumRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDetailFileAlbumHeader = actDetailFileAlbumHeader;
    this.actDetailFileAlbumLock = actDetailFileAlbumLock;
    this.actDetailFileAlbumRcv = actDetailFileAlbumRcv;
  }
}
