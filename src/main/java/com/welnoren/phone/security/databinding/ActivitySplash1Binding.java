/*
 * Holds typed references to the five views of the splash screen, so callers reach them without
 * findViewById. The subclass ActivitySplash1BindingImpl finds the views and hands them to the
 * constructor, which stores each one in a final field.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for the splash screen (intro pager with skip, next and start buttons) (layout activity_splash_1).
 */
public abstract class ActivitySplash1Binding extends ViewDataBinding {
  @NonNull
  public final TextView splashBtnNext;

  @NonNull
  public final TextView splashBtnSkip;

  @NonNull
  public final TextView splashBtnStart;

  @NonNull
  public final TabLayout splashTabLayout;

  @NonNull
  public final ViewPager2 splashViewpager;

  /**
   * Arguments arrive in field order. The subclass picks each one from its bindings array by index,
   * so the types here must match the views at those indices.
   */
  public ActivitySplash1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView splashBtnNext,
      TextView splashBtnSkip,
      TextView splashBtnStart,
      TabLayout splashTabLayout,
      ViewPager2 splashViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashBtnNext = splashBtnNext;
    this.splashBtnSkip = splashBtnSkip;
    this.splashBtnStart = splashBtnStart;
    this.splashTabLayout = splashTabLayout;
    this.splashViewpager = splashViewpager;
  }
}
