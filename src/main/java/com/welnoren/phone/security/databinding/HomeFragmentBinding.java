/*
 * Base binding type for the home screen. It holds the bottom navigation bar, the drawer layout,
 * the header and the page pager. The constructor forwards the binding component, the root and the
 * local field count to ViewDataBinding, and keeps four of its six views as fields. The Lottie view
 * and the ConstraintLayout arguments are not stored.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView homeFmBottomControlView;

  @NonNull
  public final DrawerLayout homeFmDrawLayout;

  @NonNull
  public final DropShadowEffect homeFmHeader;

  @NonNull
  public final ViewPager2 homeFmViewpagerHome;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, BottomNavigationView homeFmBottomControlView,
      ConstraintLayout rootLayout, DrawerLayout homeFmDrawLayout, DropShadowEffect homeFmHeader,
      ViewPager2 homeFmViewpagerHome) {
    // Must precede the field assignments. ViewDataBinding keeps the root and the local field count
    // given here.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFmBottomControlView = homeFmBottomControlView;
    this.homeFmDrawLayout = homeFmDrawLayout;
    this.homeFmHeader = homeFmHeader;
    this.homeFmViewpagerHome = homeFmViewpagerHome;
  }
}
