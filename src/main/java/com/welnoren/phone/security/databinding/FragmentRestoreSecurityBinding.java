/*
 * Declares the base binding type for the restore security layout. The constructor takes 22
 * arguments after the field count, starting with the header binding, in a fixed order. It keeps
 * the header, three container views, six TextViews and one plain View as fields for the fragment
 * to use.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRestoreSecurityBinding extends ViewDataBinding {
    /**
     * The header is the included layout's own binding, not a View.
     */
    @NonNull
    public final ViewHeaderBlackBinding actListsecurityRestoreRestoreHeader;

    @NonNull
    public final LinearLayout llSecurityRestoreDebugUsb;

    @NonNull
    public final ConstraintLayout llSecurityRestoreRiskApp;

    @NonNull
    public final ConstraintLayout llUnknowSources;

    @NonNull
    public final TextView securityRestoreBtnCheckOpenDebugUsb;

    @NonNull
    public final TextView securityRestoreBtnCheckOpenSkipUsb;

    @NonNull
    public final TextView securityRestoreBtnCheckUnknownSources;

    @NonNull
    public final TextView securityRestoreSkipUnknownSources;

    @NonNull
    public final TextView tvCheckSecurityRestoreRisk;

    @NonNull
    public final TextView tvCheckSkipAppsecurityRestoreRisk;

    /**
     * A bare View with no narrower type, taken from the last constructor parameter.
     */
    @NonNull
    public final View view3;

    /**
     * Arguments must arrive in exactly this order, and the subclass matches it slot for slot. The
     * last parameter, view31, is stored in the field view3.
     */
    public FragmentRestoreSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewHeaderBlackBinding actListsecurityRestoreRestoreHeader, ConstraintLayout constraintLayout, ImageView imDangerous, ImageView imVirus, LinearLayout linearLayout6, LinearLayout linearLayout66, LinearLayout llSecurityRestoreDebugUsb, ConstraintLayout llSecurityRestoreRiskApp, ConstraintLayout llUnknowSources, ImageView securityIconUsb, TextView securityRestoreBtnCheckOpenDebugUsb, TextView securityRestoreBtnCheckOpenSkipUsb, TextView securityRestoreBtnCheckUnknownSources, TextView securityRestoreSkipUnknownSources, TextView tvCheckSecurityRestoreRisk, TextView tvCheckSkipAppsecurityRestoreRisk, TextView tvDangerousContent, TextView tvFixDebugUsbContent, TextView tvNumberDangerous, TextView tvNumberVirus, TextView tvVirusContent, View view31) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actListsecurityRestoreRestoreHeader = actListsecurityRestoreRestoreHeader;
        this.llSecurityRestoreDebugUsb = llSecurityRestoreDebugUsb;
        this.llSecurityRestoreRiskApp = llSecurityRestoreRiskApp;
        this.llUnknowSources = llUnknowSources;
        this.securityRestoreBtnCheckOpenDebugUsb = securityRestoreBtnCheckOpenDebugUsb;
        this.securityRestoreBtnCheckOpenSkipUsb = securityRestoreBtnCheckOpenSkipUsb;
        this.securityRestoreBtnCheckUnknownSources = securityRestoreBtnCheckUnknownSources;
        this.securityRestoreSkipUnknownSources = securityRestoreSkipUnknownSources;
        this.tvCheckSecurityRestoreRisk = tvCheckSecurityRestoreRisk;
        this.tvCheckSkipAppsecurityRestoreRisk = tvCheckSkipAppsecurityRestoreRisk;
        this.view3 = view31;
    }
}
