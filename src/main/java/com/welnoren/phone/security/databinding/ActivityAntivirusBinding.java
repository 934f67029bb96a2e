/*
 * Declares three final references, an included toolbar binding, a FrameLayout and a
 * RelativeLayout, assigned once when a subclass calls the constructor with views it has located.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.widget.AntivirusScanView;

public abstract class ActivityAntivirusBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a raw view.
   */
  @NonNull
  public final LayoutToolbarBinding actListSecurityVirutHeader;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RelativeLayout llBackground;

  /**
   * Views are passed in positional order and the superclass is set up first; the constructor does
   * no lookups or null checks of its own, so each field holds exactly what the caller passed.
   */
  public ActivityAntivirusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actListSecurityVirutHeader, AntivirusScanView antivirusScannerView,
      ImageView ivEmbedAdIcon, ImageView ivScanIcon, FrameLayout layoutFragment,
      RelativeLayout llBackground, ConstraintLayout scanLayout, ConstraintLayout resultLayout,
      TextView tvEmbedAdInfo, TextView tvDescription, TextView tvScanStatus,
      TextView tvAntivriusFound, TextView tvScanNum, TextView tvScanTimestamp,
      TextView tvScanningTitle, TextView tvTotalScanned, TextView tvTotalIssuesMainVirut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actListSecurityVirutHeader = actListSecurityVirutHeader;
    this.layoutFragment = layoutFragment;
    this.llBackground = llBackground;
  }
}
