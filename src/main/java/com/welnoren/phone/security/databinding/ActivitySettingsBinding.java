/*
 * Declares the typed handles for the settings screen: a banner FrameLayout, the toolbar binding, a
 * view named viewLine, and three sections typed Cache, CalendarStyle and DialogSortFileBinding.
 * All of them are passed once through the constructor and kept in final fields.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmSettingNativeBanner;

  @NonNull
  public final Cache settingActivityNotification;

  @NonNull
  public final CalendarStyle settingActivityPhoneBoost;

  @NonNull
  public final DialogSortFileBinding settingActivityReminder;

  @NonNull
  public final LayoutToolbarBinding viewHeaderSetting;

  @NonNull
  public final View viewLine;

  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmSettingNativeBanner, Cache settingActivityNotification,
      CalendarStyle settingActivityPhoneBoost, DialogSortFileBinding settingActivityReminder,
      LayoutToolbarBinding viewHeaderSetting, View viewLine) {
    // ViewDataBinding is initialised before the fields are assigned, as Java requires super to run
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.fmSettingNativeBanner = fmSettingNativeBanner;
    this.settingActivityNotification = settingActivityNotification;
    this.settingActivityPhoneBoost = settingActivityPhoneBoost;
    this.settingActivityReminder = settingActivityReminder;
    this.viewHeaderSetting = viewHeaderSetting;
    this.viewLine = viewLine;
  }
}
