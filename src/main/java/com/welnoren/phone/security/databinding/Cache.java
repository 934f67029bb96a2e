package com.welnoren.phone.security.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Holder for the settings screen's antivirus section (ActivitySettingsBindingImpl.createCache).
 * The shrinker had merged it into androidx.constraintlayout.core.Cache, and the settings screen
 * still reads it under that class's field names: arrayRowPool is the ignore-list row and
 * solverVariablePool the real-time protection switch. The fields are Object, read with casts.
 */
public final class Cache {
  public final Object arrayRowPool;
  public final Object solverVariablePool;

  /**
   * arrayRowPool is always a LinearLayout and solverVariablePool a SwitchCompat. A cast to any
   * other type throws ClassCastException.
   */
  public Cache(LinearLayout rootView, LinearLayout arrayRowPool, SwitchCompat solverVariablePool,
      TextView tvContent) {
    this.arrayRowPool = arrayRowPool;
    this.solverVariablePool = solverVariablePool;
  }
}
