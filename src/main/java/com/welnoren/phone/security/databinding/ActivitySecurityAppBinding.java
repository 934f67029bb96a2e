/*
 * Declares the typed view handles for the security screen's layout. It is an abstract
 * ViewDataBinding whose final fields point at the included header binding, the scan widget, the
 * banner and fragment containers, and the background. Other fields cover the debug-USB,
 * unknown-sources and risk-app sections with their action texts, plus the counters for dangerous
 * items, viruses, cleared issues and threats. A subclass finds the views and passes them in once,
 * and callers read the fields directly instead of looking views up by id.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.widget.AntivirusScanView;

public abstract class ActivitySecurityAppBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout rather than a plain view, so its own views
   * and pending work are reached through this object.
   */
  @NonNull
  public final ViewHeaderBlackBinding actListSecurityVirutHeader;

  @NonNull
  public final AntivirusScanView antivirusScanView;

  @NonNull
  public final FrameLayout fmSecurityNativeBanner;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RelativeLayout llBackground;

  @NonNull
  public final LinearLayout llSecurityDebugUsb;

  @NonNull
  public final ConstraintLayout llSecurityRiskApp;

  @NonNull
  public final ConstraintLayout llUnknowSources;

  @NonNull
  public final TextView securityBtnCheckOpenDebugUsb;

  @NonNull
  public final TextView securityBtnCheckOpenSkipUsb;

  @NonNull
  public final TextView securityBtnCheckUnknownSources;

  @NonNull
  public final TextView securitySkipUnknownSources;

  @NonNull
  public final TextView tvCheckSecurityRisk;

  @NonNull
  public final TextView tvCheckSkipAppSecurityRisk;

  /**
   * These are the count labels for dangerous items and viruses, and below them the totals. Nothing
   * in this binding writes their text, so screen code must set these values.
   */
  @NonNull
  public final TextView tvNumberDangerous;

  @NonNull
  public final TextView tvNumberVirus;

  @NonNull
  public final TextView tvTotalIssuesClear;

  @NonNull
  public final TextView tvTotalThreats;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLine;

  /**
   * Each argument comes from the slot array built by the subclass. The parameter order must match
   * the order of the subclass's casts, because a mismatch either fails with a ClassCastException
   * or, for two views of the same type, wires the wrong view to a field.
   */
  public ActivitySecurityAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHeaderBlackBinding actListSecurityVirutHeader, AntivirusScanView antivirusScanView,
      ConstraintLayout constraintLayout, FrameLayout fmSecurityNativeBanner, ImageView imDangerous,
      ImageView imVirus, FrameLayout layoutFragment, LinearLayout linearLayout6,
      LinearLayout linearLayout66, RelativeLayout llBackground, LinearLayout llSecurityDebugUsb,
      ConstraintLayout llSecurityRiskApp, ConstraintLayout llUnknowSources,
      TextView securityBtnCheckOpenDebugUsb, TextView securityBtnCheckOpenSkipUsb,
      TextView securityBtnCheckUnknownSources, ImageView securityIconUsb,
      TextView securitySkipUnknownSources, TextView tvCheckSecurityRisk,
      TextView tvCheckSkipAppSecurityRisk, TextView tvDangerousContent,
      TextView tvFixDebugUsbContent, TextView tvNumberDangerous, TextView tvNumberVirus,
      TextView tvTotalIssuesClear, TextView tvTotalIssuesMainVirut, TextView tvTotalThreats,
      TextView tvVirusContent, View view3, View viewLine) {
    // The binding component, root view and count of observable local fields go to ViewDataBinding
    // before any field is assigned, as Java requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actListSecurityVirutHeader = actListSecurityVirutHeader;
    this.antivirusScanView = antivirusScanView;
    this.fmSecurityNativeBanner = fmSecurityNativeBanner;
    this.layoutFragment = layoutFragment;
    this.llBackground = llBackground;
    this.llSecurityDebugUsb = llSecurityDebugUsb;
    this.llSecurityRiskApp = llSecurityRiskApp;
    this.llUnknowSources = llUnknowSources;
    this.securityBtnCheckOpenDebugUsb = securityBtnCheckOpenDebugUsb;
    this.securityBtnCheckOpenSkipUsb = securityBtnCheckOpenSkipUsb;
    this.securityBtnCheckUnknownSources = securityBtnCheckUnknownSources;
    this.securitySkipUnknownSources = securitySkipUnknownSources;
    this.tvCheckSecurityRisk = tvCheckSecurityRisk;
    this.tvCheckSkipAppSecurityRisk = tvCheckSkipAppSecurityRisk;
    this.tvNumberDangerous = tvNumberDangerous;
    this.tvNumberVirus = tvNumberVirus;
    this.tvTotalIssuesClear = tvTotalIssuesClear;
    this.tvTotalThreats = tvTotalThreats;
    this.view3 = view3;
    this.viewLine = viewLine;
  }
}
