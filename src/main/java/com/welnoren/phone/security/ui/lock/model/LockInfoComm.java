package com.welnoren.phone.security.ui.lock.model;

import android.graphics.drawable.Drawable;

import org.litepal.crud.DataSupport;

/**
 * One launcher app in the app-lock lists. LitePal stores packageName, appName and isLocked; the icon
 * is loaded again each time and is not stored.
 */
public class LockInfoComm extends DataSupport {
    private String packageName;
    private String appName;
    private boolean isLocked;
    /**
     * transient keeps the Drawable out of the table; CommLockInfoManager sets it again on each
     * load.
     */
    private transient Drawable appIcon;

    /**
     * LitePal needs this no-argument constructor to build rows it reads back.
     */
    public LockInfoComm() {
    }

    public LockInfoComm(String packageName, String appName, boolean isLocked) {
        this.packageName = packageName;
        this.appName = appName;
        this.isLocked = isLocked;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
}
