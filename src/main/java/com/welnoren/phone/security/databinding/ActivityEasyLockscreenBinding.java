/*
 * Declares typed view references for a screen built around a toolbar include, a nested number
 * keyboard binding, six dot ImageViews, start and end dot images, and several text and layout
 * views. The constructor accepts twenty-one views in a fixed order and stores sixteen of them as
 * final fields. Callers must pass the views in exactly that order.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEasyLockscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView acOpenLockAlbumTitleSet;

  @NonNull
  public final LayoutToolbarBinding actEasyLockHeader;

  /**
   * These are six separate fields rather than a collection, so code that updates them all has to
   * name each one.
   */
  @NonNull
  public final ImageView actLocKDot1;

  @NonNull
  public final ImageView actLocKDot2;

  @NonNull
  public final ImageView actLocKDot3;

  @NonNull
  public final ImageView actLocKDot4;

  @NonNull
  public final ImageView actLocKDot5;

  @NonNull
  public final ImageView actLocKDot6;

  /**
   * A ConstraintLayout passed between the dot images and the text views; it is stored as final,
   * like every other field here.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView forgotPassTextview2;

  @NonNull
  public final ImageView imvDotEnd;

  @NonNull
  public final ImageView imvDotStart;

  @NonNull
  public final LinearLayout numberPadLayout;

  @NonNull
  public final View viewBgLine;

  /**
   * A nested binding, not a view; the keyboard's own views are reached through it.
   */
  @NonNull
  public final ViewNumberKeyBoardBinding viewNumber;

  /**
   * Many neighbouring parameters share a type, such as the six dot ImageViews and the run of
   * LinearLayouts after imvDotStart. A swapped argument therefore still compiles, and only the
   * exact order keeps each field pointing at the right view.
   */
  public ActivityEasyLockscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noTouchLayout, TextView acOpenLockAlbumTitleSet,
      LayoutToolbarBinding actEasyLockHeader, ImageView actLocKDot1, ImageView actLocKDot2,
      ImageView actLocKDot3, ImageView actLocKDot4, ImageView actLocKDot5, ImageView actLocKDot6,
      ConstraintLayout backgroundLayout, TextView dotText, TextView forgotPassTextview2,
      ImageView imvDotEnd, ImageView imvDotStart, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout4, LinearLayout noPreviewLayout,
      LinearLayout numberPadLayout, View viewBgLine, ViewNumberKeyBoardBinding viewNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acOpenLockAlbumTitleSet = acOpenLockAlbumTitleSet;
    this.actEasyLockHeader = actEasyLockHeader;
    this.actLocKDot1 = actLocKDot1;
    this.actLocKDot2 = actLocKDot2;
    this.actLocKDot3 = actLocKDot3;
    this.actLocKDot4 = actLocKDot4;
    this.actLocKDot5 = actLocKDot5;
    this.actLocKDot6 = actLocKDot6;
    this.backgroundLayout = backgroundLayout;
    this.dotText = dotText;
    this.forgotPassTextview2 = forgotPassTextview2;
    this.imvDotEnd = imvDotEnd;
    this.imvDotStart = imvDotStart;
    this.numberPadLayout = numberPadLayout;
    this.viewBgLine = viewBgLine;
    this.viewNumber = viewNumber;
  }
}
