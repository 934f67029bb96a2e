/*
 * Base binding type for the switch-mode screen. The constructor takes the two option rows, their
 * switches and icons and the description text. It passes only the binding component, the root and
 * the local field count on to ViewDataBinding.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSwitchModeBinding extends ViewDataBinding {
  public FragmentSwitchModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnAutoPowerSave, RelativeLayout btnScheduledSwitch,
      TextView descibeSwitchMode, ImageView imv1, ImageView imv2, Switch switchAutoPowerSaving,
      Switch switchScheduledSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
