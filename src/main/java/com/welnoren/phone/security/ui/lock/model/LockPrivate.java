/*
 * LitePal record holding a picture path, a long date, a read flag and a package name. Extending
 * DataSupport lets LitePal store and query it as a table row, and its plain getters and setters
 * expose the columns.
 */
package com.welnoren.phone.security.ui.lock.model;

import org.litepal.crud.DataSupport;

public class LockPrivate extends DataSupport {
    private String picPath;
    private long lookDate;
    private boolean isRead;
    private String packageName;

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setLookDate(long lookDate) {
        this.lookDate = lookDate;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPicPath() {
        return picPath;
    }

    public long getLookDate() {
        return lookDate;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getPackageName() {
        return packageName;
    }
}
