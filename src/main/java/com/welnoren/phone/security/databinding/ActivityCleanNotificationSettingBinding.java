/*
 * Holds final references to the views of a settings screen with a list: a banner container, a
 * progress bar, a list container, a RecyclerView, a switch and two plain views. It also keeps the
 * binding of an included toolbar layout. The constructor sets each field once.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

public abstract class ActivityCleanNotificationSettingBinding extends ViewDataBinding {
  public final FrameLayout fmNotifyManagerNativeBanner;

  /**
   * The progress bar is a GoogleProgressBar from the imported library, not a platform ProgressBar.
   */
  public final GoogleProgressBar notifySettingGoogleProgress;

  /**
   * This field holds the included toolbar's binding, not a view, even though its name suggests a
   * padding layout.
   */
  public final LayoutToolbarBinding notifySettingLayoutPadding;

  public final LinearLayout notifySettingLlListApp;

  public final RecyclerView notifySettingRcvSocialNetwork;

  public final SwitchCompat notifySettingSwCleanNotification;

  public final View view6;

  public final View view7;

  public ActivityCleanNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fmNotifyManagerNativeBanner,
      GoogleProgressBar notifySettingGoogleProgress, LayoutToolbarBinding notifySettingLayoutPadding,
      LinearLayout notifySettingLlListApp, LinearLayout notifySettingLlTop,
      RecyclerView notifySettingRcvSocialNetwork, SwitchCompat notifySettingSwCleanNotification,
      View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmNotifyManagerNativeBanner = fmNotifyManagerNativeBanner;
    this.notifySettingGoogleProgress = notifySettingGoogleProgress;
    this.notifySettingLayoutPadding = notifySettingLayoutPadding;
    this.notifySettingLlListApp = notifySettingLlListApp;
    this.notifySettingRcvSocialNetwork = notifySettingRcvSocialNetwork;
    this.notifySettingSwCleanNotification = notifySettingSwCleanNotification;
    this.view6 = view6;
    this.view7 = view7;
  }
}
