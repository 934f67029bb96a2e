/*
 * Handles package-added and package-removed broadcasts unless the remote config flag
 * "disable_notify" is TRUE. It takes the package name from the intent data and checks that the
 * matching scan preference is on and that a ServiceManager instance exists. If so, it posts a
 * notification through NotificationUtil and, when the ServiceManager reports the app is not
 * displayed, opens ScanAppInstallAB or ScanAppUninstallAB with that name. The name is also saved
 * in preferences under the extra's key. After a handled removal, the ServiceManager's uninstall
 * callback gets the name.
 */
package com.welnoren.phone.security.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;


import com.welnoren.phone.security.MyCleanApp;
import com.welnoren.phone.security.service.NotificationUtil;
import com.welnoren.phone.security.service.ServiceManager;
import com.welnoren.phone.security.ui.screen.dialog_activity.ScanAppInstallAB;
import com.welnoren.phone.security.ui.screen.dialog_activity.ScanAppUninstallAB;
import com.welnoren.phone.security.utils.PreferenceUtils;
import com.ralrobex.data.fast.ConfigAds;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;

public final class PackageRvr extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        ServiceManager serviceManager;
        String data;
        ServiceManager serviceManager2;
        Function1 uninstallCallback;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        ConfigAds instance = ConfigAds.Companion.getInstance();
        // Only an explicit Boolean.TRUE stops handling. A missing key or any other value lets the
        // broadcast through.
        if (Intrinsics.areEqual(instance.mOtherConfig.get("disable_notify"), Boolean.TRUE)) {
            return;
        }
        String action = intent.getAction();
        String str = null;
        if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_ADDED")) {
            Uri data2 = intent.getData();
            if (data2 != null) {
                // For these broadcasts the data is a package: URI, so the scheme-specific part is
                // the bare package name. Without data, str stays null.
                str = data2.getSchemeSpecificPart();
            }
            PreferenceUtils.Companion companion = PreferenceUtils.Companion;
            // The install path needs all three: the scan-install preference on, a live
            // ServiceManager, and a package name.
            if (!companion.getInstance(null).isScanInstaillApk() || (serviceManager2 = ServiceManager.instance) == null || str == null) {
                return;
            }
            if (serviceManager2 != null) {
                try {
                    // The notification is posted before the display check, so it appears even when
                    // the screen launch below is skipped.
                    NotificationUtil.Companion.getInstance().showNotificationInstallUninstallApk(serviceManager2, str, 10008);
                    if (serviceManager2.isApplicationDisplay()) {
                        return;
                    }
                    Intent intent2 = new Intent(serviceManager2, ScanAppInstallAB.class);
                    // NEW_TASK is required because the activity is started from a non-activity
                    // context.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent2.putExtra("package recerver data", str);
                    companion.getInstance(null).putString("package recerver data", str);
                    intent2.putExtra("KEY_FROM_SCREEN", "service");
                    MyCleanApp.Companion.context().startActivity(intent2);
                    return;
                } catch (Exception e) {
                    // Failures are logged and swallowed, so the receiver still returns normally.
                    Log.e("startUninststartInstallall,", ExceptionsKt.stackTraceToString(e));
                    return;
                }
            }
            return;
        } else if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_REMOVED")) {
            Uri data3 = intent.getData();
            if (data3 != null) {
                data = data3.getSchemeSpecificPart();
            } else {
                data = null;
            }
            PreferenceUtils.Companion companion2 = PreferenceUtils.Companion;
            // Removals with EXTRA_REPLACING set are part of an app update and are ignored. An
            // update therefore reaches only the install path above. Unlike that path, a null
            // package name does not stop this one.
            if (!companion2.getInstance(null).isScanUninstaillApk() || ServiceManager.instance == null
                    || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return;
            }
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills in this app's own process state. Importance 100 is
            // IMPORTANCE_FOREGROUND, so the notification and screen are skipped while the app is
            // in the foreground.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (!(runningAppProcessInfo.importance == 100) && (serviceManager = ServiceManager.instance) != null) {
                try {
                    NotificationUtil.Companion.getInstance().showNotificationInstallUninstallApk(serviceManager, data, 10009);
                    if (!serviceManager.isApplicationDisplay()) {
                        Intent intent3 = new Intent(serviceManager, ScanAppUninstallAB.class);
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent3.putExtra("package recerver data", data);
                        if (data != null) {
                            companion2.getInstance(null).putString("package recerver data", data);
                        }
                        intent3.putExtra("KEY_FROM_SCREEN", "service");
                        Context context2 = serviceManager.mContext;
                        if (context2 != null) {
                            context2.startActivity(intent3);
                        } else {
                            // A missing mContext raises an UninitializedPropertyAccessException,
                            // which the catch below logs.
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                } catch (Exception e2) {
                    Log.e("startUninstall,", ExceptionsKt.stackTraceToString(e2));
                }
            }
            // The callback runs whether or not the notification block above ran or failed. A null
            // package name is passed on as "".
            ServiceManager serviceManager4 = ServiceManager.instance;
            if (serviceManager4 != null && (uninstallCallback = serviceManager4.mUninstallCallback) != null) {
                if (data == null) {
                    data = "";
                }
                uninstallCallback.invoke(data);
            }
        }
    }
}
