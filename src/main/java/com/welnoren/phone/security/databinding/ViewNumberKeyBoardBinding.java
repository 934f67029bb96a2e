/*
 * Holds direct references to a numeric keypad's views: ten digit TextViews and a delete container.
 * It is a plain holder, not a data binding; the caller builds it by passing every view to the
 * constructor, and the fields never change afterwards.
 */
package com.welnoren.phone.security.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewNumberKeyBoardBinding {
  @NonNull
  public final TextView lbtn0;

  @NonNull
  public final TextView lbtn1;

  @NonNull
  public final TextView lbtn2;

  @NonNull
  public final TextView lbtn3;

  @NonNull
  public final TextView lbtn4;

  @NonNull
  public final TextView lbtn5;

  @NonNull
  public final TextView lbtn6;

  @NonNull
  public final TextView lbtn7;

  @NonNull
  public final TextView lbtn8;

  @NonNull
  public final TextView lbtn9;

  @NonNull
  public final RelativeLayout lbtnDelete;

  /**
   * The arguments are positional, so swapping two views of the same type compiles but wires the
   * wrong key. Each digit TextView and lbtnDelete is stored in the field of the same name.
   */
  public ViewNumberKeyBoardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lbtn0,
      @NonNull TextView lbtn1, @NonNull TextView lbtn2, @NonNull TextView lbtn3,
      @NonNull TextView lbtn4, @NonNull TextView lbtn5, @NonNull TextView lbtn6,
      @NonNull TextView lbtn7, @NonNull TextView lbtn8, @NonNull TextView lbtn9,
      @NonNull RelativeLayout lbtnDelete, @NonNull RelativeLayout lnum0,
      @NonNull RelativeLayout lnum1, @NonNull RelativeLayout lnum2, @NonNull RelativeLayout lnum3,
      @NonNull RelativeLayout lnum4, @NonNull RelativeLayout lnum5, @NonNull RelativeLayout lnum6,
      @NonNull RelativeLayout lnum7, @NonNull RelativeLayout lnum8, @NonNull RelativeLayout lnum9) {
    this.lbtn0 = lbtn0;
    this.lbtn1 = lbtn1;
    this.lbtn2 = lbtn2;
    this.lbtn3 = lbtn3;
    this.lbtn4 = lbtn4;
    this.lbtn5 = lbtn5;
    this.lbtn6 = lbtn6;
    this.lbtn7 = lbtn7;
    this.lbtn8 = lbtn8;
    this.lbtn9 = lbtn9;
    this.lbtnDelete = lbtnDelete;
  }
}
