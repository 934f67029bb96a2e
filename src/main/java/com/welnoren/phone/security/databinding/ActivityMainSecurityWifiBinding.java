/*
 * Declares typed handles for the Wi-Fi security screen layout, so activity code can reach its
 * views without lookups by id. These include the semicircle progress gauge, the included toolbar
 * binding, two scan containers, the scan animation view, the Wi-Fi name, scanning, speed and ping
 * labels, and a plain View. The class is abstract: a subclass resolves each view from the inflated
 * layout and passes them into the constructor in its exact positional order. After that the fields
 * are fixed for the binding's lifetime.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnoren.phone.security.utils.circularpercentageview.SemiCircleProgressBar;
import com.welnoren.phone.security.widget.CleanScanWifiView;

/**
 * Every field is public and final, so callers read views directly; since each is set once in the
 * constructor, a view replaced in the layout later is not reflected here.
 */
public abstract class ActivityMainSecurityWifiBinding extends ViewDataBinding {
    public final SemiCircleProgressBar SemiCircleProgressBarTopClockTrue;
    /**
     * This is a nested binding rather than a View: the toolbar comes from an included layout, so
     * its own views are reached through this object's fields.
     */
    public final LayoutToolbarBinding actMainSecurityWifiHeader;
    public final LinearLayout actMainSecurityWifiSecurityScan;
    public final CleanScanWifiView actMainSecurityWifiSplashScan;
    public final LinearLayout actSecurityWifiLnScanNearWifi;
    public final TextView actSecurityWifiName;
    public final TextView actSecurityWifiScanning;
    public final TextView actSecurityWifiTxtDowloadSpeed;
    public final TextView actSecurityWifiTxtUploadSpeed;
    public final TextView powerInfoTxtPingNetwork;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    public final View resultScreenScanWifiCleanNativeBanner;

    /**
     * Parameter order is the contract with the subclass, which passes views by position with
     * casts; reordering here without reordering the caller shifts later arguments onto the wrong
     * field or fails a cast at construction.
     */
    public ActivityMainSecurityWifiBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, SemiCircleProgressBar SemiCircleProgressBarTopClockTrue,
                                           LayoutToolbarBinding actMainSecurityWifiHeader,
                                           LinearLayout actMainSecurityWifiSecurityScan,
                                           CleanScanWifiView actMainSecurityWifiSplashScan,
                                           ImageView actSecurityWifiIconNearWifi, ImageView actSecurityWifiIconSecurityScan,
                                           ImageView actSecurityWifiIconStatus,
                                           ConstraintLayout actSecurityWifiLnInforWifi,
                                           LinearLayout actSecurityWifiLnNameWifi,
                                           LinearLayout actSecurityWifiLnScanNearWifi, TextView actSecurityWifiName,
                                           TextView actSecurityWifiScanning, TextView actSecurityWifiTxtDowloadSpeed,
                                           TextView actSecurityWifiTxtUploadSpeed, TextView powerInfoTxtPingNetwork,
                                           View resultScreenScanWifiCleanNativeBanner) {
        // The base class keeps the local field count for tracking observable fields; the subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.SemiCircleProgressBarTopClockTrue = SemiCircleProgressBarTopClockTrue;
        this.actMainSecurityWifiHeader = actMainSecurityWifiHeader;
        this.actMainSecurityWifiSecurityScan = actMainSecurityWifiSecurityScan;
        this.actMainSecurityWifiSplashScan = actMainSecurityWifiSplashScan;
        this.actSecurityWifiLnScanNearWifi = actSecurityWifiLnScanNearWifi;
        this.actSecurityWifiName = actSecurityWifiName;
        this.actSecurityWifiScanning = actSecurityWifiScanning;
        this.actSecurityWifiTxtDowloadSpeed = actSecurityWifiTxtDowloadSpeed;
        this.actSecurityWifiTxtUploadSpeed = actSecurityWifiTxtUploadSpeed;
        this.powerInfoTxtPingNetwork = powerInfoTxtPingNetwork;
        this.resultScreenScanWifiCleanNativeBanner = resultScreenScanWifiCleanNativeBanner;
    }
}
