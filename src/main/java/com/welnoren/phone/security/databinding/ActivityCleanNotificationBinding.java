/*
 * Holds final references to the parts of one screen layout, set once by the constructor from
 * objects that a subclass finds and casts. Most fields are views. cleanNotifyHeader holds the
 * binding of an included toolbar layout, and cleanNotifyLlEmpty holds a zzbh built by the
 * subclass.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.zzbh;
import com.welnoren.phone.security.widget.CleanNotiScanView;

public abstract class ActivityCleanNotificationBinding extends ViewDataBinding {
  public final ConstraintLayout actResultCleanNotiMain;

  public final View actResultNativeBanner;

  public final CleanNotiScanView cleanNotifyCleanNoti;

  public final LayoutToolbarBinding cleanNotifyHeader;

  public final zzbh cleanNotifyLlEmpty;

  public final RecyclerView cleanNotifyRcvNotification;

  public final TextView cleanNotifyTvClean;

  public ActivityCleanNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actResultCleanNotiMain, LinearLayout actResultCtHeader,
      ImageView actResultImgHeader, View actResultNativeBanner,
      CleanNotiScanView cleanNotifyCleanNoti, LayoutToolbarBinding cleanNotifyHeader,
      zzbh cleanNotifyLlEmpty, RecyclerView cleanNotifyRcvNotification,
      TextView cleanNotifyTvClean) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actResultCleanNotiMain = actResultCleanNotiMain;
    this.actResultNativeBanner = actResultNativeBanner;
    this.cleanNotifyCleanNoti = cleanNotifyCleanNoti;
    this.cleanNotifyHeader = cleanNotifyHeader;
    this.cleanNotifyLlEmpty = cleanNotifyLlEmpty;
    this.cleanNotifyRcvNotification = cleanNotifyRcvNotification;
    this.cleanNotifyTvClean = cleanNotifyTvClean;
  }
}
