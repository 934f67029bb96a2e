/*
 * Declares the abstract binding for a home screen layout, exposing its views as public final
 * fields so callers reach them directly instead of looking them up by id. The Impl subclass
 * collects the views into an indexed array and passes them into this constructor in a fixed order.
 * The constructor copies the views that have a field and gives the root view and local field count
 * to ViewDataBinding. The fields are set once, during construction, and never reassigned.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welnoren.phone.security.widget.switch_button.SwitchButton;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import me.grantland.widget.AutofitTextView;

/**
 * Instances come from a subclass such as FragmentHomeNew2BindingImpl, which supplies the
 * dirty-flag and rebind logic that this class leaves abstract.
 */
public abstract class FragmentHomeNew2Binding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the Impl's mapped array, the slot registered there for R.id.ctHome.
   */
  @NonNull
  public final ConstraintLayout ctHome;

  @NonNull
  public final ConstraintLayout fmHomeCtBgBooster;

  @NonNull
  public final ConstraintLayout fmHomeCtCpuCooler;

  @NonNull
  public final ConstraintLayout fmHomeCtJunkFiles;

  @NonNull
  public final ConstraintLayout fmHomeCtPhoneBoost;

  @NonNull
  public final ConstraintLayout fmHomeCtPowerSaving;

  @NonNull
  public final ConstraintLayout fmHomeCtTxtBooster;

  /**
   * Taken from slot 0 of the mapped array, which the Impl treats as the layout root and resets the
   * tag of after construction.
   */
  @NonNull
  public final DrawerLayout fmHomeDrawerLayout;

  @NonNull
  public final LinearLayout fmHomeLlRam;

  /**
   * Slot 1 of the mapped array has no entry in the Impl's id map, and the Impl resets this view's
   * tag to null once construction finishes.
   */
  @NonNull
  public final FrameLayout fmHomeNativeBanner;

  @NonNull
  public final CircularProgressBar fmHomeProgressMemoryUsed;

  @NonNull
  public final TextView fmHomeTvCpu;

  @NonNull
  public final TextView fmHomeTvJunkFiles;

  @NonNull
  public final TextView fmHomeTvPowerSaving;

  @NonNull
  public final AutofitTextView fmHomeTvRam;

  @NonNull
  public final AutofitTextView fmHomeTvRamOptimized;

  @NonNull
  public final SwitchButton fmSettingQuickBoost;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsing;

  @NonNull
  public final LinearLayout llAppLook;

  @NonNull
  public final LinearLayout llAutoSecurity;

  @NonNull
  public final LinearLayout llContentThreat;

  @NonNull
  public final LinearLayout llNotificationClean;

  @NonNull
  public final LinearLayout llQuickBoost;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llWidget;

  @NonNull
  public final TextView tvDetected;

  @NonNull
  public final TextView tvGotoSecurity;

  @NonNull
  public final TextView tvTotalIssuesMainVirut;

  @NonNull
  public final TextView tvTotalThreats;

  /**
   * Typed as the base View class, so a caller that needs a subtype has to cast it.
   */
  @NonNull
  public final View view;

  /**
   * Arguments must arrive in exactly this order because the Impl passes them positionally.
   * Swapping two arguments of the same type, such as the seven ConstraintLayout parameters, would
   * still compile but bind the wrong views.
   */
  public FragmentHomeNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctHome, ConstraintLayout fmHomeCtBgBooster,
      ConstraintLayout fmHomeCtBooster, ConstraintLayout fmHomeCtCpuCooler,
      ConstraintLayout fmHomeCtJunkFiles, ConstraintLayout fmHomeCtPhoneBoost,
      ConstraintLayout fmHomeCtPowerSaving, ConstraintLayout fmHomeCtTxtBooster,
      DrawerLayout fmHomeDrawerLayout, Guideline fmHomeGuideline, LinearLayout fmHomeLlRam,
      FrameLayout fmHomeNativeBanner, CircularProgressBar fmHomeProgressMemoryUsed,
      TextView fmHomeTvCpu, TextView fmHomeTvJunkFiles, TextView fmHomeTvPowerSaving,
      AutofitTextView fmHomeTvRam, AutofitTextView fmHomeTvRamOptimized,
      SwitchButton fmSettingQuickBoost, LottieAnimationView homeFmAnimRocket, ImageView imvContentHome,
      CollapsingToolbarLayout layoutCollapsing, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout llAppLook,
      LinearLayout llAutoSecurity, LinearLayout llContentThreat,
      LinearLayout llNotificationClean, LinearLayout llQuickBoost, LinearLayout llSafe,
      LinearLayout llSetting, LinearLayout llVip, LinearLayout llWidget,
      RelativeLayout relativeLayout2, Toolbar toolbar, TextView tvDetected, TextView tvGotoSecurity,
      TextView tvTotalIssuesMainVirut, TextView tvTotalThreats, View view) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes
    // 0 because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument to its field, and because the fields are final this
    // constructor is the only place they can be set.
    this.ctHome = ctHome;
    this.fmHomeCtBgBooster = fmHomeCtBgBooster;
    this.fmHomeCtCpuCooler = fmHomeCtCpuCooler;
    this.fmHomeCtJunkFiles = fmHomeCtJunkFiles;
    this.fmHomeCtPhoneBoost = fmHomeCtPhoneBoost;
    this.fmHomeCtPowerSaving = fmHomeCtPowerSaving;
    this.fmHomeCtTxtBooster = fmHomeCtTxtBooster;
    this.fmHomeDrawerLayout = fmHomeDrawerLayout;
    this.fmHomeLlRam = fmHomeLlRam;
    this.fmHomeNativeBanner = fmHomeNativeBanner;
    this.fmHomeProgressMemoryUsed = fmHomeProgressMemoryUsed;
    this.fmHomeTvCpu = fmHomeTvCpu;
    this.fmHomeTvJunkFiles = fmHomeTvJunkFiles;
    this.fmHomeTvPowerSaving = fmHomeTvPowerSaving;
    this.fmHomeTvRam = fmHomeTvRam;
    this.fmHomeTvRamOptimized = fmHomeTvRamOptimized;
    this.fmSettingQuickBoost = fmSettingQuickBoost;
    this.layoutCollapsing = layoutCollapsing;
    this.llAppLook = llAppLook;
    this.llAutoSecurity = llAutoSecurity;
    this.llContentThreat = llContentThreat;
    this.llNotificationClean = llNotificationClean;
    this.llQuickBoost = llQuickBoost;
    this.llSafe = llSafe;
    this.llSetting = llSetting;
    this.llVip = llVip;
    this.llWidget = llWidget;
    this.tvDetected = tvDetected;
    this.tvGotoSecurity = tvGotoSecurity;
    this.tvTotalIssuesMainVirut = tvTotalIssuesMainVirut;
    this.tvTotalThreats = tvTotalThreats;
    this.view = view;
  }
}
