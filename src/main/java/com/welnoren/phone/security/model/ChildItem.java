package com.welnoren.phone.security.model;

import android.graphics.drawable.Drawable;

/**
 * One entry of a junk group: an app cache (type 1, cleared by package name) or a file (type 0,
 * deleted by path), with its size in bytes and selection.
 */
public class ChildItem {
    public String packageName;
    public String applicationName;
    public Drawable icon;
    /**
     * Size in bytes. For example, 1048576 is 1 MB.
     */
    public long cacheSize;
    /**
     * Type decides which of packageName or path identifies the entry. The other one may be unset.
     */
    public int type;
    public String path;
    public boolean check;

    /**
     * packageName and applicationName are both Strings and come first in this order, so a swap
     * still compiles.
     */
    public ChildItem(String packageName, String applicationName, Drawable icon, long cacheSize, int type, String path, boolean check) {
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.icon = icon;
        this.cacheSize = cacheSize;
        this.type = type;
        this.path = path;
        this.check = check;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
