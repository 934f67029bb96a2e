/*
 * Keeps the stored LockInfoComm rows in line with the apps that appear in the launcher.
 * loadLockInfos adds rows for new apps, deletes rows for apps that are gone, attaches fresh icons,
 * and returns the rows sorted by name. lockCommApplication and unlockCommApplication each set a
 * single package's flag through setLocked, which creates the row if it does not exist. Both
 * writers are synchronized on the same instance, so a load and a flag change through one manager
 * do not interleave.
 */
package com.welnoren.phone.security.ui.lock.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.welnoren.phone.security.ui.lock.model.LockInfoComm;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stored app-lock list (LockInfoComm rows): fills it from the launcher apps, and locks or
 * unlocks one package. HomeAdapter and the lock presenter go through it.
 */
public class CommLockInfoManager {
    private final Context context;

    public CommLockInfoManager(Context context) {
        // The application context is held, so keeping this manager does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /** Adds a row for each launcher app not listed yet, drops rows of removed apps, and returns the rows sorted by name. */
    public synchronized List<LockInfoComm> loadLockInfos() {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The query returns one entry per launcher activity, so an app with two launcher
        // activities appears twice.
        List<ResolveInfo> apps = pm.queryIntentActivities(launcher, 0);
        List<LockInfoComm> stored = DataSupport.findAll(LockInfoComm.class);
        List<LockInfoComm> result = new ArrayList<>();
        for (ResolveInfo app : apps) {
            String pkg = app.activityInfo.packageName;
            // The app's own package is never listed. The contains check drops the second entry of
            // an app with several launcher activities.
            if (pkg.equals(context.getPackageName()) || contains(result, pkg)) continue;
            LockInfoComm info = find(stored, pkg);
            if (info == null) {
                // A new row starts unlocked and saves the label it has now. Rows that already
                // exist keep their stored name.
                info = new LockInfoComm(pkg, String.valueOf(app.loadLabel(pm)), false);
                info.save();
            }
            // Icons are set on every load because the field is transient and is not stored.
            info.setAppIcon(app.loadIcon(pm));
            result.add(info);
        }
        for (LockInfoComm info : stored) {
            // Rows for packages that no longer have a launcher activity, including this app's own
            // package, are deleted.
            if (!contains(result, info.getPackageName())) info.delete();
        }
        // The sort ignores case. String.valueOf turns a null name into text, so the compare does
        // not throw.
        Collections.sort(result, (a, b) -> String.valueOf(a.getAppName()).compareToIgnoreCase(String.valueOf(b.getAppName())));
        return result;
    }

    public void lockCommApplication(String packageName) {
        setLocked(packageName, true);
    }

    public void unlockCommApplication(String packageName) {
        setLocked(packageName, false);
    }

    private synchronized void setLocked(String packageName, boolean locked) {
        LockInfoComm info = find(DataSupport.findAll(LockInfoComm.class), packageName);
        // When no row exists, a new row is created that uses the package name as the app name.
        if (info == null) info = new LockInfoComm(packageName, packageName, locked);
        info.setLocked(locked);
        info.save();
    }

    private static LockInfoComm find(List<LockInfoComm> list, String packageName) {
        for (LockInfoComm info : list) {
            // A null packageName argument throws here.
            if (packageName.equals(info.getPackageName())) return info;
        }
        return null;
    }

    private static boolean contains(List<LockInfoComm> list, String packageName) {
        return find(list, packageName) != null;
    }
}
