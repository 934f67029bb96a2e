/*
 * Declares the typed view handles for the private album settings screen. The fields hold the
 * included toolbar binding, a change-password row, three relock option rows, a tick image for each
 * option and a plain view named view4. The subclass supplies every view once through the
 * constructor, and the fields are final afterwards.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingPrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actSettingPrivateChangePassWord;

  @NonNull
  public final LayoutToolbarBinding actSettingPrivateHeader;

  /**
   * These are the three relock rows, and further down the three tick images. Nothing in this
   * binding changes their visibility, so screen code must do that.
   */
  @NonNull
  public final RelativeLayout actSettingPrivateRelockAfter30s;

  @NonNull
  public final RelativeLayout actSettingPrivateRelockAfterCloseApp;

  @NonNull
  public final RelativeLayout actSettingPrivateRelockAfterOffScreen;

  @NonNull
  public final ImageView actSettingPrivateTickCloseApp;

  @NonNull
  public final ImageView actSettingPrivateTickInActive;

  @NonNull
  public final ImageView actSettingPrivateTickScreenOff;

  @NonNull
  public final View view4;

  /**
   * The parameter order must match the subclass's casts. For example, the tenth slot-derived
   * argument there, bindings[7], lands here as actSettingPrivateTitleLock.
   */
  public ActivitySettingPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actSettingPrivateChangePassWord,
      LayoutToolbarBinding actSettingPrivateHeader, LinearLayout actSettingPrivateLockFrame,
      RelativeLayout actSettingPrivateRelockAfter30s,
      RelativeLayout actSettingPrivateRelockAfterCloseApp,
      RelativeLayout actSettingPrivateRelockAfterOffScreen,
      ImageView actSettingPrivateTickCloseApp, ImageView actSettingPrivateTickInActive,
      ImageView actSettingPrivateTickScreenOff, TextView actSettingPrivateTitleLock,
      TextView actSettingPrivateTitleUnLock, LinearLayout actSettingPrivateUnlockFrame,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSettingPrivateChangePassWord = actSettingPrivateChangePassWord;
    this.actSettingPrivateHeader = actSettingPrivateHeader;
    this.actSettingPrivateRelockAfter30s = actSettingPrivateRelockAfter30s;
    this.actSettingPrivateRelockAfterCloseApp = actSettingPrivateRelockAfterCloseApp;
    this.actSettingPrivateRelockAfterOffScreen = actSettingPrivateRelockAfterOffScreen;
    this.actSettingPrivateTickCloseApp = actSettingPrivateTickCloseApp;
    this.actSettingPrivateTickInActive = actSettingPrivateTickInActive;
    this.actSettingPrivateTickScreenOff = actSettingPrivateTickScreenOff;
    this.view4 = view4;
  }
}
