/*
 * Declares the abstract binding for a private image album screen. It holds a list, two tab views,
 * a progress animation, an empty-state container and a frame container as final fields, which the
 * constructor sets once from the subclass's mapped array.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentImagePrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actImageAlbumPrivateRcv;

  @NonNull
  public final View actTabImageCamera;

  @NonNull
  public final LottieAnimationView actTabImageGoogleProgress;

  @NonNull
  public final LinearLayout actTabImageNotFileEmpty;

  @NonNull
  public final View actTabImageSellectGallery;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Parameter order must match the Impl's positional casts; the two plain View parameters can be
   * swapped without any compile error.
   */
  public FragmentImagePrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actImageAlbumPrivateRcv, View actTabImageCamera,
      LottieAnimationView actTabImageGoogleProgress, LinearLayout actTabImageNotFileEmpty,
      View actTabImageSellectGallery, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actImageAlbumPrivateRcv = actImageAlbumPrivateRcv;
    this.actTabImageCamera = actTabImageCamera;
    this.actTabImageGoogleProgress = actTabImageGoogleProgress;
    this.actTabImageNotFileEmpty = actTabImageNotFileEmpty;
    this.actTabImageSellectGallery = actTabImageSellectGallery;
    this.frameContainer = frameContainer;
  }
}
