/*
 * Holds the views of the smart charger settings content as public final fields: one settings
 * container, five switches, four status text views and one charge-finish description text view.
 * There is no lookup method here; the constructor only assigns references, so whoever creates it
 * must supply each view.
 */
package com.welnoren.phone.security.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

public final class LayoutContentSmartChargerBinding {
  @NonNull
  public final LinearLayout llSettingCharger;

  @NonNull
  public final SwitchCompat swBluetooth;

  @NonNull
  public final SwitchCompat swBrightness;

  @NonNull
  public final SwitchCompat swChargingFinish;

  @NonNull
  public final TextView swDesChargeFinish;

  @NonNull
  public final SwitchCompat swSynchronized;

  @NonNull
  public final SwitchCompat swWifi;

  @NonNull
  public final TextView tvStatusBluetooth;

  @NonNull
  public final TextView tvStatusBrightness;

  @NonNull
  public final TextView tvStatusSync;

  @NonNull
  public final TextView tvStatusWifi;

  /**
   * After the root, the parameters follow field order. Runs of SwitchCompat and TextView
   * parameters mean a swapped argument compiles but wires the wrong view.
   */
  public LayoutContentSmartChargerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingCharger, @NonNull SwitchCompat swBluetooth,
      @NonNull SwitchCompat swBrightness, @NonNull SwitchCompat swChargingFinish,
      @NonNull TextView swDesChargeFinish, @NonNull SwitchCompat swSynchronized,
      @NonNull SwitchCompat swWifi, @NonNull TextView tvStatusBluetooth,
      @NonNull TextView tvStatusBrightness, @NonNull TextView tvStatusSync,
      @NonNull TextView tvStatusWifi) {
    this.llSettingCharger = llSettingCharger;
    this.swBluetooth = swBluetooth;
    this.swBrightness = swBrightness;
    this.swChargingFinish = swChargingFinish;
    this.swDesChargeFinish = swDesChargeFinish;
    this.swSynchronized = swSynchronized;
    this.swWifi = swWifi;
    this.tvStatusBluetooth = tvStatusBluetooth;
    this.tvStatusBrightness = tvStatusBrightness;
    this.tvStatusSync = tvStatusSync;
    this.tvStatusWifi = tvStatusWifi;
  }
}
