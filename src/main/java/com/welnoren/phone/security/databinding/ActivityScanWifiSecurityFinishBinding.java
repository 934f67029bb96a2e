/*
 * Holds typed references to four views of the wifi security finish layout: three TextViews and the
 * root ConstraintLayout. It has no included bindings, and the subclass supplies every view through
 * the constructor.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanWifiSecurityFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView actScanWifiNameWifiSecuri;

  @NonNull
  public final ConstraintLayout actScanWifiSecurityFinish;

  @NonNull
  public final TextView actScanWifiSecurityNearByNetwork;

  @NonNull
  public final TextView actScanWifiSecurityPing;

  /**
   * The constructor receives eight views in the order ActivityScanWifiSecurityFinishBindingImpl
   * reads them from its slots, so both sides must change together.
   */
  public ActivityScanWifiSecurityFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actScanWifiNameWifiSecuri,
      ConstraintLayout actScanWifiSecurityFinish, TextView actScanWifiSecurityNearByNetwork,
      TextView actScanWifiSecurityPing, LinearLayout actSecurityContentHeader,
      ImageView actSecurityWifiIconSecurityScan, TextView actSecurityWifiNameWifi,
      LinearLayout junkFileViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actScanWifiNameWifiSecuri = actScanWifiNameWifiSecuri;
    this.actScanWifiSecurityFinish = actScanWifiSecurityFinish;
    this.actScanWifiSecurityNearByNetwork = actScanWifiSecurityNearByNetwork;
    this.actScanWifiSecurityPing = actScanWifiSecurityPing;
  }
}
