/*
 * Holds four final view references for a screen with a header, a tab strip and a swiping pager,
 * set once in the constructor and never reassigned.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAlltabPrivateAlbumBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout rather than a raw view, so its own rebinding is driven
   * by the subclass.
   */
  @NonNull
  public final ViewHeaderBlackBinding actTabAlbumHeader;

  @NonNull
  public final View actTabAlbumSavingNativeBanner;

  @NonNull
  public final TabLayout actTabAlbumTabLayout;

  @NonNull
  public final ViewPager2 actTabAlbumViewPager;

  public ActivityAlltabPrivateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHeaderBlackBinding actTabAlbumHeader, LottieAnimationView actTabAlbumProgress,
      View actTabAlbumSavingNativeBanner, TabLayout actTabAlbumTabLayout,
      ViewPager2 actTabAlbumViewPager) {
    // The superclass receives the root and the count of locally observed fields before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actTabAlbumHeader = actTabAlbumHeader;
    this.actTabAlbumSavingNativeBanner = actTabAlbumSavingNativeBanner;
    this.actTabAlbumTabLayout = actTabAlbumTabLayout;
    this.actTabAlbumViewPager = actTabAlbumViewPager;
  }
}
