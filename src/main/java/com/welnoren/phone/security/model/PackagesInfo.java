/*
 * Takes a snapshot of the installed-applications list once, at construction, and answers lookups
 * against it. getInfo walks the snapshot linearly and returns the first entry whose processName
 * equals the given name.
 */
package com.welnoren.phone.security.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class PackagesInfo {
    private List<?> appList;

    public PackagesInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Flags 0 asks for basic ApplicationInfo only; apps installed after this call are not in
        // the snapshot.
        List<ApplicationInfo> applicationInfo = context.getApplicationContext().getPackageManager().getInstalledApplications(0);
        Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.applicationConte…tInstalledApplications(0)");
        this.appList = (List<?>)applicationInfo;
    }

    /**
     * Matches packageName against processName. Returns null when packageName is null or no entry
     * matches.
     */
    public final ApplicationInfo getInfo(String packageName) {
        ApplicationInfo info = null;
        if (packageName != null) {
            Iterator<?> iterator = this.appList.iterator();

            while(iterator.hasNext()) {
                info = (ApplicationInfo)iterator.next();
                // A null entry in the platform list throws here instead of being skipped.
                Intrinsics.checkNotNull(info);
                if (Intrinsics.areEqual(packageName, info.processName)) {
                    return info;
                }
            }
        }

        return null;
    }

    public PackagesInfo(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Flag 128 is PackageManager.GET_META_DATA, so each entry also carries its metaData
        // bundle.
        List<ApplicationInfo> installedApps = context.getApplicationContext().getPackageManager().getInstalledApplications(128);
        Intrinsics.checkNotNullExpressionValue(installedApps, "context.applicationConte…nstalledApplications(128)");
        this.appList = (List<?>)installedApps;
    }


}
