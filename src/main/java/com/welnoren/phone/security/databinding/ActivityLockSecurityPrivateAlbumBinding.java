/*
 * Declares the views of the private album security-question screen that callers use: the question
 * text, answer field, continue button, an ad container view and the toolbar binding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLockSecurityPrivateAlbumBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout actListAppvirutHeader;
  @NonNull
  public final EditText actSecurityPrivateAlbumEdtAnswer;
  /**
   * Binding of the included toolbar, which the subclass takes from slot 4.
   */
  @NonNull
  public final LayoutToolbarBinding actSecurityPrivateAlbumHeader;
  @NonNull
  public final TextView actSecurityPrivateAlbumLockBtnContinue;
  @NonNull
  public final RelativeLayout actSecurityPrivateAlbumViewEmpty;
  @NonNull
  public final RelativeLayout llQuestion;
  /**
   * Typed as a plain View; the subclass fills it from slot 3.
   */
  @NonNull
  public final View settingLockNativeAds;
  @NonNull
  public final TextView tvQuestion;

  /**
   * Parameters must follow the order of the subclass's casts; three of the eleven views are
   * accepted without being stored.
   */
  public ActivityLockSecurityPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actListAppvirutHeader, TextView actLockAnswer,
      TextView actLockTvSecurity, EditText actSecurityPrivateAlbumEdtAnswer,
      LayoutToolbarBinding actSecurityPrivateAlbumHeader,
      TextView actSecurityPrivateAlbumLockBtnContinue,
      RelativeLayout actSecurityPrivateAlbumViewEmpty, ImageView imvArrow,
      RelativeLayout llQuestion, View settingLockNativeAds, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.actSecurityPrivateAlbumEdtAnswer = actSecurityPrivateAlbumEdtAnswer;
    this.actSecurityPrivateAlbumHeader = actSecurityPrivateAlbumHeader;
    this.actSecurityPrivateAlbumLockBtnContinue = actSecurityPrivateAlbumLockBtnContinue;
    this.actSecurityPrivateAlbumViewEmpty = actSecurityPrivateAlbumViewEmpty;
    this.llQuestion = llQuestion;
    this.settingLockNativeAds = settingLockNativeAds;
    this.tvQuestion = tvQuestion;
  }
}
