/*
 * Pairs a StatusBarNotification with an optional app name and icon. Both constructors and
 * setBarNotification require barNotification to be non-null, while appName and iconApp accept
 * null.
 */
package com.welnoren.phone.security.model;

import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NotifiModel implements Serializable {
    private String appName;
    private Drawable iconApp;
    private StatusBarNotification barNotification;
    /**
     * All three values are stored as given; only barNotification is checked.
     */
    public NotifiModel(String appName,  Drawable iconApp, StatusBarNotification barNotification) {
        Intrinsics.checkNotNullParameter(barNotification, "barNotification");
        this.appName = appName;
        this.iconApp = iconApp;
        this.barNotification = barNotification;
    }

    /**
     * Leaves appName and iconApp null, to be filled later through their setters.
     */
    public NotifiModel(StatusBarNotification barNotification) {
        Intrinsics.checkNotNullParameter(barNotification, "barNotification");
        this.barNotification = barNotification;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final StatusBarNotification getBarNotification() {
        return this.barNotification;
    }

    public final void setBarNotification(StatusBarNotification barNotification) {
        // A null argument throws here before the field is touched, which keeps barNotification
        // non-null for callers of getBarNotification.
        Intrinsics.checkNotNullParameter(barNotification, "<set-?>");
        this.barNotification = barNotification;
    }

    public final Drawable getIconApp() {
        return this.iconApp;
    }

    public final void setIconApp(Drawable iconApp) {
        this.iconApp = iconApp;
    }
}
