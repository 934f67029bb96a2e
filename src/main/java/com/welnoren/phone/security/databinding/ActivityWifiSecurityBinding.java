/*
 * Holds typed references to the Wi-Fi security scan screen: the network name text, the loading
 * layout, five RotateLoading views and two included layouts held as child bindings, the toolbar
 * and the finish page. ActivityWifiSecurityBindingImpl hands every reference to the constructor
 * once, and each is kept in a final, non-null field.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.widget.RotateLoading;

/**
 * Binding base for the Wi-Fi security scan (layout activity_wifi_security).
 */
public abstract class ActivityWifiSecurityBinding extends ViewDataBinding {
  /**
   * actSecurityWifiFinish is the binding of the included activity_scan_wifi_security_finish
   * layout, not a view. It is invalidated and bound together with this screen.
   */
  @NonNull
  public final ActivityScanWifiSecurityFinishBinding actSecurityWifiFinish;

  @NonNull
  public final LayoutToolbarBinding actSecurityWifiHeader;

  @NonNull
  public final LinearLayout actSecurityWifiLayoutLoad;

  @NonNull
  public final TextView actSecurityWifiNameWifi;

  /**
   * The five RotateLoading fields come from slots 5 to 9 of the subclass's bindings array, in the
   * order listed here.
   */
  @NonNull
  public final RotateLoading actSecurityWifiRotateConnectPass;

  @NonNull
  public final RotateLoading actSecurityWifiRotateConnectToWifi;

  @NonNull
  public final RotateLoading actSecurityWifiRotateDNSTraffic;

  @NonNull
  public final RotateLoading actSecurityWifiRotateInternetAccess;

  @NonNull
  public final RotateLoading actSecurityWifiRotatePhishing;

  /**
   * The two child bindings come first in the argument list even though their slots are 2 and 1.
   * Callers must follow this argument order, or the stored types will not match.
   */
  public ActivityWifiSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityScanWifiSecurityFinishBinding actSecurityWifiFinish,
      LayoutToolbarBinding actSecurityWifiHeader,
      LinearLayout actSecurityWifiLayoutLoad,
      TextView actSecurityWifiNameWifi,
      RotateLoading actSecurityWifiRotateConnectPass,
      RotateLoading actSecurityWifiRotateConnectToWifi,
      RotateLoading actSecurityWifiRotateDNSTraffic,
      RotateLoading actSecurityWifiRotateInternetAccess,
      RotateLoading actSecurityWifiRotatePhishing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSecurityWifiFinish = actSecurityWifiFinish;
    this.actSecurityWifiHeader = actSecurityWifiHeader;
    this.actSecurityWifiLayoutLoad = actSecurityWifiLayoutLoad;
    this.actSecurityWifiNameWifi = actSecurityWifiNameWifi;
    this.actSecurityWifiRotateConnectPass = actSecurityWifiRotateConnectPass;
    this.actSecurityWifiRotateConnectToWifi = actSecurityWifiRotateConnectToWifi;
    this.actSecurityWifiRotateDNSTraffic = actSecurityWifiRotateDNSTraffic;
    this.actSecurityWifiRotateInternetAccess = actSecurityWifiRotateInternetAccess;
    this.actSecurityWifiRotatePhishing = actSecurityWifiRotatePhishing;
  }
}
