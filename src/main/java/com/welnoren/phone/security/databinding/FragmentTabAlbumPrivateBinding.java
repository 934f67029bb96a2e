/*
 * Base binding type for the private album tab. It exposes the progress animation, the lock-file
 * text, the empty-state layout and the album list. The constructor forwards the binding component,
 * the root and the local field count to ViewDataBinding. It keeps four of its five views as
 * fields; the ConstraintLayout argument is not stored.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentTabAlbumPrivateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView actDetailFileAlbumGoogleProgress;

  @NonNull
  public final TextView actDetailFileAlbumLockFileOther;

  @NonNull
  public final LinearLayout actDetailFileAlbumNotFileEmpty;

  /**
   * Nullable, so check it for null before using the list.
   */
  @Nullable
  public final RecyclerView rcvDetailsPrvateAlbum;

  public FragmentTabAlbumPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView actDetailFileAlbumGoogleProgress,
      TextView actDetailFileAlbumLockFileOther,
      LinearLayout actDetailFileAlbumNotFileEmpty,
      ConstraintLayout constraintLayout2, RecyclerView rcvDetailsPrvateAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDetailFileAlbumGoogleProgress = actDetailFileAlbumGoogleProgress;
    this.actDetailFileAlbumLockFileOther = actDetailFileAlbumLockFileOther;
    this.actDetailFileAlbumNotFileEmpty = actDetailFileAlbumNotFileEmpty;
    this.rcvDetailsPrvateAlbum = rcvDetailsPrvateAlbum;
  }
}
