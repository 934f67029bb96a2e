/*
 * Keeps a final reference to the wifi speed scan screen's included toolbar binding. The
 * constructor runs ViewDataBinding's setup first and then stores that binding, which the subclass
 * registers as a child and rebinds along with itself.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpeedScanWifiBinding extends ViewDataBinding {
    public final LayoutToolbarBinding actMainSpeedScanWifiHeader;

    public ActivitySpeedScanWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding actMainSpeedScanWifiHeader, TextView actMainSpeedScanWifiNameWifi
        , TextView actMainSpeedScanWifiSpeedValue, LinearLayout actMainSpeedScanWifiSplash
        , TextView actMainSpeedScanWifiTryLoadNet, TextView actSecurityWifiTxtSpeedDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actMainSpeedScanWifiHeader = actMainSpeedScanWifiHeader;
    }

}
