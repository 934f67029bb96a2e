/*
 * Holds typed references to the game boost screen's views so callers reach them without lookups. A
 * concrete subclass maps the views from the inflated layout and passes them to the constructor,
 * which keeps them in final public fields. gameBoostLayoutHeader is not a view but the binding of
 * an included toolbar layout.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGameBoostBinding extends ViewDataBinding {
  @NonNull
  public final View gameBoostAdsBanner;

  @NonNull
  public final SwitchCompat gameBoostCbHideNotification;

  @NonNull
  public final ImageView gameBoostImIconApp;

  /**
   * Binding of the included toolbar rather than a view; the subclass invalidates and executes it
   * together with itself.
   */
  @NonNull
  public final LayoutToolbarBinding gameBoostLayoutHeader;

  @NonNull
  public final RelativeLayout gameBoostLlAnimationBoostGame;

  @NonNull
  public final RecyclerView gameBoostRcvGameBoost;

  @NonNull
  public final TextView gameBoostTvCreateShortcut;

  @NonNull
  public final TextView gameBoostTvNumberApp;

  @NonNull
  public final TextView gameBoostTvRamUsed;

  @NonNull
  public final View gameBoostViewCheckbox;

  @NonNull
  public final SeekBar progressRam;

  /**
   * Parameters follow the order in which the subclass passes its mapped slots, and
   * _localFieldCount goes to ViewDataBinding; two parameters of the same type swapped in the
   * subclass would compile but bind the wrong view.
   */
  public ActivityGameBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actGameBoostLlBottom, View gameBoostAdsBanner,
      SwitchCompat gameBoostCbHideNotification, ImageView gameBoostImIconApp,
      ImageView gameBoostImRocketBoost, LayoutToolbarBinding gameBoostLayoutHeader,
      RelativeLayout gameBoostLlAnimationBoostGame, RecyclerView gameBoostRcvGameBoost,
      TextView gameBoostTvCreateShortcut, TextView gameBoostTvDistub, TextView gameBoostTvNumberApp,
      TextView gameBoostTvRamPercent, TextView gameBoostTvRamUsed, View gameBoostViewCheckbox,
      LinearLayout linearLayout13, SeekBar progressRam) {
    // Each final field below is assigned exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBoostAdsBanner = gameBoostAdsBanner;
    this.gameBoostCbHideNotification = gameBoostCbHideNotification;
    this.gameBoostImIconApp = gameBoostImIconApp;
    this.gameBoostLayoutHeader = gameBoostLayoutHeader;
    this.gameBoostLlAnimationBoostGame = gameBoostLlAnimationBoostGame;
    this.gameBoostRcvGameBoost = gameBoostRcvGameBoost;
    this.gameBoostTvCreateShortcut = gameBoostTvCreateShortcut;
    this.gameBoostTvNumberApp = gameBoostTvNumberApp;
    this.gameBoostTvRamUsed = gameBoostTvRamUsed;
    this.gameBoostViewCheckbox = gameBoostViewCheckbox;
    this.progressRam = progressRam;
  }
}
