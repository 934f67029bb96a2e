/*
 * Holds typed references to the private-album image viewer: the image view, the delete, move and
 * share actions, and the included toolbar as its own LayoutToolbarBinding.
 * ActivityViewerImageBindingImpl supplies every reference once, in the constructor.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the private-album image viewer (layout activity_viewer_image).
 */
public abstract class ActivityViewerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actiViewerImageDetail;

  @NonNull
  public final TextView actiViewerImageDetailDelete;

  @NonNull
  public final TextView actiViewerImageDetailMove;

  @NonNull
  public final TextView actiViewerImageDetailShareFile;

  /**
   * viewHeader is a child binding, not a view. The subclass registers it as contained so the
   * toolbar binds along with this screen.
   */
  @NonNull
  public final LayoutToolbarBinding viewHeader;

  public ActivityViewerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actiViewerImageDetail,
      TextView actiViewerImageDetailDelete,
      TextView actiViewerImageDetailMove,
      TextView actiViewerImageDetailShareFile,
      LayoutToolbarBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actiViewerImageDetail = actiViewerImageDetail;
    this.actiViewerImageDetailDelete = actiViewerImageDetailDelete;
    this.actiViewerImageDetailMove = actiViewerImageDetailMove;
    this.actiViewerImageDetailShareFile = actiViewerImageDetailShareFile;
    this.viewHeader = viewHeader;
  }
}
