package com.welnoren.phone.security.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.welnoren.phone.security.utils.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * An installed app as the boost, power-saving and security scans list it. Built from its
 * ApplicationInfo; a null info (a launcher entry without one) gives an empty name and title.
 * Java because Kotlin callers use both the property and the getter forms.
 */
public class TaskInfo {
    public ApplicationInfo appinfo;
    public String PackName;
    /**
     * Set from the label in the constructor. setTitle can replace it later.
     */
    private String title;
    /** Selected for stopping; new entries start selected. */
    public boolean checked = true;
    /** Whether the row may be toggled; the notification-clean setting turns it off with its switch. */
    public boolean clickEnable = true;
    /** Memory held by the app's process in KB, 0 when not known. */
    public long mem;
    /**
     * An empty string, not null, until a caller fills it.
     */
    public String lastTimeUsed = "";
    public String totalTime = "";
    /**
     * Null until a scan sets it.
     */
    private String virusName;
    public List<Config.PERMISSION_DANGEROUS> lstPermissionDangerous = new ArrayList<>();

    /**
     * context is used only when appinfo is non-null, so it may be null with a null appinfo.
     */
    public TaskInfo(Context context, ApplicationInfo appinfo) {
        this.appinfo = appinfo;
        if (appinfo != null) {
            this.PackName = appinfo.packageName;
            PackageManager pm = context.getPackageManager();
            CharSequence label = appinfo.loadLabel(pm);
            // Falls back to the package name when no label comes back.
            this.title = label != null ? label.toString() : appinfo.packageName;
        } else {
            this.PackName = "";
            this.title = "";
        }
    }

    /**
     * Same value as getPkgName. Both forms exist because callers use each.
     */
    public String getPackageName() {
        return PackName;
    }

    public String getPkgName() {
        return PackName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isClickEnable() {
        return clickEnable;
    }

    public void setClickEnable(boolean clickEnable) {
        this.clickEnable = clickEnable;
    }

    public String getVirusName() {
        return virusName;
    }

    public void setVirusName(String virusName) {
        this.virusName = virusName;
    }
}
